/*
 * Holds only the Country_Screen and forwards each click to its openLanguageScreen, where the gate
 * runs. The constructor takes the same arguments as the other country slot listeners.
 */
package handlers;

import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.adplace.Country_Screen;

/**
 * Rows country1, country4 and country7: each opens Language_Screen through the screen's gate.
 * Every index does the same.
 */
public final class CountrySecondSlotClick implements View.OnClickListener {
    private final Country_Screen activity;

    public CountrySecondSlotClick(Country_Screen activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openLanguageScreen();
    }
}
