/*
 * Tests the start flow screens in the adplace package (start, country, language, gender and exit),
 * each of which opens the next and closes on back. adsOn sets the raw ad config fields and calls
 * applyConfig. After that, taps and back presses are counted against counter_click on one static
 * counter, and the press past the limit also starts a VIEW Intent for the ad link. The local next
 * reads starts newest first, giving a class name for a screen and the data string for a link, so a
 * link started after a screen is read before it.
 */
package com.melvavio.emotes.vipmod.ffproskintool.adplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.OptionActivity;
import com.melvavio.emotes.vipmod.ffproskintool.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdState;
import testutil.AppState;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private static final String AD = "https://example.com/ad";

    @Before
    public void setUp() {
        // Flags and counters are static, so without a reset one test's counts would carry into the
        // next.
        AppState.reset();
    }

    private static void adsOn(int limit) {
        AdState.ads_show_status = true;
        AdState.inter_ads_status = true;
        AdState.backpress_ad = true;
        AdState.native_ads_status = true;
        AdState.native_banner_ads_status = true;
        AdState.btn_ads_status = true;
        // The number of counted presses before one opens the link: 1 means every second press
        // opens it, and 2 means every third.
        AdState.counter_click = limit;
        AdState.redirect_link = AD;
        // Called after the raw fields are set, so these are the values it applies.
        AdState.applyConfig();
    }

    /** The most recent start not read yet (Robolectric returns starts newest first). */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        // Screen starts carry a component; the ad link has none, so its data string is returned
        // instead.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    private static void assertOpens(Activity activity, int[] ids, Class<?> next) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            // Every listed view must start the same screen, read as one start per tap.
            assertEquals(next.getName(), next(activity));
        }
    }

    @Test
    public void mainStartOpensCountryAndBackOpensExit() {
        Main_Start_Screen screen = Robolectric.buildActivity(Main_Start_Screen.class).setup().get();
        screen.findViewById(R.id.start).performClick();
        assertEquals(Country_Screen.class.getName(), next(screen));
        // A back press on the start screen starts Exit_Screen and finishes this one.
        screen.onBackPressed();
        assertEquals(Exit_Screen.class.getName(), next(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void countryRowsOpenLanguageAndBackCloses() {
        Country_Screen screen = Robolectric.buildActivity(Country_Screen.class).setup().get();
        assertOpens(screen, new int[]{R.id.country1, R.id.country2, R.id.country3, R.id.country4,
                R.id.country5, R.id.country6, R.id.country7, R.id.country8}, Language_Screen.class);
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void languageRowsOpenGenderAndBackCloses() {
        Language_Screen screen = Robolectric.buildActivity(Language_Screen.class).setup().get();
        assertOpens(screen, new int[]{R.id.language1, R.id.language2, R.id.language3, R.id.language4,
                R.id.language5, R.id.language6, R.id.language7, R.id.language8, R.id.language9},
                Gender_Screen.class);
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Ads on, limit 1: the first forward click is counted, the second opens the link after the screen. */
    @Test
    public void forwardClicksOpenNextScreenAndLinkOnCountedClick() {
        adsOn(1);
        Country_Screen country = Robolectric.buildActivity(Country_Screen.class).setup().get();
        // With ads on, the banner, bottom area and button are visible; with ads off, the gender
        // test finds the banner GONE.
        assertEquals(View.VISIBLE, country.findViewById(R.id.banner_1).getVisibility());
        assertEquals(View.VISIBLE, country.findViewById(R.id.bottom).getVisibility());
        assertEquals(View.VISIBLE, country.findViewById(R.id.btn_1).getVisibility());
        country.findViewById(R.id.country1).performClick();
        // With limit 1, country1 is counted and starts only the next screen.
        assertEquals(Language_Screen.class.getName(), next(country));
        country.findViewById(R.id.country2).performClick();
        // country2 is the second press, and the link is read first because it started after
        // Language_Screen.
        assertEquals(AD, next(country));
        assertEquals(Language_Screen.class.getName(), next(country));
        // The banner opens the link on its own tap.
        country.findViewById(R.id.banner_1).performClick();
        assertEquals(AD, next(country));

        Gender_Screen gender = Robolectric.buildActivity(Gender_Screen.class).setup().get();
        View male = gender.findViewById(R.id.male);
        male.performClick();
        // The male tap also sets an animation on the view.
        assertNotNull(male.getAnimation());
        assertEquals(OptionActivity.class.getName(), next(gender));
        gender.findViewById(R.id.female).performClick();
        // The gender screen repeats the pattern: male is counted, and female opens the link after
        // Option.
        assertEquals(AD, next(gender));
        assertEquals(OptionActivity.class.getName(), next(gender));
    }

    @Test
    public void genderButtonsOpenOptionWithAdsOff() {
        Gender_Screen gender = Robolectric.buildActivity(Gender_Screen.class).setup().get();
        assertEquals(View.GONE, gender.findViewById(R.id.banner_1).getVisibility());
        assertOpens(gender, new int[]{R.id.male, R.id.female}, OptionActivity.class);
        gender.findViewById(R.id.ivBack).performClick();
        assertTrue(gender.isFinishing());
    }

    /** The back gate shares one counter across screens: with limit 2 the third back press opens the link. */
    @Test
    public void backButtonsShareCounterAndOpenLinkOnCountedPress() {
        adsOn(2);
        Country_Screen country = Robolectric.buildActivity(Country_Screen.class).setup().get();
        country.findViewById(R.id.ivBack).performClick();
        Language_Screen language = Robolectric.buildActivity(Language_Screen.class).setup().get();
        language.findViewById(R.id.ivBack).performClick();
        Gender_Screen gender = Robolectric.buildActivity(Gender_Screen.class).setup().get();
        gender.findViewById(R.id.ivBack).performClick();
        // All three back presses finish their screens, even though the three screens share one
        // counter.
        assertTrue(country.isFinishing() && language.isFinishing() && gender.isFinishing());
        // With limit 2, the first two presses are counted and the third, on the gender screen,
        // opens the link.
        assertEquals(AD, next(gender));
        // The link is the only start from the gender screen's back press.
        assertNull(shadowOf(gender).getNextStartedActivity());
        // The counter is back at 0 after the press that opened the link.
        assertEquals(0, AdState.counter);
    }

    @Test
    public void exitYesClosesTaskNoAndBackReturnToStart() {
        Exit_Screen yes = Robolectric.buildActivity(Exit_Screen.class).setup().get();
        // Yes only has to finish the exit screen; ads are still off at this point.
        yes.findViewById(R.id.yes).performClick();
        assertTrue(yes.isFinishing());

        // Ads go on only for the no and back cases.
        adsOn(1);
        Exit_Screen no = Robolectric.buildActivity(Exit_Screen.class).setup().get();
        no.findViewById(R.id.no).performClick();
        assertEquals(Main_Start_Screen.class.getName(), next(no));
        assertTrue(no.isFinishing());
        Exit_Screen back = Robolectric.buildActivity(Exit_Screen.class).setup().get();
        back.onBackPressed();
        // Back on the exit screen opens the link and then starts Main_Start_Screen, read newest
        // first, and the screen finishes.
        assertEquals(AD, next(back));
        assertEquals(Main_Start_Screen.class.getName(), next(back));
        assertTrue(back.isFinishing());
    }
}
