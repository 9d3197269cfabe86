/*
 * Opens the vehicle description for one of two entries chosen at construction: index 0 stores 1 in
 * the static VehiclesActivity.selectedIndex, and any other value stores 4. Each path writes that
 * field and then starts VehiclesDescActivity. When ads are enabled and ready, it first consults
 * the shared AdState counter, opening AdState.adLink after the launch on the click that finds the
 * counter equal to clickLimit. Otherwise the counter is left alone.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.VehiclesActivity;
import com.melvavio.emotes.vipmod.ffproskintool.VehiclesDescActivity;

import links.LinkOpener;
import ads.AdState;

public final class VehiclesDescNextListener implements View.OnClickListener {

    /**
     * 0 selects entry 1; every other value selects entry 4.
     */
    public final int index;
    public final VehiclesActivity activity;

    public VehiclesDescNextListener(VehiclesActivity activity, int i) {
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
                // Both flags are static and read on each click, not when the listener is built.
                if (AdState.adsEnabled && AdState.adReady) {
                    // With clickLimit 1 and the counter at 0, the first click raises it to 1 and
                    // the second resets it and opens the link.
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        VehiclesActivity.selectedIndex = 1;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                        // The link opens after the description launch is requested.
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        VehiclesActivity.selectedIndex = 1;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                    }
                }
                else {
                    VehiclesActivity.selectedIndex = 1;
                    activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                }
                // The return prevents fall-through into the default branch, which would replace
                // the selection with 4 and launch again.
                return;

            default:
                // Same pacing as case 0.
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // Entry 4 goes into the same static field, overwriting any earlier
                        // selection.
                        VehiclesActivity.selectedIndex = 4;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        VehiclesActivity.selectedIndex = 4;
                        activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                    }
                }
                else {
                    VehiclesActivity.selectedIndex = 4;
                    activity.startActivity(new Intent(activity, VehiclesDescActivity.class));
                }
        }
    }
}
