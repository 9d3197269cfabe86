/*
 * Click handler on the map list. It either goes back or opens the map description screen with map
 * 2 selected. Before the launch it writes the static MapActivity.selectedMap. It also advances or
 * resets the shared AdState click counter whenever ads are enabled and ready.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.MapActivity;
import com.melvavio.emotes.vipmod.ffproskintool.MapDescActivity;

import links.LinkOpener;
import ads.AdState;

public final class MapBackDescListener implements View.OnClickListener {

    /**
     * A value of 0 goes back; any other value opens the description for map 2.
     */
    public final int index;
    public final MapActivity activity;

    public MapBackDescListener(MapActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    // Every time the click counter reaches the limit, the ad link is opened as well.
    @Override
    public final void onClick(View view) {
        int index = this.index;
        MapActivity activity = this.activity;

        switch (index) {
            case 0:
                // Back navigation bypasses the ad check and leaves the counter as it is.
                activity.onBackPressed();
                return;

            default:
                if (AdState.adsEnabled && AdState.adReady) {
                    // Reaching the limit resets the counter to 0, so the next qualifying click on
                    // any screen starts a new cycle.
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // Written before startActivity, so the static selection is already
                        // assigned when the launch is requested.
                        MapActivity.selectedMap = 2;
                        activity.startActivity(new Intent(activity, MapDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        MapActivity.selectedMap = 2;
                        activity.startActivity(new Intent(activity, MapDescActivity.class));
                    }
                }
                else {
                    MapActivity.selectedMap = 2;
                    activity.startActivity(new Intent(activity, MapDescActivity.class));
                }
        }
    }
}
