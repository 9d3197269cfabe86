/*
 * Click handler on the weapon list with three actions: 0 goes back, 1 opens the weapon description
 * with index 2, and any other value opens it with index 5. The chosen index goes into the static
 * WeaponsActivity.selectedIndex before WeaponsDescActivity starts. The description launches share
 * the AdState counter with the other listeners here. While ads are enabled and ready, a click
 * whose counter equals clickLimit resets it and also opens AdState.adLink, and any other click
 * adds one.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.WeaponsActivity;
import com.melvavio.emotes.vipmod.ffproskintool.WeaponsDescActivity;

import links.LinkOpener;
import ads.AdState;

public final class WeaponsBackDescListener implements View.OnClickListener {

    /**
     * 0 means back, 1 means entry 2, and any other value means entry 5.
     */
    public final int index;
    public final WeaponsActivity activity;

    public WeaponsBackDescListener(WeaponsActivity activity, int i) {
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
                // Back navigation does not touch the ad counter.
                activity.onBackPressed();
                return;
            case 1:
                // With either flag false, the screen opens without counting.
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        // Resetting to 0 before the launch starts a fresh cycle for the next
                        // qualifying click on any screen.
                        AdState.clickCount = 0;
                        WeaponsActivity.selectedIndex = 2;
                        activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        WeaponsActivity.selectedIndex = 2;
                        activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                    }
                }
                else {
                    WeaponsActivity.selectedIndex = 2;
                    activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                }
                // Stops case 1 from falling into the default branch and launching a second time
                // with index 5.
                return;

            default:
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // The index is written before the launch, as in the other two outcomes.
                        WeaponsActivity.selectedIndex = 5;
                        activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        WeaponsActivity.selectedIndex = 5;
                        activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                    }
                }
                else {
                    WeaponsActivity.selectedIndex = 5;
                    activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
                }
                // Has no effect, since the switch is the last statement.
                return;
        }
    }
}
