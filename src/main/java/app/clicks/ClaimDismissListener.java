/*
 * Closes the claim dialog on click, and whenever the shared AdState click counter equals its limit
 * it resets the counter and, after dismissing, opens AdState.adLink with the activity as context.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.ClaimActivity;
import links.LinkOpener;

public final class ClaimDismissListener implements View.OnClickListener {

  // Host activity, passed to the ad helper.
  public final ClaimActivity activity;

  // Dialog closed on click.
  public final Dialog dialog;

  public ClaimDismissListener(ClaimActivity claimActivity, Dialog dialog) {
    this.activity = claimActivity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    if (AdState.adsEnabled && AdState.clickAdsEnabled) {
      int limit = AdState.clickLimit;
      int count = AdState.clickCount;
      // Below the limit the click is counted and only the dismiss below runs.
      if (limit == count) {
        AdState.clickCount = 0;
        this.dialog.dismiss();
        LinkOpener.open(ClaimDismissListener.this.activity, AdState.adLink);
        return;
      }
      AdState.clickCount = count + 1;
    }
    this.dialog.dismiss();
  }
}
