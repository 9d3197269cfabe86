/*
 * Opens TrendingDescActivity from a TrendingActivity button after writing the static
 * TrendingActivity.trendingIndex: 0 for action 0 and 3 for any other action. Both paths consult
 * AdState. With ads and the link enabled, they reset the shared click counter and open
 * AdState.linkUrl when it equals clickInterval, and otherwise increment it. With either flag off
 * they only set the index and launch.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.TrendingActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TrendingDescActivity;
import links.LinkOpener;

public final class TrendingNavListener implements View.OnClickListener {

    /**
     * Only 0 is special; anything else uses index 3.
     */
    public final int action;

    public final TrendingActivity activity;

    public TrendingNavListener(TrendingActivity trendingActivity, int action) {
        this.action = action;
        this.activity = trendingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            default: {
                TrendingActivity trendingActivity = this.activity;
                // when the click counter reaches the interval it is reset and the link is opened as well
                if (AdState.adsEnabled && AdState.linkEnabled) {
                    int interval = AdState.clickInterval;
                    int count = AdState.clickCount;
                    // Example with clickInterval 1: a count of 0 is bumped to 1, and the next
                    // click matches, resets and opens the link, so the link opens every second
                    // click.
                    if (interval == count) {
                        AdState.clickCount = 0;
                        TrendingActivity.trendingIndex = 3;
                        trendingActivity.startActivity(new Intent(trendingActivity, TrendingDescActivity.class));
                        LinkOpener.open(trendingActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    TrendingActivity.trendingIndex = 3;
                    trendingActivity.startActivity(new Intent(trendingActivity, TrendingDescActivity.class));
                    return;
                }
                // Flags off: index 3 and a plain launch.
                TrendingActivity.trendingIndex = 3;
                trendingActivity.startActivity(new Intent(trendingActivity, TrendingDescActivity.class));
                return;
            }
            // Action 0 falls out of the switch to the index 0 path.
            case 0: 
                break;
        }
        if (AdState.adsEnabled && AdState.linkEnabled) {
            int interval = AdState.clickInterval;
            int count = AdState.clickCount;
            // Same equality test as above, writing trendingIndex 0 before the launch.
            if (interval == count) {
                AdState.clickCount = 0;
                TrendingActivity.trendingIndex = 0;
                this.activity.startActivity(new Intent(this.activity, TrendingDescActivity.class));
                LinkOpener.open(this.activity, AdState.linkUrl);
                return;
            }
            AdState.clickCount = count + 1;
            TrendingActivity.trendingIndex = 0;
            this.activity.startActivity(new Intent(this.activity, TrendingDescActivity.class));
            return;
        }
        // Flags off: no counter change.
        TrendingActivity.trendingIndex = 0;
        this.activity.startActivity(new Intent(this.activity, TrendingDescActivity.class));
    }
}
