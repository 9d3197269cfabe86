/*
 * Handles TipsTrickActivity buttons by action code. Action 0 goes back through onBackPressed.
 * Action 1 stores 2 in the static TipsTrickActivity.tipIndex, and any other action stores 5; both
 * then open TipsDescActivity. Those two launching paths share the AdState click counter. They open
 * AdState.linkUrl and reset the count when it equals clickInterval, and increment it otherwise.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.TipsDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TipsTrickActivity;
import links.LinkOpener;

public final class TipsTrickBackListener implements View.OnClickListener {

    /**
     * Three outcomes: 0, 1, or anything else.
     */
    public final int action;

    public final TipsTrickActivity activity;

    public TipsTrickBackListener(TipsTrickActivity tipsTrickActivity, int action) {
        this.action = action;
        this.activity = tipsTrickActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            default: {
                TipsTrickActivity tipsTrickActivity = this.activity;
                // when the click counter reaches the interval it is reset and the link is opened as well
                if (AdState.adsEnabled && AdState.linkEnabled) {
                    int interval = AdState.clickInterval;
                    int count = AdState.clickCount;
                    // Example with clickInterval 3: the fourth counted click since the last reset
                    // matches, resets the count to 0 and opens the link after TipsDescActivity is
                    // started.
                    if (interval == count) {
                        AdState.clickCount = 0;
                        TipsTrickActivity.tipIndex = 5;
                        tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                        LinkOpener.open(tipsTrickActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    TipsTrickActivity.tipIndex = 5;
                    tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                    return;
                }
                // tipIndex is assigned before the launch on every path, including this one where
                // ads or the link are off.
                TipsTrickActivity.tipIndex = 5;
                tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                return;
            }
            // Mirrors the default branch with tipIndex 2. Its clicks feed the same counter.
            case 1: {
                TipsTrickActivity tipsTrickActivity = this.activity;
                if (AdState.adsEnabled && AdState.linkEnabled) {
                    int interval = AdState.clickInterval;
                    int count = AdState.clickCount;
                    if (interval == count) {
                        AdState.clickCount = 0;
                        TipsTrickActivity.tipIndex = 2;
                        tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                        LinkOpener.open(tipsTrickActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    TipsTrickActivity.tipIndex = 2;
                    tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                    return;
                }
                // Flags off: set the index and launch without counting.
                TipsTrickActivity.tipIndex = 2;
                tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                return;
            }
            // Action 0 breaks to the back call below.
            case 0: 
                break;
        }
        // No counter change on the back path.
        this.activity.onBackPressed();
    }
}
