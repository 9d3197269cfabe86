/*
 * Sends a click on a FreeDiamondOptActivity button to one of two screens by action code: 0
 * launches GoldScratchActivity and any other value launches LuckyLifafaActivity. Each launch first
 * checks the AdState flags. When both are set it advances or resets the click counter that the
 * other listeners here share, and on a reset it also opens AdState.linkUrl.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.FreeDiamondOptActivity;
import com.melvavio.emotes.vipmod.ffproskintool.GoldScratchActivity;
import com.melvavio.emotes.vipmod.ffproskintool.LuckyLifafaActivity;
import links.LinkOpener;

public final class FreeDiamondGameListener implements View.OnClickListener {

    /**
     * Set once by the creator. Anything other than 0 takes the LuckyLifafaActivity path.
     */
    public final int action;

    public final FreeDiamondOptActivity activity;

    public FreeDiamondGameListener(FreeDiamondOptActivity freeDiamondOptActivity, int action) {
        this.action = action;
        this.activity = freeDiamondOptActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            default: {
                FreeDiamondOptActivity freeDiamondOptActivity = this.activity;
                // when the click counter reaches the interval it is reset and the link is opened as well
                if (AdState.adsEnabled && AdState.linkEnabled) {
                    int interval = AdState.clickInterval;
                    int count = AdState.clickCount;
                    // Example with clickInterval 2: counts 0 and 1 are bumped to 1 and 2, then a
                    // count of 2 matches, resets to 0 and opens the link. So every third click
                    // here, or in any listener sharing the counter, opens it.
                    if (interval == count) {
                        AdState.clickCount = 0;
                        freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, LuckyLifafaActivity.class));
                        LinkOpener.open(freeDiamondOptActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, LuckyLifafaActivity.class));
                    return;
                }
                // Reached when ads or the link are disabled. The counter keeps its value for later
                // clicks.
                freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, LuckyLifafaActivity.class));
                return;
            }
            // Action 0 leaves the switch and runs the GoldScratchActivity launch below.
            case 0: 
                break;
        }
        FreeDiamondOptActivity freeDiamondOptActivity = this.activity;
        if (AdState.adsEnabled && AdState.linkEnabled) {
            int interval = AdState.clickInterval;
            int count = AdState.clickCount;
            // Exact equality is the only reset trigger, matching the default branch's rule.
            if (interval == count) {
                AdState.clickCount = 0;
                freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, GoldScratchActivity.class));
                LinkOpener.open(freeDiamondOptActivity, AdState.linkUrl);
                return;
            }
            AdState.clickCount = count + 1;
            freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, GoldScratchActivity.class));
            return;
        }
        // Flags off: plain launch with no counter change.
        freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, GoldScratchActivity.class));
    }
}
