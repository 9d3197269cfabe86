/*
 * Opens TipsDescActivity from TipsTrickActivity buttons, first storing a value in the static
 * TipsTrickActivity.tipIndex chosen by action code: 0 stores 0, 1 stores 3, and any other value
 * stores 6. Every path runs the same AdState check. With ads and the link both enabled, a count
 * equal to clickInterval is reset to 0 and AdState.linkUrl is opened after the launch; any other
 * count is incremented. With either flag off the counter is not touched. The counter is shared
 * with the other listeners here, so these buttons and theirs all advance the same interval.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.TipsDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TipsTrickActivity;
import links.LinkOpener;

public final class TipsTrickMenuListener implements View.OnClickListener {

    /**
     * Values 0 and 1 are matched; every other value takes the tipIndex 6 branch.
     */
    public final int action;

    public final TipsTrickActivity activity;

    public TipsTrickMenuListener(TipsTrickActivity tipsTrickActivity, int action) {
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
                    // Example with clickInterval 0: the count is 0 on every click, so each click
                    // resets it to 0 and opens the link.
                    if (interval == count) {
                        AdState.clickCount = 0;
                        TipsTrickActivity.tipIndex = 6;
                        tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                        LinkOpener.open(tipsTrickActivity, AdState.linkUrl);
                        return;
                    }
                    // Example with clickInterval 5 and count 2: the count becomes 3 and only the
                    // screen opens; the link waits until the count reaches 5.
                    AdState.clickCount = count + 1;
                    TipsTrickActivity.tipIndex = 6;
                    tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                    return;
                }
                // Flags off: the index is still set before the launch.
                TipsTrickActivity.tipIndex = 6;
                tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                return;
            }
            // Same flow as the default branch with tipIndex 3.
            case 1: {
                TipsTrickActivity tipsTrickActivity = this.activity;
                if (AdState.adsEnabled && AdState.linkEnabled) {
                    int interval = AdState.clickInterval;
                    int count = AdState.clickCount;
                    if (interval == count) {
                        AdState.clickCount = 0;
                        TipsTrickActivity.tipIndex = 3;
                        tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                        LinkOpener.open(tipsTrickActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    TipsTrickActivity.tipIndex = 3;
                    tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                    return;
                }
                // Flags off: plain launch with tipIndex 3.
                TipsTrickActivity.tipIndex = 3;
                tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                return;
            }
            // Action 0 breaks to the tipIndex 0 code after the switch.
            case 0: 
                break;
        }
        TipsTrickActivity tipsTrickActivity = this.activity;
        if (AdState.adsEnabled && AdState.linkEnabled) {
            int interval = AdState.clickInterval;
            int count = AdState.clickCount;
            // The index 0 path uses the same reset-on-equality rule.
            if (interval == count) {
                AdState.clickCount = 0;
                TipsTrickActivity.tipIndex = 0;
                tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
                LinkOpener.open(tipsTrickActivity, AdState.linkUrl);
                return;
            }
            AdState.clickCount = count + 1;
            TipsTrickActivity.tipIndex = 0;
            tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
            return;
        }
        // With the flags off, the counter is not touched.
        TipsTrickActivity.tipIndex = 0;
        tipsTrickActivity.startActivity(new Intent(tipsTrickActivity, TipsDescActivity.class));
    }
}
