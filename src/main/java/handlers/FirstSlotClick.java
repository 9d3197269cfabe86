/*
 * Keeps the construction index and tests it on every click. Both branches only call the held
 * Language_Screen, which owns the back handling and the gate in front of Gender_Screen.
 */
package handlers;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.adplace.Language_Screen;

/**
 * Index 0 (ivBack) goes back from Language_Screen; every other index (language3, language6,
 * language9) opens Gender_Screen through the screen's gate.
 */
public final class FirstSlotClick implements View.OnClickListener {
    private final Language_Screen activity;
    private final int index;

    public FirstSlotClick(Language_Screen activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            activity.onBackPressed();
        } else {
            activity.openGenderScreen();
        }
    }
}
