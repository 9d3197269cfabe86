/*
 * Forwards each click to the held Language_Screen's openGenderScreen, where the gate runs. The
 * constructor matches the other language slot listeners.
 */
package handlers;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.adplace.Language_Screen;

/**
 * Rows language2, language5 and language8: each opens Gender_Screen through the screen's gate.
 * Every index does the same.
 */
public final class GenderScreenClick implements View.OnClickListener {
    private final Language_Screen activity;

    public GenderScreenClick(Language_Screen activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openGenderScreen();
    }
}
