/*
 * Handles taps in the daily offer screen for the caseIndex given at construction. Index 0 grants
 * 10 and index 12 grants 70. Each reward sets activity.rewardAmount, saves daycounter and
 * card_dailycheck through activity.prefs, passes the amount and activity.coinPrice to
 * AdState.setCountText, and then shows activity.collectDialog. All other indices, and the default,
 * only pass a task prompt to MessageUtil.show. The 10 claim writes daycounter "2" and the 70 claim
 * writes "1", so the top reward starts the day count over.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.DailyOfferActivity;

import coins.CoinBalance;
import ads.AdState;
import util.MessageUtil;

public final class DailyOfferTaskListener
        implements View.OnClickListener
{
    /**
     * Branch selector that cannot change, so one instance always runs the same case.
     */
    public final int caseIndex;
    public final DailyOfferActivity activity;

    public DailyOfferTaskListener(final DailyOfferActivity activity, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.caseIndex) {
            case 0: {
                // Set first because setCountText below receives rewardAmount as an argument.
                this.activity.rewardAmount = 10;
                final SharedPreferences.Editor edit = this.activity.prefs.edit();
                // Written as a String, so reading it back with getInt would throw
                // ClassCastException.
                edit.putString("daycounter", "2");
                // card_dailycheck takes the current CoinBalance.dailyCheck on each claim.
                edit.putInt("card_dailycheck", CoinBalance.dailyCheck);
                // apply changes the in-memory values at once and saves in the background, keeping
                // disk I/O off the click handler.
                edit.apply();
                AdState.setCountText(new StringBuilder(""), this.activity.rewardAmount, this.activity.coinPrice);
                this.activity.collectDialog.show();
                return;
            }
            case 1: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 2nd Task", 0);
                return;
            }
            case 2: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 3rd Task", 0);
                return;
            }
            case 3: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 3rd Task", 0);
                return;
            }
            case 4: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 3rd Task", 0);
                return;
            }
            case 5: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 4th Task", 0);
                return;
            }
            case 6: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 4th Task", 0);
                return;
            }
            case 7: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 5th Task", 0);
                return;
            }
            case 8: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 5th Task", 0);
                return;
            }
            case 9: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 5th Task", 0);
                return;
            }
            case 10: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 6th Task", 0);
                return;
            }
            case 11: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 1st Task", 0);
                return;
            }
            case 12: {
                // Claim of 70; daycounter is written as "1", so the count restarts after the top
                // reward.
                this.activity.rewardAmount = 70;
                final SharedPreferences.Editor edit2 = this.activity.prefs.edit();
                edit2.putString("daycounter", "1");
                edit2.putInt("card_dailycheck", CoinBalance.dailyCheck);
                edit2.apply();
                AdState.setCountText(new StringBuilder(""), this.activity.rewardAmount, this.activity.coinPrice);
                this.activity.collectDialog.show();
                return;
            }
            case 13: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 7th Task", 0);
                return;
            }
            case 14: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 7th Task", 0);
                return;
            }
            case 15: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 1st Task", 0);
                return;
            }
            // Catches indices outside 0 to 15 and repeats the prompt for index 1.
            default: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 2nd Task", 0);
                return;
            }
        }
    }
}
