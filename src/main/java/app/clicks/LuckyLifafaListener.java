/*
 * Maps a LuckyLifafaActivity button click to one of two calls: action 0 invokes onBackPressed and
 * any other action calls selectCard(3) on the activity. It neither reads nor writes the AdState
 * counter.
 */
package app.clicks;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.LuckyLifafaActivity;

public final class LuckyLifafaListener implements View.OnClickListener {

    public final int action;

    public final LuckyLifafaActivity activity;

    public LuckyLifafaListener(LuckyLifafaActivity luckyLifafaActivity, int action) {
        this.action = action;
        this.activity = luckyLifafaActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            default: {
                this.activity.selectCard(3);
                return;
            }
            // The empty case has no body, so it falls out of the switch to the back call.
            case 0: 
        }
        this.activity.onBackPressed();
    }
}
