/*
 * Keeps only the Language_Screen and calls its openGenderScreen on every click, so any gate or
 * counting happens inside that screen.
 */
package handlers;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.adplace.Language_Screen;

/**
 * Rows language1, language4 and language7: each opens Gender_Screen through the screen's gate.
 * Every index does the same.
 */
public final class SecondSlotClick implements View.OnClickListener {
    private final Language_Screen activity;

    public SecondSlotClick(Language_Screen activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openGenderScreen();
    }
}
