/*
 * Click handler for the lucky-envelope screen. Depending on the index it was built with, it either
 * selects a card or opens the win screen. The win path reads and updates the static AdState
 * counter, so its ad pacing is shared with the other listeners here that use the same fields.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.LuckyLifafaActivity;
import com.melvavio.emotes.vipmod.ffproskintool.WinActivity;

import links.LinkOpener;
import ads.AdState;

public final class LuckyLifafaWinListener implements View.OnClickListener {

    /**
     * Set by the creating screen: 0 means card selection, and any other value leads to the win
     * screen.
     */
    public final int index;
    public final LuckyLifafaActivity activity;

    public LuckyLifafaWinListener(LuckyLifafaActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    // Every time the click counter reaches the limit, the ad link is opened as well.
    @Override
    public final void onClick(View view) {
        int index = this.index;
        LuckyLifafaActivity activity = this.activity;

        switch (index) {
            case 0:
                // Card selection returns at once and does not count toward the ad limit.
                activity.selectCard(1);
                return;

            default:
                // When ads are off or not ready, the counter is left untouched and only the win
                // screen opens.
                if (AdState.adsEnabled && AdState.adReady) {
                    // Exact equality: with clickLimit 2 and the counter at 0, the first two clicks
                    // raise it to 1 and 2, and the third click resets it and also opens the link.
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // The win screen launch is requested before the link is opened, so one
                        // click asks for both.
                        activity.startActivity(new Intent(activity, WinActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        activity.startActivity(new Intent(activity, WinActivity.class));
                    }
                }
                else {
                    activity.startActivity(new Intent(activity, WinActivity.class));
                }
        }
    }
}
