/*
 * Handles taps in the skin tool screen: index 0 goes back, index 1 opens PlayerCategoryActivity
 * with SkinToolActivity.selectedCategory set to 2, and any other index opens it with 5. The chosen
 * category travels only through that static field, since the Intent carries no extras. The two
 * player category listeners in this package use the same field for values 0, 1, 3 and 4. Opening
 * is gated by the shared AdState interstitial counter, which every ad-gated listener in this
 * package advances.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.PlayerCategoryActivity;
import com.melvavio.emotes.vipmod.ffproskintool.SkinToolActivity;

import ads.InterstitialAds;
import ads.AdState;

public final class SkinToolNavListener
        implements View.OnClickListener
{
    /**
     * Chosen at construction; 0, 1 and every other value map to the three branches.
     */
    public final int caseIndex;
    public final SkinToolActivity activity;

    public SkinToolNavListener(final SkinToolActivity activity, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.caseIndex) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            case 1: {
                Intent intent;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    // an interstitial is shown once the click counter reaches the interval
                    final int interval = AdState.interstitialInterval;
                    int counter = AdState.clickCounter;
                    if (interval == counter) {
                        AdState.clickCounter = 0;
                        // selectedCategory is assigned before startActivity on every path, since
                        // the new screen receives no extras naming the picked category.
                        SkinToolActivity.selectedCategory = 2;
                        this.activity.startActivity(new Intent(this.activity, PlayerCategoryActivity.class));
                        // Reached only on an exact match; the early return skips the shared
                        // startActivity below, which is why the screen is started just above.
                        InterstitialAds.show(this.activity, AdState.interstitialId);
                        return;
                    }
                    counter++;
                    AdState.clickCounter = counter;
                    SkinToolActivity.selectedCategory = 2;
                    intent = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                else {
                    SkinToolActivity.selectedCategory = 2;
                    intent = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                this.activity.startActivity(intent);
                return;
            }
            // Any index other than 0 or 1, negatives included, selects category 5.
            default: {
                Intent intent2;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    final int interval2 = AdState.interstitialInterval;
                    int counter2 = AdState.clickCounter;
                    if (interval2 == counter2) {
                        AdState.clickCounter = 0;
                        SkinToolActivity.selectedCategory = 5;
                        this.activity.startActivity(new Intent(this.activity, PlayerCategoryActivity.class));
                        InterstitialAds.show(this.activity, AdState.interstitialId);
                        return;
                    }
                    counter2++;
                    AdState.clickCounter = counter2;
                    SkinToolActivity.selectedCategory = 5;
                    intent2 = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                else {
                    SkinToolActivity.selectedCategory = 5;
                    intent2 = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                this.activity.startActivity(intent2);
                return;
            }
        }
    }
}
