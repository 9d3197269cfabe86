/*
 * Calls openSelectRank on the level selection activity for every action value, so the action
 * number does not change what a tap does.
 */
package app.clicks;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.SelectIDLevelActivity;

public final class SelectIDRetryClick implements View.OnClickListener {
    public final int action;
    /**
     * The activity whose openSelectRank runs on each tap; no ad counter is touched.
     */
    public final SelectIDLevelActivity activity;

    public SelectIDRetryClick(SelectIDLevelActivity activity, int backward) {
        this.action = backward;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                activity.openSelectRank();
                return;
            default:
                activity.openSelectRank();
                return;
        }
    }
}
