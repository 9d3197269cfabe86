/*
 * Other gates start their screen inside each branch; this one writes selectedIndex and starts
 * WeaponsDescActivity first. It then runs the gate on adsEnabled, adReady, clickLimit and the
 * shared clickCount. When the count matches, the ad link opens after the description screen has
 * been started.
 */
package clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.WeaponsActivity;
import com.melvavio.emotes.vipmod.ffproskintool.WeaponsDescActivity;

import ads.AdState;
import links.LinkOpener;

/**
 * Weapon tiles 2 and 5: index 0 opens the description of weapon 1 and any other index weapon 4,
 * behind the same click gate as the other weapon tiles.
 */
public final class WeaponsDescNextListener implements View.OnClickListener {

    private final WeaponsActivity activity;
    private final int index;

    public WeaponsDescNextListener(WeaponsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Index 0 gives weapon 1; any other index, such as 1, gives weapon 4.
        WeaponsActivity.selectedIndex = index == 0 ? 1 : 4;
        activity.startActivity(new Intent(activity, WeaponsDescActivity.class));
        if (AdState.adsEnabled && AdState.adReady) {
            if (AdState.clickLimit == AdState.clickCount) {
                AdState.clickCount = 0;
                LinkOpener.open(activity, AdState.adLink);
            } else {
                AdState.clickCount++;
            }
        }
    }
}
