/*
 * Opens the pro-dress detail screen from a level row. Action 0, action 1 and any other value store
 * 0, 3 and 6 in the static ProDressActivity.dressIndex, then start ProDressDescActivity. No action
 * goes back. Each launch runs the same AdState counter check as the other click handlers, so taps
 * here and on other screens count toward one ad interval.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.ProDressActivity;
import com.melvavio.emotes.vipmod.ffproskintool.ProDressDescActivity;

import ads.AdState;
import links.LinkOpener;

public final class ProDressLevelClick implements View.OnClickListener {
    /**
     * 0 selects index 0, 1 selects 3, and every other value selects 6.
     */
    public final int action;
    /**
     * Serves only as the Context for starting the detail screen and opening the ad link.
     */
    public final ProDressActivity activity;

    public ProDressLevelClick(ProDressActivity activity, int backward) {
        this.action = backward;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                Context ct = activity;
                // Every time the click counter reaches the interval it is reset and the ad link is opened
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    // The test is equality, not a threshold. With adInterval 4, taps at counts 0
                    // through 3 only increment, and the tap seen at count 4 resets the count and
                    // opens the link.
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        // dressIndex is static, so it is set before the launch, and the last tap
                        // wins if several happen quickly.
                        ProDressActivity.dressIndex = 0;
                        ct.startActivity(new Intent(ct, ProDressDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        ProDressActivity.dressIndex = 0;
                        ct.startActivity(new Intent(ct, ProDressDescActivity.class));
                        // Called after startActivity, so the detail screen is requested first and
                        // the link second.
                        LinkOpener.open(ct, AdState.adLink);
                        return;
                    }
                } else {
                    // With either ads flag off, the counter keeps its value and only the screen
                    // opens.
                    ProDressActivity.dressIndex = 0;
                    ct.startActivity(new Intent(ct, ProDressDescActivity.class));
                    return;
                }
            case 1:
                Context ctx = activity;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        ProDressActivity.dressIndex = 3;
                        ctx.startActivity(new Intent(ctx, ProDressDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        ProDressActivity.dressIndex = 3;
                        ctx.startActivity(new Intent(ctx, ProDressDescActivity.class));
                        LinkOpener.open(ctx, AdState.adLink);
                        return;
                    }
                } else {
                    ProDressActivity.dressIndex = 3;
                    ctx.startActivity(new Intent(ctx, ProDressDescActivity.class));
                    return;
                }
            default:
                // Each case needs its own local name because all case labels share one switch
                // scope.
                Context mtx = activity;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        ProDressActivity.dressIndex = 6;
                        mtx.startActivity(new Intent(mtx, ProDressDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        ProDressActivity.dressIndex = 6;
                        mtx.startActivity(new Intent(mtx, ProDressDescActivity.class));
                        LinkOpener.open(mtx, AdState.adLink);
                        return;
                    }
                } else {
                    ProDressActivity.dressIndex = 6;
                    mtx.startActivity(new Intent(mtx, ProDressDescActivity.class));
                    return;
                }
        }
    }
}
