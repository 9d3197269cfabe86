/*
 * Forwards every click to the held Country_Screen's openLanguageScreen. It keeps no state but the
 * screen, so its behaviour is entirely the screen's.
 */
package handlers;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.adplace.Country_Screen;

/**
 * Rows country2, country5 and country8: each opens Language_Screen through the screen's gate.
 * Every index does the same.
 */
public final class CountryThirdSlotClick implements View.OnClickListener {
    private final Country_Screen activity;

    public CountryThirdSlotClick(Country_Screen activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openLanguageScreen();
    }
}
