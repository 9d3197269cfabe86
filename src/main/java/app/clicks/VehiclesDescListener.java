/*
 * Opens the vehicle description for one of two entries chosen at construction: index 0 stores 0 in
 * the static VehiclesActivity.selectedIndex, and any other value stores 3. The stored value is
 * written just before VehiclesDescActivity is started. The launch goes through the shared AdState
 * pacing when ads are enabled and ready. The click that finds the counter equal to clickLimit
 * resets it to 0 and also opens AdState.adLink, and any other click raises it by one.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.VehiclesActivity;
import com.melvavio.emotes.vipmod.ffproskintool.VehiclesDescActivity;

import links.LinkOpener;
import ads.AdState;

public final class VehiclesDescListener implements View.OnClickListener {

    /**
     * Only 0 is tested; all other values pick entry 3.
     */
    public final int index;
    public final VehiclesActivity activity;

    public VehiclesDescListener(VehiclesActivity activity, int i) {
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
                // If either ad flag is false, the counter is neither read nor changed and only the
                // screen opens.
                if (AdState.adsEnabled && AdState.adReady) {
                    // The reset happens before the launch, so the counter is already 0 even if the
                    // launch or link call fails.
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // Set before startActivity, so the selection is assigned when the launch
                        // is requested.
                        VehiclesActivity.selectedIndex = 0;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        VehiclesActivity.selectedIndex = 0;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                    }
                }
                else {
                    VehiclesActivity.selectedIndex = 0;
                    activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                }
                // Without this return, case 0 would fall into the default branch, store 3 and
                // launch twice.
                return;

            default:
                // The same pacing as case 0; only the stored index differs.
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // Entry 3 sits in the same sequence as entry 0, which the neighbouring
                        // vehicle listeners extend with 1, 4, 2 and 5.
                        VehiclesActivity.selectedIndex = 3;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        VehiclesActivity.selectedIndex = 3;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                    }
                }
                else {
                    VehiclesActivity.selectedIndex = 3;
                    activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                }
        }
    }
}
