/*
 * Handles taps in the settings screen: index 0 goes back, and any other index opens this app's
 * store page through a market: URI built from getPackageName.
 */
package app.clicks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.melvavio.emotes.vipmod.ffproskintool.SettingActivity;

public final class SettingRateListener
        implements View.OnClickListener
{
    public final int caseIndex;
    public final SettingActivity activity;

    public SettingRateListener(final SettingActivity activity, final int caseIndex) {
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
            default: {
                final Uri parse = Uri.parse("market://details?id=" + this.activity.getPackageName());
                final Intent intent = new Intent("android.intent.action.VIEW", parse);
                try {
                    // setFlags replaces any flags already on the Intent with this single value.
                    intent.setFlags(268435456);
                    this.activity.startActivity(intent);
                }
                catch (final ActivityNotFoundException ex) {
                    Toast.makeText(this.activity, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }
}
