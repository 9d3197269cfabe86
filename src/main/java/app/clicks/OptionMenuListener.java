/*
 * Handles the three entries of the option menu: index 0 opens the skin tool, 1 opens the map list,
 * and any other value opens settings. The first two also record a theme number in the static
 * OptionActivity.selectedTheme before launching. All three use the same pacing as the other
 * listeners. While ads are enabled and ready, each click either raises the shared
 * AdState.clickCount or, when it equals clickLimit, resets it and opens AdState.adLink after the
 * launch.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.MapActivity;
import com.melvavio.emotes.vipmod.ffproskintool.OptionActivity;
import com.melvavio.emotes.vipmod.ffproskintool.SettingActivity;
import com.melvavio.emotes.vipmod.ffproskintool.SkinToolActivity;

import links.LinkOpener;
import ads.AdState;

public final class OptionMenuListener implements View.OnClickListener {

    /**
     * Chosen when the menu builds the listener; every value other than 0 and 1 lands on settings.
     */
    public final int index;
    public final OptionActivity activity;

    public OptionMenuListener(OptionActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    // Every time the click counter reaches the limit, the ad link is opened as well.
    @Override
    public final void onClick(View view) {
        int index = this.index;
        OptionActivity activity = this.activity;

        switch (index) {
            case 0:
                // The ad flags are read at click time, so a change to them affects listeners that
                // already exist.
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // Theme 0 goes with the skin tool; case 1 below stores 3.
                        OptionActivity.selectedTheme = 0;
                        activity.startActivity(new Intent(activity, SkinToolActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        OptionActivity.selectedTheme = 0;
                        activity.startActivity(new Intent(activity, SkinToolActivity.class));
                    }
                }
                else {
                    OptionActivity.selectedTheme = 0;
                    activity.startActivity(new Intent(activity, SkinToolActivity.class));
                }
                // The return stops case 0 from falling into case 1, which would replace the theme
                // and open the map list as well.
                return;

            case 1:
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        // The counter is static and shared, so the click that reaches the limit
                        // can be on a different screen from the one that started the cycle.
                        AdState.clickCount = 0;
                        OptionActivity.selectedTheme = 3;
                        activity.startActivity(new Intent(activity, MapActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        OptionActivity.selectedTheme = 3;
                        activity.startActivity(new Intent(activity, MapActivity.class));
                    }
                }
                else {
                    OptionActivity.selectedTheme = 3;
                    activity.startActivity(new Intent(activity, MapActivity.class));
                }
                // Prevents falling through to the settings branch.
                return;

            // Settings stores no theme, so selectedTheme keeps whatever an earlier click wrote.
            default:
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // The settings launch is requested before the link, as in the other
                        // branches.
                        activity.startActivity(new Intent(activity, SettingActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        activity.startActivity(new Intent(activity, SettingActivity.class));
                    }
                }
                else {
                    activity.startActivity(new Intent(activity, SettingActivity.class));
                }
        }
    }
}
