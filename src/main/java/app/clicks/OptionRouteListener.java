/*
 * Picks the target class first, then runs the shared gate on adsEnabled and adReady. Every path
 * starts the same target. The gate only decides whether AdState.adLink opens after it and whether
 * clickCount resets or grows.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.DiamondOptActivity;
import com.melvavio.emotes.vipmod.ffproskintool.OptionActivity;
import com.melvavio.emotes.vipmod.ffproskintool.ProDressActivity;

import links.LinkOpener;
import ads.AdState;

/**
 * Routes from the option screen: index 0 opens ProDressActivity with selectedTheme set to 1, any
 * other value opens DiamondOptActivity.
 */
public final class OptionRouteListener implements View.OnClickListener {

    public final int index;
    public final OptionActivity activity;

    public OptionRouteListener(OptionActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    // Every time the click counter reaches the limit, the ad link is opened as well.
    @Override
    public final void onClick(View view) {
        Class<?> target;
        if (this.index == 0) {
            // Only index 0 writes the static selectedTheme; the other route leaves whatever value
            // an earlier click stored.
            OptionActivity.selectedTheme = 1;
            target = ProDressActivity.class;
        } else {
            target = DiamondOptActivity.class;
        }
        if (AdState.adsEnabled && AdState.adReady) {
            // The test is equality with clickLimit. With a limit of 0 every gated click matches,
            // so the link opens each time. A negative limit is never reached by a count that only
            // grows from 0.
            if (AdState.clickLimit == AdState.clickCount) {
                AdState.clickCount = 0;
                activity.startActivity(new Intent(activity, target));
                LinkOpener.open(activity, AdState.adLink);
            }
            else {
                AdState.clickCount++;
                activity.startActivity(new Intent(activity, target));
            }
        }
        else {
            activity.startActivity(new Intent(activity, target));
        }
    }
}
