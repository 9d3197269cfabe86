/*
 * Starts a spin on the spin wheel screen, turning the wheel to the index given at construction.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.SpinWheelActivity;

import coins.CoinBalance;
import ads.AdState;

public final class SpinWheelStartListener
        implements View.OnClickListener
{
    public final SpinWheelActivity activity;
    public final int index;

    public SpinWheelStartListener(final SpinWheelActivity activity, final int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        final int chances = CoinBalance.dailyCards;
        final SpinWheelActivity activity = this.activity;
        if (chances == 0) {
            CoinBalance.dailyCards = 2;
            AdState.setCountText(new StringBuilder(""), CoinBalance.dailyCards, activity.msgCard);
        }
        // The mute flag is reread from the package-named preferences on each tap, defaulting to
        // false, so a change takes effect on the next spin.
        activity.muted = activity.getApplicationContext().getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getBoolean("mute", false);
        if (!activity.muted) {
            activity.mediaPlayer.start();
        }
        activity.luckyWheel.spinTo(this.index);
        // A disabled view receives no clicks, so taps cannot start another spin while the button
        // stays disabled.
        activity.spinButton.setEnabled(false);
    }
}
