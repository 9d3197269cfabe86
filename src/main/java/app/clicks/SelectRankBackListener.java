/*
 * Handles clicks on the rank screen: action 0 triggers the activity's back handling, and every
 * other value, negative or above 1, calls openClaim.
 */
package app.clicks;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.SelectRankActivity;

public final class SelectRankBackListener implements View.OnClickListener {

  // 0 = back, 1 and default = open claim screen.
  public final int action;

  // Host activity.
  public final SelectRankActivity activity;

  public SelectRankBackListener(SelectRankActivity selectRankActivity, int action) {
    this.action = action;
    this.activity = selectRankActivity;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    SelectRankActivity selectRankActivity = this.activity;
    switch (action) {
      case 0:
        selectRankActivity.onBackPressed();
        break;
      // Case 1 and the default branch make the same call.
      case 1:
        selectRankActivity.openClaim();
        break;
      default:
        selectRankActivity.openClaim();
        return;
    }
  }
}
