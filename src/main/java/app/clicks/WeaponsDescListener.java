/*
 * Opens the weapon description for one of three entries chosen at construction: index 0 stores 0,
 * index 1 stores 3, and any other value stores 6 in the static WeaponsActivity.selectedIndex. The
 * field is written just before WeaponsDescActivity is started. When ads are enabled and ready,
 * each launch also goes through the shared AdState pacing. The counter rises by one per click, and
 * the click that finds it equal to clickLimit resets it to 0 and also opens AdState.adLink after
 * the launch. With the ads off or not ready, only the screen opens.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.WeaponsActivity;
import com.melvavio.emotes.vipmod.ffproskintool.WeaponsDescActivity;

import links.LinkOpener;
import ads.AdState;

public final class WeaponsDescListener implements View.OnClickListener {

    /**
     * Only 0 and 1 are matched; every other value, negatives included, selects entry 6.
     */
    public final int index;
    public final WeaponsActivity activity;

    public WeaponsDescListener(WeaponsActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    // Every time the click counter reaches the limit, the ad link is opened as well.
    @Override
    public final void onClick(View view) {
        int index = this.index;
        WeaponsActivity activity = this.activity;

        switch (index) {
            case 0:
                // Both flags must be true for the counter to be read or changed.
                if (AdState.adsEnabled && AdState.adReady) {
                    // Exact match only: with clickLimit 2 and the counter at 0, clicks one and two
                    // raise it to 2, and the third click resets it and opens the link.
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // Assigned before startActivity, so the static selection is already in
                        // place when the launch is requested.
                        WeaponsActivity.selectedIndex = 0;
                        activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        WeaponsActivity.selectedIndex = 0;
                        activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                    }
                }
                else {
                    WeaponsActivity.selectedIndex = 0;
                    activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                }
                // Without this return, case 0 would fall into case 1, store 3 and start a second
                // screen.
                return;

            case 1:
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // Entry 3 is stored in all three pacing outcomes of this branch.
                        WeaponsActivity.selectedIndex = 3;
                        activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        WeaponsActivity.selectedIndex = 3;
                        activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                    }
                }
                else {
                    WeaponsActivity.selectedIndex = 3;
                    activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                }
                // Keeps case 1 from running on into the default branch.
                return;

            default:
                // The same pacing applies here; the counter is shared, so earlier clicks on other
                // screens count toward this limit.
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // Entry 6 covers every index the earlier cases do not match.
                        WeaponsActivity.selectedIndex = 6;
                        activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        WeaponsActivity.selectedIndex = 6;
                        activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                    }
                }
                else {
                    WeaponsActivity.selectedIndex = 6;
                    activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                }
        }
    }
}
