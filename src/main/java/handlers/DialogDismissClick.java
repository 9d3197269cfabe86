package handlers;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.adplace.Language_Screen;

/**
 * Rows language2, language5 and language8: each opens Gender_Screen through the screen's gate
 * (the name notwithstanding, no dialog is involved).
 * Every index does the same.
 */
public final class DialogDismissClick implements View.OnClickListener {
    private final Language_Screen activity;

    public DialogDismissClick(Language_Screen activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openGenderScreen();
    }
}
