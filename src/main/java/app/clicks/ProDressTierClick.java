/*
 * Opens the pro-dress detail screen from a tier row. Action 0, action 1 or any other value stores
 * 1, 4 or 7 in the static ProDressActivity.dressIndex, then starts ProDressDescActivity.
 * ProDressLevelClick writes 0, 3 and 6 into the same field, so the two handlers never store the
 * same index. There is no back action, and every tap goes through the shared AdState counter while
 * ads and interstitials are on.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.ProDressActivity;
import com.melvavio.emotes.vipmod.ffproskintool.ProDressDescActivity;

import ads.AdState;
import links.LinkOpener;

public final class ProDressTierClick implements View.OnClickListener {
    /**
     * Any value besides 0 and 1, negatives included, lands in the default branch and selects index
     * 7.
     */
    public final int action;
    /**
     * Used only as the Context for launches and the ad link.
     */
    public final ProDressActivity activity;

    public ProDressTierClick(ProDressActivity activity, int backward) {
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
                    // Example with adInterval 1 and clickCount 0: the first tap raises the count
                    // to 1, and the second resets it to 0 and opens the link, so the link follows
                    // every second tap.
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        // Set before startActivity so the static index is in place when the detail
                        // screen is requested.
                        ProDressActivity.dressIndex = 1;
                        ct.startActivity(new Intent(ct, ProDressDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        ProDressActivity.dressIndex = 1;
                        ct.startActivity(new Intent(ct, ProDressDescActivity.class));
                        // Runs after the detail screen is started, so one tap triggers both.
                        LinkOpener.open(ct, AdState.adLink);
                        return;
                    }
                } else {
                    // With ads off, the counter is neither raised nor reset.
                    ProDressActivity.dressIndex = 1;
                    ct.startActivity(new Intent(ct, ProDressDescActivity.class));
                    return;
                }
            case 1:
                Context ctx = activity;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        ProDressActivity.dressIndex = 4;
                        ctx.startActivity(new Intent(ctx, ProDressDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        ProDressActivity.dressIndex = 4;
                        ctx.startActivity(new Intent(ctx, ProDressDescActivity.class));
                        LinkOpener.open(ctx, AdState.adLink);
                        return;
                    }
                } else {
                    ProDressActivity.dressIndex = 4;
                    ctx.startActivity(new Intent(ctx, ProDressDescActivity.class));
                    return;
                }
            default:
                // The names ct, ctx and mtx differ because all case blocks share the scope of the
                // switch.
                Context mtx = activity;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        ProDressActivity.dressIndex = 7;
                        mtx.startActivity(new Intent(mtx, ProDressDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        ProDressActivity.dressIndex = 7;
                        mtx.startActivity(new Intent(mtx, ProDressDescActivity.class));
                        LinkOpener.open(mtx, AdState.adLink);
                        return;
                    }
                } else {
                    ProDressActivity.dressIndex = 7;
                    mtx.startActivity(new Intent(mtx, ProDressDescActivity.class));
                    return;
                }
        }
    }
}
