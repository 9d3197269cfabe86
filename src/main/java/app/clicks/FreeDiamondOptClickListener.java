/*
 * Dispatches a click from a FreeDiamondOptActivity button by action code. Action 1 launches
 * SpinWheelActivity, action 0 closes the screen through onBackPressed, and any other value
 * launches ShareActivity. The two launching paths use the shared AdState click counter. They open
 * AdState.linkUrl when the count equals clickInterval and otherwise increment it. The back path
 * leaves the counter untouched.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.FreeDiamondOptActivity;
import com.melvavio.emotes.vipmod.ffproskintool.ShareActivity;
import com.melvavio.emotes.vipmod.ffproskintool.SpinWheelActivity;
import links.LinkOpener;

public final class FreeDiamondOptClickListener implements View.OnClickListener {

    /**
     * Three outcomes: 0, 1, or anything else.
     */
    public final int action;

    public final FreeDiamondOptActivity activity;

    public FreeDiamondOptClickListener(FreeDiamondOptActivity freeDiamondOptActivity, int action) {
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
                    // Example with clickInterval 1: a count of 0 becomes 1, then the next click
                    // matches 1 == 1, resets to 0, starts ShareActivity and opens the link. That
                    // opens the link on every second click.
                    if (interval == count) {
                        AdState.clickCount = 0;
                        freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, ShareActivity.class));
                        LinkOpener.open(freeDiamondOptActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, ShareActivity.class));
                    return;
                }
                // No flag checks pass, so no counting and no link; the screen is simply started.
                freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, ShareActivity.class));
                return;
            }
            // Same counting logic as the default branch but targeting SpinWheelActivity. A click
            // here advances the same counter that ShareActivity clicks do.
            case 1: {
                FreeDiamondOptActivity freeDiamondOptActivity = this.activity;
                if (AdState.adsEnabled && AdState.linkEnabled) {
                    int interval = AdState.clickInterval;
                    int count = AdState.clickCount;
                    if (interval == count) {
                        AdState.clickCount = 0;
                        freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, SpinWheelActivity.class));
                        LinkOpener.open(freeDiamondOptActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, SpinWheelActivity.class));
                    return;
                }
                freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, SpinWheelActivity.class));
                return;
            }
            // Falls out of the switch to the back action below, skipping all ad counting.
            case 0: 
                break;
        }
        // Plain back navigation, which does not count toward the link interval.
        this.activity.onBackPressed();
    }
}
