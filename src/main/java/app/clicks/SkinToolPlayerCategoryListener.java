/*
 * Handles taps in the skin tool screen by setting SkinToolActivity.selectedCategory to 0 for index
 * 0, or to 3 for any other index, and then opening PlayerCategoryActivity. The category is written
 * on every path before startActivity, since that static field is the only value handed on and the
 * Intent has no extras. When ads and interstitials are on, the shared AdState.clickCounter is
 * compared with interstitialInterval. A match resets it and calls InterstitialAds.show after the
 * screen starts, while a miss increments it.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.PlayerCategoryActivity;
import com.melvavio.emotes.vipmod.ffproskintool.SkinToolActivity;

import ads.InterstitialAds;
import ads.AdState;

public final class SkinToolPlayerCategoryListener
        implements View.OnClickListener
{
    /**
     * Assigned once in the constructor; only the difference between 0 and any other value matters.
     */
    public final int caseIndex;
    public final SkinToolActivity activity;

    public SkinToolPlayerCategoryListener(final SkinToolActivity activity, final int caseIndex) {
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
                    int counter = AdState.clickCounter;
                    // Only an exact match shows the ad; a counter already above the interval keeps
                    // incrementing on each tap.
                    if (interval == counter) {
                        AdState.clickCounter = 0;
                        SkinToolActivity.selectedCategory = 0;
                        // Started here because the return below bypasses the startActivity at the
                        // end of the case.
                        this.activity.startActivity(new Intent(this.activity, PlayerCategoryActivity.class));
                        InterstitialAds.show(this.activity, AdState.interstitialId);
                        return;
                    }
                    counter++;
                    AdState.clickCounter = counter;
                    SkinToolActivity.selectedCategory = 0;
                    intent = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                else {
                    SkinToolActivity.selectedCategory = 0;
                    intent = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                this.activity.startActivity(intent);
                return;
            }
            default: {
                // Same gate as case 0, differing only in storing category 3.
                Intent intent2;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    final int interval2 = AdState.interstitialInterval;
                    int counter2 = AdState.clickCounter;
                    if (interval2 == counter2) {
                        AdState.clickCounter = 0;
                        SkinToolActivity.selectedCategory = 3;
                        this.activity.startActivity(new Intent(this.activity, PlayerCategoryActivity.class));
                        InterstitialAds.show(this.activity, AdState.interstitialId);
                        return;
                    }
                    counter2++;
                    AdState.clickCounter = counter2;
                    SkinToolActivity.selectedCategory = 3;
                    intent2 = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                else {
                    SkinToolActivity.selectedCategory = 3;
                    intent2 = new Intent(this.activity, PlayerCategoryActivity.class);
                }
                this.activity.startActivity(intent2);
                return;
            }
        }
    }
}
