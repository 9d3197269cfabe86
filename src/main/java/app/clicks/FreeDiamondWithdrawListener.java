/*
 * Turns a click on a FreeDiamondOptActivity button into a screen launch: action 0 opens
 * DailyOfferActivity and any other action opens WithdrawActivity. Before each launch, when AdState
 * has both ads and the link enabled, the shared click counter is compared to clickInterval. It is
 * reset, with AdState.linkUrl opened, on a match and incremented otherwise.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.DailyOfferActivity;
import com.melvavio.emotes.vipmod.ffproskintool.FreeDiamondOptActivity;
import com.melvavio.emotes.vipmod.ffproskintool.WithdrawActivity;
import links.LinkOpener;

public final class FreeDiamondWithdrawListener implements View.OnClickListener {

    /**
     * Chosen when the listener is built and never changed.
     */
    public final int action;

    public final FreeDiamondOptActivity activity;

    public FreeDiamondWithdrawListener(FreeDiamondOptActivity freeDiamondOptActivity, int action) {
        this.action = action;
        this.activity = freeDiamondOptActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            default: {
                FreeDiamondOptActivity freeDiamondOptActivity = this.activity;
                // when the click counter reaches the interval it is reset and the link is opened as well
                if (AdState.adsEnabled && AdState.linkEnabled) {
                    int interval = AdState.clickInterval;
                    int count = AdState.clickCount;
                    // Example with clickInterval 4: counts 0 to 3 are each bumped, and the click
                    // finding 4 resets to 0 and opens the link, once every five clicks in total.
                    if (interval == count) {
                        AdState.clickCount = 0;
                        freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, WithdrawActivity.class));
                        LinkOpener.open(freeDiamondOptActivity, AdState.linkUrl);
                        return;
                    }
                    AdState.clickCount = count + 1;
                    freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, WithdrawActivity.class));
                    return;
                }
                // Disabled ads or link skip the counter entirely.
                freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, WithdrawActivity.class));
                return;
            }
            // Only 0 reaches the DailyOfferActivity code after the switch.
            case 0: 
                break;
        }
        FreeDiamondOptActivity freeDiamondOptActivity = this.activity;
        if (AdState.adsEnabled && AdState.linkEnabled) {
            int interval = AdState.clickInterval;
            int count = AdState.clickCount;
            // Same interval match as above. On a match, DailyOfferActivity is started before the
            // link is opened.
            if (interval == count) {
                AdState.clickCount = 0;
                freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, DailyOfferActivity.class));
                LinkOpener.open(freeDiamondOptActivity, AdState.linkUrl);
                return;
            }
            AdState.clickCount = count + 1;
            freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, DailyOfferActivity.class));
            return;
        }
        // Flags off: DailyOfferActivity is launched without counting.
        freeDiamondOptActivity.startActivity(new Intent(freeDiamondOptActivity, DailyOfferActivity.class));
    }
}
