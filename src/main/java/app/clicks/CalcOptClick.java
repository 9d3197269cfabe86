/*
 * Handles taps on a calculator option screen. Action 0 sends the host activity back. Any other
 * action launches CalculatorActivity with the "Advance Calculator" title and key111 set to 3.
 * While ads and interstitials are both enabled, each launch also moves the static AdState click
 * counter, which the other click handlers share.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.CalcOptActivity;
import com.melvavio.emotes.vipmod.ffproskintool.CalculatorActivity;

import ads.AdState;
import links.LinkOpener;

public final class CalcOptClick implements View.OnClickListener {
    /**
     * 0 means back. Every other value takes the calculator path, so no value is rejected.
     */
    public final int action;
    public final CalcOptActivity activity;

    public CalcOptClick(CalcOptActivity activity, int backward) {
        this.action = backward;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent q;

        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                Context ct = activity;
                // Every time the click counter reaches the interval it is reset and the ad link is opened
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    // Example with adInterval 3 and clickCount starting at 0: three taps raise the
                    // count to 3, and the fourth tap resets it to 0 and also opens the link.
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        q = new Intent(ct, CalculatorActivity.class);
                        q.putExtra("title", "Advance Calculator");
                        q.putExtra("key111", 3);
                        ct.startActivity(q);
                    } else {
                        AdState.clickCount = 0;
                        q = new Intent(ct, CalculatorActivity.class);
                        q.putExtra("title", "Advance Calculator");
                        q.putExtra("key111", 3);
                        ct.startActivity(q);
                        LinkOpener.open(ct, AdState.adLink);
                        return;
                    }
                } else {
                    q = new Intent(ct, CalculatorActivity.class);
                    q.putExtra("title", "Advance Calculator");
                    q.putExtra("key111", 3);
                    ct.startActivity(q);
                    return;
                }
        }
    }
}
