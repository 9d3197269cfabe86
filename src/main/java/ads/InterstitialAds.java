/*
 * Opens the given link through LinkOpener in place of an ad; no ad is loaded or displayed here.
 */
package ads;

import android.app.Activity;

import links.LinkOpener;

/** The interstitial step of a click gate: no ad SDK is used, the ad link is opened instead. */
public final class InterstitialAds {

    private InterstitialAds() {
    }

    public static void show(Activity activity, String link) {
        LinkOpener.open(activity, link);
    }
}
