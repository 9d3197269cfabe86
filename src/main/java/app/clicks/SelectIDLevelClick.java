/*
 * Routes taps on the level selection screen. Action 0 sends the activity back, while action 1 and
 * every other value both call openSelectRank, so only 0 behaves differently.
 */
package app.clicks;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.SelectIDLevelActivity;

public final class SelectIDLevelClick implements View.OnClickListener {
    /**
     * No branch touches the ad counter.
     */
    public final int action;
    public final SelectIDLevelActivity activity;

    public SelectIDLevelClick(SelectIDLevelActivity activity, int backward) {
        this.action = backward;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                activity.openSelectRank(
                );
                return;
            default:
                activity.openSelectRank();
                return;
        }
    }
}
