package app.clicks;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.SpinWheelActivity;

import common.Globals;
import config.AdState;

/**
 * index is the wheel position passed to spinTo on every click.
 */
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
        final int chances = Globals.spinChances;
        final SpinWheelActivity activity = this.activity;
        // When no chances remain, the count is set back to 2 and the spin still goes ahead.
        if (chances == 0) {
            Globals.spinChances = 2;
            AdState.setCountText(new StringBuilder(""), Globals.spinChances, activity.coinPrice);
        }
        // mute is read again on every click, so a change elsewhere takes effect at the next spin.
        activity.muted = activity.getApplicationContext().getSharedPreferences(activity.getPackageName(), 0).getBoolean("mute", false);
        if (!activity.muted) {
            activity.start.start();
        }
        activity.spinWheel.spinTo(this.index);
        // The spinner is disabled after the spin starts, so it ignores clicks until it is enabled
        // again.
        activity.spinner.setEnabled(false);
    }
}
