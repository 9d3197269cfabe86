/*
 * Sends every click on the rank screen to the activity's openClaim; the action value is kept but
 * both switch arms make the same call.
 */
package app.clicks;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.SelectRankActivity;

public final class SelectRankListener implements View.OnClickListener {

  // 0 and default both open the claim screen.
  public final int action;

  // Host activity.
  public final SelectRankActivity activity;

  /**
   * Any int, including negatives, is accepted and ends in openClaim.
   */
  public SelectRankListener(SelectRankActivity selectRankActivity, int action) {
    this.action = action;
    this.activity = selectRankActivity;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    SelectRankActivity selectRankActivity = this.activity;
    switch (action) {
      case 0:
        selectRankActivity.openClaim();
        return;
      default:
        selectRankActivity.openClaim();
        return;
    }
  }
}
