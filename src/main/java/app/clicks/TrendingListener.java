/*
 * Handles two TrendingActivity buttons. Action 0 closes the screen through onBackPressed. Any
 * other action stores 2 in the static TrendingActivity.trendingIndex and opens
 * TrendingDescActivity. The launching path advances the shared AdState click counter, or resets it
 * and also opens AdState.linkUrl when it equals clickInterval.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.TrendingActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TrendingDescActivity;
import links.LinkOpener;

public final class TrendingListener implements View.OnClickListener {

    /**
     * 0 means back; any other value opens the description screen.
     */
    public final int action;

    public final TrendingActivity activity;

    public TrendingListener(TrendingActivity trendingActivity, int action) {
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
                    // Example with clickInterval 3: clicks at counts 0, 1 and 2 are bumped to 1, 2
                    // and 3, and the next click resets the count and opens the link.
                    if (interval == count) {
                        AdState.clickCount = 0;
                        TrendingActivity.trendingIndex = 2;
                        trendingActivity.startActivity(new Intent(trendingActivity, TrendingDescActivity.class));
                        LinkOpener.open(trendingActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    TrendingActivity.trendingIndex = 2;
                    trendingActivity.startActivity(new Intent(trendingActivity, TrendingDescActivity.class));
                    return;
                }
                // The index is written before each launch, including this path where ads or the
                // link are off.
                TrendingActivity.trendingIndex = 2;
                trendingActivity.startActivity(new Intent(trendingActivity, TrendingDescActivity.class));
                return;
            }
            case 0: 
                break;
        }
        // Back navigation, which does not count toward the interval.
        this.activity.onBackPressed();
    }
}
