/*
 * Robolectric tests that walk the item screens opened from the home screen's tiles through
 * category, level and rank to the claim screen. They check which screen each tap starts and which
 * drawable each detail and claim screen shows. Each test resets the shared static state, then sets
 * AdState fields directly so that a counted tap or back press also starts the ad link. The
 * testutil.Screens helpers build a screen, tap a view and read the started Intent for an expected
 * class. imageOf and claimImage read results back as drawable resource ids.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.build;
import static testutil.Screens.click;
import static testutil.Screens.next;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.AdState;
import app.clicks.SelectIDLevelClick;
import app.clicks.SelectIDRetryClick;
import app.clicks.SelectIdLevelListener;
import app.clicks.SelectRankBackListener;
import app.clicks.SelectRankListener;
import app.clicks.SelectRankOtherListener;
import app.clicks.ViewActionClick;
import testutil.AppState;

/** The skin tool, pro dress, trending and map paths from the home tiles to the claim. */
@RunWith(RobolectricTestRunner.class)
public class ItemPathTest {

    /**
     * Put into AdState so a link start can be told apart, by its data Uri, from the starts of app
     * screens.
     */
    private static final String LINK = "https://ad.example/next";

    @Before
    public void setUp() {
        // AdState, the coin balance and the chosen theme are statics that outlive one test, so
        // each test begins from their reset values.
        AppState.reset();
    }

