/*
 * Keeps the screen and an action code fixed at construction and tests the code on every click.
 * Both branches only call methods on that screen, which does the back handling and opens the level
 * screen.
 */
package app.clicks;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.PlayerCategoryActivity;

/**
 * Back arrow and third category tile of PlayerCategoryActivity: 0 goes back, any other value
 * opens the level screen.
 */
public final class CategoryNavClick implements View.OnClickListener {
    public final int action;
    public final PlayerCategoryActivity activity;

    public CategoryNavClick(PlayerCategoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.onBackPressed();
        } else {
            activity.openSelectLevel();
        }
    }
}
