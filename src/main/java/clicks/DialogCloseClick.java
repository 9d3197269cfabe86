/*
 * The gate uses adsEnabled, clickAdsEnabled and the clickCount shared across screens, so a count
 * that reaches clickLimit may include clicks made elsewhere. Every path dismisses the dialog
 * exactly once. In the matching branch the dialog is dismissed before the link opens.
 */
package clicks;

import android.app.Dialog;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.WithdrawActivity;
import links.LinkOpener;

/**
 * Closes the withdraw screen's dialog. On the counted click that reaches the limit, it also opens
 * the ad link.
 */
public final class DialogCloseClick implements View.OnClickListener {

    public final WithdrawActivity activity;
    public final Dialog dialog;

    public DialogCloseClick(WithdrawActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
            if (AdState.clickLimit == AdState.clickCount) {
                AdState.clickCount = 0;
                this.dialog.dismiss();
                LinkOpener.open(this.activity, AdState.adLink);
                return;
            }
            // The click is counted only while both switches are on; with either one off, the
            // dialog just closes.
            AdState.clickCount = AdState.clickCount + 1;
        }
        this.dialog.dismiss();
    }
}
