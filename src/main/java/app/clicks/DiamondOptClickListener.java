/*
 * Routes a click on a DiamondOptActivity button to another screen, picked by the action code given
 * at construction: 0 opens WeaponsActivity and any other value opens GetDiamondActivity. Both
 * paths read and write the static click counter in AdState. Every listener in this package that
 * uses that counter shares it, so clicks on any of their buttons advance the same count.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.DiamondOptActivity;
import com.melvavio.emotes.vipmod.ffproskintool.GetDiamondActivity;
import com.melvavio.emotes.vipmod.ffproskintool.WeaponsActivity;
import links.LinkOpener;

public final class DiamondOptClickListener implements View.OnClickListener {

    /**
     * Fixed per button. Only 0 is matched explicitly, so every other value falls into the default
     * branch.
     */
    public final int action;

    public final DiamondOptActivity activity;

    public DiamondOptClickListener(DiamondOptActivity diamondOptActivity, int action) {
        this.action = action;
        this.activity = diamondOptActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            default: {
                DiamondOptActivity diamondOptActivity = this.activity;
                // when the click counter reaches the interval it is reset and the link is opened as well
                if (AdState.adsEnabled && AdState.linkEnabled) {
                    int interval = AdState.clickInterval;
                    int count = AdState.clickCount;
                    // Example with clickInterval 3 and clickCount at 0: three clicks raise the
                    // count to 1, 2 and 3. The fourth finds 3 == 3, resets the count and also
                    // opens linkUrl, so the link fires on every fourth click. With an interval of
                    // 0 it fires on every click.
                    if (interval == count) {
                        AdState.clickCount = 0;
                        diamondOptActivity.startActivity(new Intent(diamondOptActivity, GetDiamondActivity.class));
                        LinkOpener.open(diamondOptActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    diamondOptActivity.startActivity(new Intent(diamondOptActivity, GetDiamondActivity.class));
                    return;
                }
                // With either flag off, the counter is left untouched and only the screen is
                // launched.
                diamondOptActivity.startActivity(new Intent(diamondOptActivity, GetDiamondActivity.class));
                return;
            }
            // Breaks out of the switch to reach the WeaponsActivity code after it.
            case 0: 
                break;
        }
        DiamondOptActivity diamondOptActivity = this.activity;
        if (AdState.adsEnabled && AdState.linkEnabled) {
            int interval = AdState.clickInterval;
            int count = AdState.clickCount;
            if (interval == count) {
                AdState.clickCount = 0;
                // Same counting rule as the default branch. The screen is started first and the
                // link is opened after it.
                diamondOptActivity.startActivity(new Intent(diamondOptActivity, WeaponsActivity.class));
                LinkOpener.open(diamondOptActivity, AdState.linkUrl);
                return;
            }
            AdState.clickCount = count + 1;
            diamondOptActivity.startActivity(new Intent(diamondOptActivity, WeaponsActivity.class));
            return;
        }
        diamondOptActivity.startActivity(new Intent(diamondOptActivity, WeaponsActivity.class));
    }
}
