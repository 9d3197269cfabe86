/*
 * Opens the map description screen for one of two maps, chosen by the index given at construction:
 * 0 selects map 0, and every other value selects map 3. Each branch first applies the shared
 * AdState pacing, then stores the choice in the static MapActivity.selectedMap, then starts
 * MapDescActivity. The ad link is opened only on the click that finds the counter equal to
 * clickLimit, and it is opened after the launch.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.MapActivity;
import com.melvavio.emotes.vipmod.ffproskintool.MapDescActivity;

import links.LinkOpener;
import ads.AdState;

public final class MapDescListener implements View.OnClickListener {

    /**
     * Only 0 is tested; 1 or any other value, negatives included, takes the map 3 branch.
     */
    public final int index;
    public final MapActivity activity;

    public MapDescListener(MapActivity activity, int i) {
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
                // Both adsEnabled and adReady must hold; otherwise the counter is neither read nor
                // changed.
                if (AdState.adsEnabled && AdState.adReady) {
                    // With clickLimit 1 and the counter at 0, one click raises it to 1 and the
                    // next resets it and opens the link, so every second qualifying click opens
                    // it.
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        MapActivity.selectedMap = 0;
                        activity.startActivity(new Intent(activity, MapDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        MapActivity.selectedMap = 0;
                        activity.startActivity(new Intent(activity, MapDescActivity.class));
                    }
                }
                else {
                    MapActivity.selectedMap = 0;
                    activity.startActivity(new Intent(activity, MapDescActivity.class));
                }
                // Without this return, case 0 would fall through into the default branch,
                // overwrite selectedMap with 3 and launch a second screen.
                return;

            default:
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // The same steps as case 0, differing only in the map number stored.
                        MapActivity.selectedMap = 3;
                        activity.startActivity(new Intent(activity, MapDescActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        MapActivity.selectedMap = 3;
                        activity.startActivity(new Intent(activity, MapDescActivity.class));
                    }
                }
                else {
                    MapActivity.selectedMap = 3;
                    activity.startActivity(new Intent(activity, MapDescActivity.class));
                }
        }
    }
}
