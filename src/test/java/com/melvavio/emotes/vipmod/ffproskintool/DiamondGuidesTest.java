/*
 * Robolectric tests that walk the diamond guide screens and the calculators. Each test builds an
 * activity with the testutil.Screens helpers, clicks views looked up by id, then checks the
 * activity started next, the static selection index the list screen left behind, the text shown,
 * and the latest toast. Banner and back-button tests set static AdState fields and call
 * applyConfig before building a screen. Because of that, setUp calls AppState.reset before every
 * test. Numbered rows and tiles are looked up by name at run time through id().
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.build;
import static testutil.Screens.click;
import static testutil.Screens.next;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.AdState;
import testutil.AppState;

/** The diamond guides (tips, weapons, characters, vehicles, get diamonds) and calculators. */
@RunWith(RobolectricTestRunner.class)
public class DiamondGuidesTest {

    /**
     * The tests compare the data string of the started intent to this value exactly, so it must
     * match what the back gate opens character for character.
     */
    private static final String LINK = "https://ad.example/next";

    @Before
    public void setUp() {
        // The tests write static fields (AdState flags, click counters, the list screens' selected
        // indexes), and those outlive a single activity, so they are reset before each test.
        AppState.reset();
    }

    private static String text(Activity activity, int id) {
        // Casts without checking, so an id that is missing or is not a TextView fails the test
        // with an exception rather than an assertion message.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view id of that name (for numbered rows and tiles). */
    private static int id(String name) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 for an unknown name, so a misspelled row or tile name surfaces
        // as a failed lookup at the click that follows.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    @Test
    public void diamondOptOpensItsFiveGuides() {
        // click builds on the home screen, presses the free-diamond tile and hands back the screen
        // it opened, typed as the expected class.
        DiamondOptActivity opt =
                click(build(OptionActivity.class), R.id.iv_free_diamond, DiamondOptActivity.class);
        // Each click is checked with next before the following click, so every started intent is
        // matched against the screen that should have opened it.
        opt.findViewById(R.id.tips_and_tricks).performClick();
        next(opt, TipsTrickActivity.class);
        opt.findViewById(R.id.weapons).performClick();
        next(opt, WeaponsActivity.class);
        opt.findViewById(R.id.characters).performClick();
        next(opt, CharactersActivity.class);
        opt.findViewById(R.id.vehicles).performClick();
        next(opt, VehiclesActivity.class);
        opt.findViewById(R.id.get_diamonds).performClick();
        next(opt, GetDiamondActivity.class);
    }

    @Test
    public void diamondOptBannersAndBackGateFollowTheConfig() {
        // The chained assignment turns all three flags on at once.
        AdState.ads_show_status = AdState.inter_ads_status = AdState.backpress_ad = true;
        AdState.native_ads_status = true;
        // A limit of 1 makes the back gate skip the first counted press and open the link on the
        // press after it.
        AdState.counter_click = 1;
        AdState.redirect_link = LINK;
        AdState.applyConfig();
        DiamondOptActivity opt = build(DiamondOptActivity.class);
        // With native ads on, only the first banner shows; the second banner and the bottom slot
        // stay hidden.
        assertEquals(View.VISIBLE, opt.findViewById(R.id.banner_1).getVisibility());
        assertEquals(View.GONE, opt.findViewById(R.id.banner_2).getVisibility());
        assertEquals(View.GONE, opt.findViewById(R.id.bottom).getVisibility());

        opt.findViewById(R.id.ivBack).performClick();
        assertTrue(opt.isFinishing());
        // The first counted press only finishes the screen. A second instance is then built so the
        // following press counts against the same static counter.
        assertNull(shadowOf(opt).getNextStartedActivity());
        DiamondOptActivity again = build(DiamondOptActivity.class);
        again.onBackPressed();
        // The second press, made on a different instance, opens the link. The count therefore
        // lives in static state and not in the activity.
        assertEquals(LINK, shadowOf(again).getNextStartedActivity().getDataString());
    }

    @Test
    public void tipsRowsShowTheGifAndOpenTheirTip() throws InterruptedException {
        TipsTrickActivity tips = build(TipsTrickActivity.class);
        // Row k must open the description and leave tipIndex at k - 1. For example, ll_tips4 gives
        // index 3, and that index selects the fourth tip checked below.
        for (int k = 1; k <= 7; k++) {
            // Glide decodes gif_diamond on its own threads and sets it on the main looper.
            ImageView gif = tips.findViewById(id("iv" + k));
            // Polls up to 200 times with a 20 ms sleep, about four seconds in all, and idles the
            // main looper on each pass so the drawable Glide posts gets applied. If it never
            // arrives, assertNotNull fails.
            for (int i = 0; i < 200 && gif.getDrawable() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(gif.getDrawable());
            tips.findViewById(id("ll_tips" + k)).performClick();
            next(tips, TipsDescActivity.class);
            assertEquals(k - 1, TipsTrickActivity.tipIndex);
        }
        // The fourth row is opened again on its own, so the title and answer text can be checked
        // against that tip.
        TipsDescActivity desc = click(tips, R.id.ll_tips4, TipsDescActivity.class);
        assertEquals("Please Pay Attention to the Safe area", text(desc, R.id.tvName));
        assertEquals(desc.getString(R.string.tips_tricks4), text(desc, R.id.text_answer));
    }

    @Test
    public void weaponTilesOpenTheirWeaponAndGetWeaponApplies() {
        WeaponsActivity weapons = build(WeaponsActivity.class);
        // Tiles 1 to 7 map to selectedIndex 0 to 6. weapon5 therefore gives index 4, which is
        // expected to show SCAR.
        for (int k = 1; k <= 7; k++) {
            weapons.findViewById(id("weapon" + k)).performClick();
            next(weapons, WeaponsDescActivity.class);
            assertEquals(k - 1, WeaponsActivity.selectedIndex);
        }
        WeaponsDescActivity desc = click(weapons, R.id.weapon5, WeaponsDescActivity.class);
        assertEquals("SCAR", text(desc, R.id.tv_title));
        assertEquals(desc.getString(R.string.weapon5), text(desc, R.id.text_answer));
        // The toast is the shown title followed by " has applied successfully", so it follows
        // whatever title the index selected.
        desc.findViewById(R.id.get_weapon).performClick();
        assertEquals("SCAR has applied successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void characterTilesOpenTheirCharacterAndGetCharacterApplies() {
        CharactersActivity characters = build(CharactersActivity.class);
        // Fifteen character tiles, indexed 0 to 14. character10 gives index 9, which is expected
        // to be Miguel.
        for (int k = 1; k <= 15; k++) {
            characters.findViewById(id("character" + k)).performClick();
            next(characters, CharactersDescActivity.class);
            assertEquals(k - 1, CharactersActivity.selectedIndex);
        }
        CharactersDescActivity desc =
                click(characters, R.id.character10, CharactersDescActivity.class);
        assertEquals("Miguel", text(desc, R.id.tv_title));
        assertEquals(desc.getString(R.string.character10), text(desc, R.id.text_answer));
        desc.findViewById(R.id.get_character).performClick();
        assertEquals("Miguel has applied successfully", ShadowToast.getTextOfLatestToast());
        // Back on the list screen closes it directly, with no ad flags set in this test.
        characters.findViewById(R.id.ivBack).performClick();
        assertTrue(characters.isFinishing());
    }

    @Test
    public void characterDescBackOpensTheLinkAtTheClickLimit() {
        AdState.ads_show_status = AdState.inter_ads_status = AdState.backpress_ad = true;
        // Same limit as in the options test. Here the two counted presses come from ivBack on two
        // separate description screens.
        AdState.counter_click = 1;
        AdState.redirect_link = LINK;
        AdState.applyConfig();
        CharactersDescActivity first = build(CharactersDescActivity.class);
        first.findViewById(R.id.ivBack).performClick();
        // The first press stays under the limit and starts nothing.
        assertNull(shadowOf(first).getNextStartedActivity());
        CharactersDescActivity second = build(CharactersDescActivity.class);
        second.findViewById(R.id.ivBack).performClick();
        assertTrue(second.isFinishing());
        // The second press both finishes the screen and opens the link.
        assertEquals(LINK, shadowOf(second).getNextStartedActivity().getDataString());
    }

    @Test
    public void vehicleTilesOpenTheirVehicleAndGetVehicleApplies() {
        VehiclesActivity vehicles = build(VehiclesActivity.class);
        // Six vehicle tiles. vehicle2 gives index 1, expected to be Monster Car.
        for (int k = 1; k <= 6; k++) {
            vehicles.findViewById(id("vehicle" + k)).performClick();
            next(vehicles, VehiclesDescActivity.class);
            assertEquals(k - 1, VehiclesActivity.selectedIndex);
        }
        VehiclesDescActivity desc = click(vehicles, R.id.vehicle2, VehiclesDescActivity.class);
        assertEquals("Monster Car", text(desc, R.id.tv_title));
        assertEquals(desc.getString(R.string.vehicle2), text(desc, R.id.text_answer));
        desc.findViewById(R.id.get_vehicle).performClick();
        assertEquals("Monster Car has applied successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getDiamondRowsOpenTheirOwnText() {
        GetDiamondActivity get = build(GetDiamondActivity.class);
        // titles and texts are indexed k - 1, so row ll_diamondK has to open its own title and
        // string. For example, row 2 is expected to show "Enter The Game Every Day".
        String[] titles = {"MGL/Play game", "Enter The Game Every Day",
                "Open Boxes and Participate Gold Royal"};
        int[] texts = {R.string.get_diamonds1, R.string.get_diamonds2, R.string.get_diamonds3};
        for (int k = 1; k <= 3; k++) {
            GetDiamondDescActivity desc =
                    click(get, id("ll_diamond" + k), GetDiamondDescActivity.class);
            assertEquals(titles[k - 1], text(desc, R.id.tvName));
            assertEquals(desc.getString(texts[k - 1]), text(desc, R.id.text_answer));
        }
    }

    @Test
    public void calculatorsOpenWithTheirTitlesAndCalculate() {
        // Basic and advance are checked by the "title" extra they pass. Normal is checked by the
        // title the calculator screen displays.
        CalcOptActivity opt =
                click(build(OptionActivity.class), R.id.iv_diamond_calc, CalcOptActivity.class);
        opt.findViewById(R.id.basic).performClick();
        assertEquals("Basic Calculator", next(opt, CalculatorActivity.class).getStringExtra("title"));
        opt.findViewById(R.id.advance).performClick();
        assertEquals("Advance Calculator",
                next(opt, CalculatorActivity.class).getStringExtra("title"));
        CalculatorActivity calc = click(opt, R.id.normal, CalculatorActivity.class);
        assertEquals("Normal Calculator", text(calc, R.id.tv_title));

        ((EditText) calc.findViewById(R.id.number1)).setText("6");
        calc.findViewById(R.id.calculate).performClick();
        assertEquals("Enter both numbers", text(calc, R.id.result));
        ((EditText) calc.findViewById(R.id.number2)).setText("7");
        // Both fields filled: 6 and 7 give "Result: 42", so the normal calculator multiplies.
        calc.findViewById(R.id.calculate).performClick();
        assertEquals("Result: 42", text(calc, R.id.result));

        // Both back buttons finish their own screen directly.
        calc.findViewById(R.id.ivBack).performClick();
        assertTrue(calc.isFinishing());
        opt.findViewById(R.id.ivBack).performClick();
        assertTrue(opt.isFinishing());
    }
}