    private static int imageOf(Activity activity, int id) {
        // getCreatedFromResId on Robolectric's drawable shadow gives the resource id the image was
        // loaded from, which is why results are compared with R.drawable constants.
        ImageView view = activity.findViewById(id);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Goes on from the category screen through level and rank; gives the claim screen's image. */
    private static int claimImage(PlayerCategoryActivity category) {
        // The first category, level and rank are always the ones tapped, so tests differ only in
        // the screens walked before this.
        SelectIDLevelActivity level =
                click(category, R.id.player_category_1, SelectIDLevelActivity.class);
        SelectRankActivity rank = click(level, R.id.id_level_1, SelectRankActivity.class);
        return imageOf(click(rank, R.id.rank1, ClaimActivity.class), R.id.img);
    }

    @Test
    public void skinToolTilesSetTheToolAndClaimShowsIt() {
        // Theme 3 is set before the home screen is built, and together with the last skin tile it
        // gives the claim image checked at the end.
        OptionActivity.selectedTheme = 3;
        SkinToolActivity skin =
                click(build(OptionActivity.class), R.id.iv_skin_tool, SkinToolActivity.class);
        // Ads go on only after the home tap, so only the skin tiles are tapped with ads on.
        AdState.adsEnabled = AdState.interstitialEnabled = true;
        AdState.interstitialInterval = 2;
        AdState.interstitialId = LINK;
        int[] tiles = {R.id.skin_tool1, R.id.skin_tool2, R.id.skin_tool3, R.id.skin_tool4,
                R.id.skin_tool5, R.id.skin_tool6};
        Intent category = null;
        // With interval 2 the link opens at k = 2 and k = 5, the third and sixth taps: two taps
        // are counted, then one opens it.
        for (int k = 0; k < tiles.length; k++) {
            skin.findViewById(tiles[k]).performClick();
            if (k % 3 == 2) { // the counted click that reaches the interval also opens the link
                assertEquals(Uri.parse(LINK), shadowOf(skin).getNextStartedActivity().getData());
            }
            // Every tap must also start PlayerCategoryActivity; the Intent is kept so that the one
            // from tile six can build the category screen with its extras.
            category = next(skin, PlayerCategoryActivity.class);
            // selectedCategory is a static set by the tap and must equal the tile's index, 0 to 5.
            assertEquals(k, SkinToolActivity.selectedCategory);
        }
        // Ads go off before the walk to the claim, so those taps run with ads disabled.
        AdState.adsEnabled = false;
        // Built from the last tile's Intent rather than with build, so whatever that Intent
        // carries reaches the category screen.
        PlayerCategoryActivity screen =
                Robolectric.buildActivity(PlayerCategoryActivity.class, category).setup().get();
        // Theme 3 with tile six is expected to show season5_btn.
        assertEquals(R.drawable.season5_btn, claimImage(screen));
    }

    @Test
    public void proDressTilesOpenTheirDressAndClaimShowsIt() {
        ProDressActivity dress =
                click(build(OptionActivity.class), R.id.iv_pro_dress, ProDressActivity.class);
        // The dress screen is driven by adInterval and adLink, not by the interstitial fields the
        // skin tool test sets.
        AdState.adsEnabled = AdState.interstitialEnabled = true;
        AdState.adInterval = 2;
        AdState.adLink = LINK;
        int[] tiles = {R.id.pro_dress1, R.id.pro_dress2, R.id.pro_dress3, R.id.pro_dress4,
                R.id.pro_dress5, R.id.pro_dress6, R.id.pro_dress7, R.id.pro_dress8};
        int[] images = {R.drawable.dress_1, R.drawable.dress_2, R.drawable.dress_3,
                R.drawable.dress_4, R.drawable.dress_5, R.drawable.dress_6, R.drawable.dress_7,
                R.drawable.dress_8};
        // Ends up holding the eighth dress's screen, whose activate button starts the claim walk.
        ProDressDescActivity desc = null;
        for (int k = 0; k < tiles.length; k++) {
            dress.findViewById(tiles[k]).performClick();
            if (k % 3 == 2) { // pro_dress3 and pro_dress6 (DressNavClick) take the counted click
                assertEquals(Uri.parse(LINK), shadowOf(dress).getNextStartedActivity().getData());
            }
            // The started Intent builds the detail screen so that its extras choose the dress
            // image; images[k] is expected for tiles[k].
            desc = Robolectric.buildActivity(ProDressDescActivity.class,
                    next(dress, ProDressDescActivity.class)).setup().get();
            assertEquals(images[k], imageOf(desc, R.id.pro_dress));
        }
        AdState.adsEnabled = false;
        PlayerCategoryActivity category =
                click(desc, R.id.activate_now, PlayerCategoryActivity.class);
        // The claim shows the eighth dress, the one opened last.
        assertEquals(R.drawable.dress_8, claimImage(category));
    }

    @Test
    public void trendingTilesOpenTheirItemAndClaimShowsIt() {
        TrendingActivity trending =
                click(build(OptionActivity.class), R.id.iv_trending, TrendingActivity.class);
        // No AdState fields are set, so these taps run with the reset values.
        int[] tiles = {R.id.trending_1, R.id.trending_2, R.id.trending_3, R.id.trending_4};
        int[] images = {R.drawable.trending_1, R.drawable.trending_2, R.drawable.trending_3,
                R.drawable.trending_4};
        TrendingDescActivity desc = null;
        for (int k = 0; k < tiles.length; k++) {
            desc = click(trending, tiles[k], TrendingDescActivity.class);
            assertEquals(images[k], imageOf(desc, R.id.trending));
        }
        PlayerCategoryActivity category =
                click(desc, R.id.activate_now, PlayerCategoryActivity.class);
        // The detail screen opened last, for trending_4, decides the claim image.
        assertEquals(R.drawable.trending_4, claimImage(category));
    }

    @Test
    public void mapTilesOpenTheirMapAndClaimShowsIt() {
        MapActivity map = click(build(OptionActivity.class), R.id.iv_ff_map, MapActivity.class);
        int[] tiles = {R.id.map_1, R.id.map_2, R.id.map_3, R.id.map_4};
        int[] images = {R.drawable.m_1, R.drawable.m_2, R.drawable.m_3, R.drawable.m_4};
        MapDescActivity desc = null;
        for (int k = 0; k < tiles.length; k++) {
            desc = click(map, tiles[k], MapDescActivity.class);
            assertEquals(images[k], imageOf(desc, R.id.map));
        }
        PlayerCategoryActivity category =
                click(desc, R.id.activate_now, PlayerCategoryActivity.class);
        // As with trending, the last map opened, m_4, reaches the claim screen.
        assertEquals(R.drawable.m_4, claimImage(category));
    }

    @Test
    public void categoriesLevelsAndRanksEachOpenTheNextScreen() {
        // Each screen here is built alone, with no Intent, and every tile on it is tapped; each
        // tap only has to start the next screen type, read in turn by next.
        PlayerCategoryActivity category = build(PlayerCategoryActivity.class);
        for (int id : new int[] {R.id.player_category_1, R.id.player_category_2,
                R.id.player_category_3}) {
            category.findViewById(id).performClick();
            next(category, SelectIDLevelActivity.class);
        }
        SelectIDLevelActivity level = build(SelectIDLevelActivity.class);
        for (int id : new int[] {R.id.id_level_1, R.id.id_level_2, R.id.id_level_3,
                R.id.id_level_4, R.id.id_level_5, R.id.id_level_6}) {
            level.findViewById(id).performClick();
            next(level, SelectRankActivity.class);
        }
        SelectRankActivity rank = build(SelectRankActivity.class);
        for (int id : new int[] {R.id.rank1, R.id.rank2, R.id.rank3, R.id.rank4, R.id.rank5,
                R.id.rank6}) {
            rank.findViewById(id).performClick();
            next(rank, ClaimActivity.class);
        }
    }

    /** Builds the screen, taps its back arrow and checks it closed and opened the ad link. */
    private static void assertBackGateOpensLink(Class<? extends Activity> type) {
        // No ad setup happens here; the caller has already put the relevant counter at its limit.
        Activity activity = build(type);
        activity.findViewById(R.id.ivBack).performClick();
        // The simple class name is the failure message, so a failed assert names the screen.
        assertTrue(type.getSimpleName(), activity.isFinishing());
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getSimpleName(), Uri.parse(LINK), link.getData());
    }

