/*
 * Forwards clicks on the level-selection screen to the activity's openSelectRank, whatever the
 * action.
 */
package app.clicks;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.SelectIDLevelActivity;

/**
 * Click listener for SelectIDLevelActivity.
 * Both actions call openSelectRank().
 */
public final class SelectIdLevelListener implements View.OnClickListener {

  // Which level-screen click this listener handles.
  public final int action;
  // Host activity.
  public final SelectIDLevelActivity activity;

  /**
   * The action is stored but has no effect on behaviour: case 0 and default make the same call, so
   * any int works.
   */
  public SelectIdLevelListener(SelectIDLevelActivity selectIDLevelActivity, int action) {
    this.action = action;
    this.activity = selectIDLevelActivity;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    SelectIDLevelActivity selectIDLevelActivity = this.activity;
    switch (action) {
      case 0:
        selectIDLevelActivity.openSelectRank();
        break;
      default:
        selectIDLevelActivity.openSelectRank();
        return;
    }
  }
}
