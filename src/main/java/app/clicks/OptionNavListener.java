/*
 * Navigation handler on the option screen: index 0 opens the free-diamond options, 1 opens the
 * trending screen with theme 2, and any other value opens the calculator options. Each branch runs
 * the shared AdState pacing when ads are enabled and ready. A click whose counter equals
 * clickLimit resets it to 0 and also opens AdState.adLink after the launch, while other clicks add
 * one. When ads are off or not ready, the screen simply opens.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.CalcOptActivity;
import com.melvavio.emotes.vipmod.ffproskintool.FreeDiamondOptActivity;
import com.melvavio.emotes.vipmod.ffproskintool.OptionActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TrendingActivity;

import links.LinkOpener;
import ads.AdState;

public final class OptionNavListener implements View.OnClickListener {

    /**
     * Only 0 and 1 have their own branches; every other value goes to the calculator options.
     */
    public final int index;
    public final OptionActivity activity;

    public OptionNavListener(OptionActivity activity, int i) {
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
                // The limit check is an exact match, so a counter already above clickLimit keeps
                // rising and this branch never resets it.
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // The diamond option screen stores no theme, so selectedTheme stays as
                        // last written.
                        activity.startActivity(new Intent(activity, FreeDiamondOptActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        activity.startActivity(new Intent(activity, FreeDiamondOptActivity.class));
                    }
                }
                else {
                    activity.startActivity(new Intent(activity, FreeDiamondOptActivity.class));
                }
                // Without this return, case 0 would fall through and also open the trending
                // screen.
                return;

            case 1:
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // Theme 2 is assigned before the launch, in all three pacing outcomes
                        // alike.
                        OptionActivity.selectedTheme = 2;
                        activity.startActivity(new Intent(activity, TrendingActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        OptionActivity.selectedTheme = 2;
                        activity.startActivity(new Intent(activity, TrendingActivity.class));
                    }
                }
                else {
                    OptionActivity.selectedTheme = 2;
                    activity.startActivity(new Intent(activity, TrendingActivity.class));
                }
                // Keeps the trending branch from running on into the calculator branch.
                return;

            default:
                // The same pacing as above, without a theme assignment.
                if (AdState.adsEnabled && AdState.adReady) {
                    if (AdState.clickLimit == AdState.clickCount) {
                        AdState.clickCount = 0;
                        // With clickLimit 0 and the counter at 0, every qualifying click takes
                        // this path and opens the link.
                        activity.startActivity(new Intent(activity, CalcOptActivity.class));
                        LinkOpener.open(activity, AdState.adLink);
                    }
                    else {
                        AdState.clickCount++;
                        activity.startActivity(new Intent(activity, CalcOptActivity.class));
                    }
                }
                else {
                    activity.startActivity(new Intent(activity, CalcOptActivity.class));
                }
        }
    }
}
