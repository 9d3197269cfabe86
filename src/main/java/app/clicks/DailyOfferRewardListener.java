/*
 * Handles taps in the daily offer screen for one fixed caseIndex, using a different mapping from
 * the check and task listeners beside it. Index 0 goes back through activity.onBackPressed.
 * Indices 5 and 10 and the default branch grant rewards of 40, 60 and 20. Each reward sets
 * activity.rewardAmount, writes daycounter and card_dailycheck to activity.prefs, passes the
 * amount to AdState.setCountText and opens activity.collectDialog. The remaining indices only pass
 * a task prompt to MessageUtil.show, and no ad counter is touched here.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.DailyOfferActivity;

import coins.CoinBalance;
import ads.AdState;
import util.MessageUtil;

public final class DailyOfferRewardListener
        implements View.OnClickListener
{
    /**
     * Fixed at construction; it selects one branch of onClick for the life of the listener.
     */
    public final int caseIndex;
    public final DailyOfferActivity activity;

    public DailyOfferRewardListener(final DailyOfferActivity activity, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.caseIndex) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            case 1: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 2nd Task", 0);
                return;
            }
            case 2: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 2nd Task", 0);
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
                // Must be set before AdState.setCountText reads it as its second argument.
                this.activity.rewardAmount = 40;
                final SharedPreferences.Editor edit = this.activity.prefs.edit();
                // Stored as a String, so a getInt on this key would throw ClassCastException; the
                // 40 claim sets it to "5".
                edit.putString("daycounter", "5");
                // card_dailycheck is overwritten with the current CoinBalance.dailyCheck on every
                // claim.
                edit.putInt("card_dailycheck", CoinBalance.dailyCheck);
                // apply commits in memory immediately and persists asynchronously, so
                // collectDialog opens without waiting on disk.
                edit.apply();
                AdState.setCountText(new StringBuilder(""), this.activity.rewardAmount, this.activity.coinPrice);
                this.activity.collectDialog.show();
                return;
            }
            case 6: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 4th Task", 0);
                return;
            }
            case 7: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 4th Task", 0);
                return;
            }
            case 8: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 1st Task", 0);
                return;
            }
            case 9: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 5th Task", 0);
                return;
            }
            case 10: {
                // Claim of 60; daycounter becomes "7", one past the "6" written by the 50 claim in
                // the check listener.
                this.activity.rewardAmount = 60;
                final SharedPreferences.Editor edit2 = this.activity.prefs.edit();
                edit2.putString("daycounter", "7");
                edit2.putInt("card_dailycheck", CoinBalance.dailyCheck);
                edit2.apply();
                AdState.setCountText(new StringBuilder(""), this.activity.rewardAmount, this.activity.coinPrice);
                this.activity.collectDialog.show();
                return;
            }
            case 11: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 6th Task", 0);
                return;
            }
            case 12: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 6th Task", 0);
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
            // Any index outside 0 to 15, negatives included, lands here and grants 20 with
            // daycounter "3", so an unexpected index still produces a claim rather than a prompt.
            default: {
                this.activity.rewardAmount = 20;
                final SharedPreferences.Editor edit3 = this.activity.prefs.edit();
                edit3.putString("daycounter", "3");
                edit3.putInt("card_dailycheck", CoinBalance.dailyCheck);
                edit3.apply();
                AdState.setCountText(new StringBuilder(""), this.activity.rewardAmount, this.activity.coinPrice);
                this.activity.collectDialog.show();
                return;
            }
        }
    }
}
