/*
 * Handles taps in the daily offer screen, choosing one action from the caseIndex fixed at
 * construction. Index 0 calls activity.claimReward, gated by the interstitial counter in AdState.
 * Indices 2 and 7 grant a fixed reward by setting activity.rewardAmount, saving progress to
 * activity.prefs and opening activity.collectDialog. Every other index, including the default,
 * only passes a task prompt to MessageUtil.show. AdState.clickCounter is static, so taps counted
 * here also advance the counter used by the other listeners in this package.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.DailyOfferActivity;

import ads.InterstitialAds;
import coins.CoinBalance;
import ads.AdState;
import util.MessageUtil;

public final class DailyOfferCheckListener
        implements View.OnClickListener
{
    /**
     * Set by whoever creates the listener and never changed; it alone selects the branch in
     * onClick, so one instance always performs the same action.
     */
    public final int caseIndex;
    public final DailyOfferActivity activity;

    public DailyOfferCheckListener(final DailyOfferActivity activity, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.caseIndex) {
            case 0: {
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    // an interstitial is shown once the click counter reaches the interval
                    final int interval = AdState.interstitialInterval;
                    int counter = AdState.clickCounter;
                    // Worked example with interstitialInterval 3 and clickCounter 0: taps one to
                    // three raise the counter to 1, 2 and 3 with no ad; the fourth tap finds 3 ==
                    // 3, resets it to 0, claims and shows the ad. Only an exact match triggers the
                    // ad, so a counter already above the interval keeps climbing.
                    if (interval == counter) {
                        AdState.clickCounter = 0;
                        // The claim is made inside this branch because the return below skips the
                        // claimReward call at the end of the case.
                        this.activity.claimReward();
                        InterstitialAds.show(this.activity, AdState.interstitialId);
                        return;
                    }
                    counter++;
                    AdState.clickCounter = counter;
                }
                // Reached when ads are off or the counter was only incremented, so each tap claims
                // exactly once.
                this.activity.claimReward();
                return;
            }
            case 1: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 2nd Task", 0);
                return;
            }
            case 2: {
                // Assigned first because setCountText below receives rewardAmount as an argument.
                this.activity.rewardAmount = 30;
                final SharedPreferences.Editor edit = this.activity.prefs.edit();
                // daycounter is stored as a String, so readers must use getString; the 30 claim
                // moves it to "4".
                edit.putString("daycounter", "4");
                edit.putInt("card_dailycheck", CoinBalance.dailyCheck);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the dialog below does not wait on storage.
                edit.apply();
                AdState.setCountText(new StringBuilder(""), this.activity.rewardAmount, this.activity.coinPrice);
                this.activity.collectDialog.show();
                return;
            }
            case 3: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 3rd Task", 0);
                return;
            }
            case 4: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 1st Task", 0);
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
                // Same sequence as case 2, with a reward of 50 and daycounter "6".
                this.activity.rewardAmount = 50;
                final SharedPreferences.Editor edit2 = this.activity.prefs.edit();
                edit2.putString("daycounter", "6");
                edit2.putInt("card_dailycheck", CoinBalance.dailyCheck);
                edit2.apply();
                AdState.setCountText(new StringBuilder(""), this.activity.rewardAmount, this.activity.coinPrice);
                this.activity.collectDialog.show();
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
            // Catches any index not listed, whether negative or above 15, and shows the same
            // prompt as index 1.
            default: {
                MessageUtil.show(this.activity, this.activity, "Please Complete 2nd Task", 0);
                return;
            }
        }
    }
}
