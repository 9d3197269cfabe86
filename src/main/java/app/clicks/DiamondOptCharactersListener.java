/*
 * Handles taps in the diamond options screen: index 0 goes back, and any other index opens
 * CharactersActivity, sometimes followed by an interstitial ad. The ad decision uses the static
 * AdState.clickCounter shared with the other listeners, so taps on any of them bring this screen
 * closer to its next ad.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.CharactersActivity;
import com.melvavio.emotes.vipmod.ffproskintool.DiamondOptActivity;

import ads.InterstitialAds;
import ads.AdState;

public final class DiamondOptCharactersListener
        implements View.OnClickListener
{
    public final int caseIndex;
    public final DiamondOptActivity activity;

    public DiamondOptCharactersListener(final DiamondOptActivity activity, final int caseIndex) {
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
            default: {
                Intent intent;
                // With ads or interstitials off, the counter is left untouched and navigation is
                // plain.
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    // an interstitial is shown once the click counter reaches the interval
                    final int interval = AdState.interstitialInterval;
                    int counter = AdState.clickCounter;
                    if (interval == counter) {
                        AdState.clickCounter = 0;
                        // The screen is started inside this branch because the return below skips
                        // the common startActivity at the end.
                        this.activity.startActivity(new Intent(this.activity, CharactersActivity.class));
                        InterstitialAds.show(this.activity, AdState.interstitialId);
                        return;
                    }
                    counter++;
                    AdState.clickCounter = counter;
                    intent = new Intent(this.activity, CharactersActivity.class);
                }
                else {
                    intent = new Intent(this.activity, CharactersActivity.class);
                }
                this.activity.startActivity(intent);
                return;
            }
        }
    }
}
