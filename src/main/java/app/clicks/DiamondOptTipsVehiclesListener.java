/*
 * Handles taps in the diamond options screen, opening TipsTrickActivity for index 0 and
 * VehiclesActivity for any other index. Both branches run the same interstitial gate on the static
 * AdState fields. When the shared clickCounter equals interstitialInterval, the counter is reset,
 * the screen is started and InterstitialAds.show is called. Otherwise the counter rises by one and
 * only the screen is started.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.DiamondOptActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TipsTrickActivity;
import com.melvavio.emotes.vipmod.ffproskintool.VehiclesActivity;

import ads.InterstitialAds;
import ads.AdState;

public final class DiamondOptTipsVehiclesListener
        implements View.OnClickListener
{
    /**
     * Fixed per instance; zero picks tips, and every other value, negatives included, picks
     * vehicles.
     */
    public final int caseIndex;
    public final DiamondOptActivity activity;

    public DiamondOptTipsVehiclesListener(final DiamondOptActivity activity, final int caseIndex) {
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
                    // Example with interval 2: counters 0 and 1 become 1 and 2 with no ad, then
                    // the third tap matches 2, resets to 0 and shows the ad, giving one ad per
                    // interval plus one taps.
                    if (interval == counter) {
                        AdState.clickCounter = 0;
                        // Navigation happens here because the early return skips the startActivity
                        // after the if.
                        this.activity.startActivity(new Intent(this.activity, TipsTrickActivity.class));
                        InterstitialAds.show(this.activity, AdState.interstitialId);
                        return;
                    }
                    counter++;
                    AdState.clickCounter = counter;
                    intent = new Intent(this.activity, TipsTrickActivity.class);
                }
                else {
                    intent = new Intent(this.activity, TipsTrickActivity.class);
                }
                this.activity.startActivity(intent);
                return;
            }
            default: {
                Intent intent2;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    final int interval2 = AdState.interstitialInterval;
                    int counter2 = AdState.clickCounter;
                    if (interval2 == counter2) {
                        AdState.clickCounter = 0;
                        this.activity.startActivity(new Intent(this.activity, VehiclesActivity.class));
                        InterstitialAds.show(this.activity, AdState.interstitialId);
                        return;
                    }
                    counter2++;
                    AdState.clickCounter = counter2;
                    intent2 = new Intent(this.activity, VehiclesActivity.class);
                }
                else {
                    intent2 = new Intent(this.activity, VehiclesActivity.class);
                }
                this.activity.startActivity(intent2);
                return;
            }
        }
    }
}
