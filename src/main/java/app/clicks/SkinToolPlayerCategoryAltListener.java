/*
 * Handles taps in the skin tool screen by opening PlayerCategoryActivity with
 * SkinToolActivity.selectedCategory set to 1 for index 0, or to 4 for any other index. Each path
 * assigns the static category before startActivity, because the Intent carries no extras and this
 * field is the only value passed on. An interstitial is shown on a tap that finds the shared
 * AdState.clickCounter equal to interstitialInterval. That tap resets the counter, and every other
 * tap while ads are on raises it by one.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.PlayerCategoryActivity;
import com.melvavio.emotes.vipmod.ffproskintool.SkinToolActivity;

import ads.InterstitialAds;
import ads.AdState;

public final class SkinToolPlayerCategoryAltListener
        implements View.OnClickListener
{
    /**
     * Set once; zero picks category 1 and any other value picks category 4.
     */
    public final int caseIndex;
    public final SkinToolActivity activity;

    public SkinToolPlayerCategoryAltListener(final SkinToolActivity activity, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.caseIndex) {
            case 0: {
                Intent intent;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    // an interstitial is shown once the click counter reaches the interval
                    final int interval = AdState.interstitialInterval;
                    final int counter = AdState.clickCounter;
                    // Example with interval 1: a tap at counter 0 stores 1 and opens the screen;
                    // the next tap finds 1 == 1, stores 0, opens the screen and shows the ad.
                    if (interval == counter) {
                        AdState.clickCounter = 0;
                        SkinToolActivity.selectedCategory = 1;
                        this.activity.startActivity(new Intent(this.activity, PlayerCategoryActivity.class));
                        InterstitialAds.show(this.activity, AdState.interstitialId);
                        return;
                    }
                    // Writes counter + 1 directly because the local is final; the stored value
                    // matches the increment used in the other listeners.
                    AdState.clickCounter = counter + 1;
                    SkinToolActivity.selectedCategory = 1;
                    intent = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                else {
                    SkinToolActivity.selectedCategory = 1;
                    intent = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                this.activity.startActivity(intent);
                return;
            }
            default: {
                Intent intent2;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    final int interval2 = AdState.interstitialInterval;
                    final int counter2 = AdState.clickCounter;
                    if (interval2 == counter2) {
                        AdState.clickCounter = 0;
                        SkinToolActivity.selectedCategory = 4;
                        this.activity.startActivity(new Intent(this.activity, PlayerCategoryActivity.class));
                        InterstitialAds.show(this.activity, AdState.interstitialId);
                        return;
                    }
                    AdState.clickCounter = counter2 + 1;
                    SkinToolActivity.selectedCategory = 4;
                    intent2 = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                else {
                    SkinToolActivity.selectedCategory = 4;
                    intent2 = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                this.activity.startActivity(intent2);
                return;
            }
        }
    }
}
