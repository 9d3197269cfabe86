/*
 * Opens TipsDescActivity from a TipsTrickActivity button after storing an index in the static
 * TipsTrickActivity.tipIndex: 1 for action 0 and 4 for any other action. Each path checks the
 * AdState flags. When both are set it resets the shared click counter, and also opens
 * AdState.linkUrl, when the count equals clickInterval; otherwise it increments the counter.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.TipsDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TipsTrickActivity;
import links.LinkOpener;

public final class TipsTrickDescListener implements View.OnClickListener {

    /**
     * Only 0 is matched; every other value uses tipIndex 4.
     */
    public final int action;

    public final TipsTrickActivity activity;

    public TipsTrickDescListener(TipsTrickActivity tipsTrickActivity, int action) {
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
                    // Example with clickInterval 2: counts 0 and 1 are bumped, and a count of 2
                    // resets to 0 and opens the link, so the link opens on every third click.
                    if (interval == count) {
                        AdState.clickCount = 0;
                        TipsTrickActivity.tipIndex = 4;
                        tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                        LinkOpener.open(tipsTrickActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    TipsTrickActivity.tipIndex = 4;
                    tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                    return;
                }
                // Flags off: index and launch only, with the counter unchanged.
                TipsTrickActivity.tipIndex = 4;
                tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                return;
            }
            // Action 0 leaves the switch for the tipIndex 1 path below.
            case 0: 
                break;
        }
        if (AdState.adsEnabled && AdState.linkEnabled) {
            int interval = AdState.clickInterval;
            int count = AdState.clickCount;
            // Same interval test as the default branch. This path uses the field directly rather
            // than a local copy.
            if (interval == count) {
                AdState.clickCount = 0;
                TipsTrickActivity.tipIndex = 1;
                this.activity.startActivity(new Intent(this.activity, TipsDescActivity.class));
                LinkOpener.open(this.activity, AdState.linkUrl);
                return;
            }
            AdState.clickCount = count + 1;
            TipsTrickActivity.tipIndex = 1;
            this.activity.startActivity(new Intent(this.activity, TipsDescActivity.class));
            return;
        }
        // Flags off: tipIndex 1 and a plain launch.
        TipsTrickActivity.tipIndex = 1;
        this.activity.startActivity(new Intent(this.activity, TipsDescActivity.class));
    }
}