    @Test
    public void backArrowsTakeTheBackGate() {
        // The raw config fields are set first and applyConfig runs after them, so it sees these
        // values.
        AdState.ads_show_status = AdState.inter_ads_status = AdState.backpress_ad = true;
        AdState.counter_click = 2;
        AdState.redirect_link = LINK;
        AdState.applyConfig();
        // Each screen's counter stands at the limit, so this press closes it and opens the link.
        AdState.clickCount = 2;
        assertBackGateOpensLink(SelectIDLevelActivity.class);
        // Set back to 2, since the level screen's press may have moved the same counter that the
        // rank screen reads.
        AdState.clickCount = 2;
        assertBackGateOpensLink(SelectRankActivity.class);
        // ClaimActivity's back press is gated by backAdIndex instead.
        AdState.backAdIndex = 2;
        assertBackGateOpensLink(ClaimActivity.class);
        // ProDressActivity and PlayerCategoryActivity both read interstitialCounter, so it is set
        // again before each.
        AdState.interstitialCounter = 2;
        assertBackGateOpensLink(ProDressActivity.class);
        AdState.interstitialCounter = 2;
        assertBackGateOpensLink(PlayerCategoryActivity.class);
    }

    @Test
    public void finalClaimShowsTheDialogAndOkayClosesIt() {
        build(ClaimActivity.class).findViewById(R.id.final_claim).performClick();
        // getLatestDialog gives the most recent dialog shown in this test, the one the claim tap
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okay_btn).performClick();
        // The okay button must dismiss it, so isShowing turns false.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unwiredListenersDoTheirScreensAction() {
        SelectIDLevelActivity level = build(SelectIDLevelActivity.class);
        // The listeners are built directly with a screen and an int and called with a null view,
        // so they run without being wired to a layout.
        for (View.OnClickListener listener : new View.OnClickListener[] {
                new SelectIDLevelClick(level, 1), new SelectIDRetryClick(level, 0),
                new SelectIdLevelListener(level, 0)}) {
            listener.onClick(null);
            // With these arguments each listener starts SelectRankActivity.
            next(level, SelectRankActivity.class);
        }
        SelectRankActivity rank = build(SelectRankActivity.class);
        for (View.OnClickListener listener : new View.OnClickListener[] {
                new SelectRankListener(rank, 0), new SelectRankOtherListener(rank, 0),
                new SelectRankBackListener(rank, 1)}) {
            listener.onClick(null);
            next(rank, ClaimActivity.class);
        }
        ProDressDescActivity desc = build(ProDressDescActivity.class);
        // With these second arguments the same classes are expected to close their screen, and all
        // three screens must then be finishing.
        new SelectIDLevelClick(level, 0).onClick(null);
        new SelectRankBackListener(rank, 0).onClick(null);
        new ViewActionClick(desc, 7).onClick(null);
        assertTrue(level.isFinishing());
        assertTrue(rank.isFinishing());
        assertTrue(desc.isFinishing());
    }
}
