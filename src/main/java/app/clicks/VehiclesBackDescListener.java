/*
 * Click handler on the vehicle list with three actions: 0 goes back, 1 opens the vehicle
 * description with index 2, and any other value opens it with index 5. The selection goes into the
 * static VehiclesActivity.selectedIndex before VehiclesDescActivity is started. Together with the
 * two other vehicle listeners shown, which store 0 and 3 or 1 and 4, indices 0 to 5 are covered.
 * Description launches share the AdState click counter with every other listener here.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.VehiclesActivity;
import com.melvavio.emotes.vipmod.ffproskintool.VehiclesDescActivity;

import links.LinkOpener;
import ads.AdState;

public final class VehiclesBackDescListener implements View.OnClickListener {

    /**
     * 0 means back, 1 means entry 2, and anything else means entry 5.
     */
    public final int index;
    public final VehiclesActivity activity;

    public VehiclesBackDescListener(VehiclesActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    // Every time the click counter reaches the limit, the ad link is opened as well.
    @Override
    public final void onClick(View view) {
        int index = this.index;
        VehiclesActivity activity = this.activity;

        switch (index) {
            case 0:
                // Going back skips the ad check, so it neither counts nor opens the link.
                activity.onBackPressed();
                return;
            case 1:
                // The counter moves only while both ad flags are true.
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        // With clickLimit 3, the counter climbs 0, 1, 2, 3 over three clicks, and
                        // the fourth click resets it here and opens the link, so the cycle is four
                        // clicks long.
                        AdState.clickCount = 0;
                        VehiclesActivity.selectedIndex = 2;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        VehiclesActivity.selectedIndex = 2;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                    }
                }
                else {
                    VehiclesActivity.selectedIndex = 2;
                    activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                }
                // Stops case 1 from falling into the default branch and replacing the selection
                // with 5.
                return;

            // Every index other than 0 and 1 reaches this branch.
            default:
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // The index is stored before the launch in all three pacing outcomes.
                        VehiclesActivity.selectedIndex = 5;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        VehiclesActivity.selectedIndex = 5;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                    }
                }
                else {
                    VehiclesActivity.selectedIndex = 5;
                    activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                }
                // The trailing return has no effect, since nothing follows the switch.
                return;
        }
    }
}
