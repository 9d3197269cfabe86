/*
 * Keeps the index given at construction and tests it on every click. Both branches only call the
 * held Country_Screen, so the back handling and the gate live in that screen.
 */
package handlers;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.adplace.Country_Screen;

/**
 * Index 0 (ivBack) goes back from Country_Screen; every other index (country3, country6) opens
 * Language_Screen through the screen's gate.
 */
public final class CountryFirstSlotClick implements View.OnClickListener {
    private final Country_Screen activity;
    private final int index;

    public CountryFirstSlotClick(Country_Screen activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            activity.onBackPressed();
        } else {
            activity.openLanguageScreen();
        }
    }
}
