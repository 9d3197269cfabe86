/*
 * Robolectric tests for the launch screen, the home screen, settings and the click listener
 * classes used there. Tests seed static AdState fields, the database and the preferences. They
 * then build a screen and check view visibility, the CoinBalance values loaded and the intents
 * started. The local next() returns the next started intent, or null if there is none.
 * Screens.next instead takes the class that should have been started.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melvavio.emotes.vipmod.ffproskintool.adplace.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ads.AdState;
import app.clicks.ActivityActionListener;
import app.clicks.SettingRateListener;
import app.clicks.ViewActionClick;
import coins.CoinBalance;
import helper.ReviewCallback;
import helper.ReviewRequester;
import review.ReviewClient;
import review.ReviewError;
import review.ReviewService;
import storage.ScratchDatabaseHelper;
import tasks.CompleteCallback;
import tasks.ExecutorHolder;
import tasks.TaskHelper;
import tasks.TaskResult;
import testutil.AppState;
import testutil.Screens;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The exact text the share and rate paths are expected to send.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.melvavio.emotes.vipmod.ffproskintool";

    @Before
    public void setUp() {
        AppState.reset();
    }

    private static Intent next(android.app.Activity activity) {
        // Robolectric removes the intent it returns, so two calls in a row see consecutive
        // intents, then null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsBannersLoadsBalanceAndCardsAndSeedsGuestRow() {
        // All four banner slots are turned on, with theme 3 and a banner link.
        AdState.adsEnabled = AdState.bannerEnabled = AdState.multiBanner = AdState.bottomEnabled = true;
        AdState.selectedTheme = 3;
        AdState.adUrl = "https://ad.example/";
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new ScratchDatabaseHelper(context).getWritableDatabase();
        // Two coin rows are seeded. The home screen is expected to load 42 of them, not 5.
        for (int coin : new int[] {5, 42}) {
            ContentValues row = new ContentValues();
            row.put("coin", coin);
            db.insert("scratchtable", null, row);
        }
        // Card counters 7, 4 and 3 are expected to come back as randomCarVal, dailyCards and
        // dailyCheck.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("card", 7).putInt("card_daily", 4).putInt("card_dailycheck", 3).apply();

        OptionActivity activity = Screens.build(OptionActivity.class);

        for (int id : new int[] {R.id.banner_1, R.id.banner_2, R.id.banner_3, R.id.bottom}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // Theme 3 is expected to set the first banner to mgl_banner_4.
        assertEquals(R.drawable.mgl_banner_4, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.banner_1)).getDrawable()).getCreatedFromResId());
        assertEquals(42, CoinBalance.coins);
        assertEquals(7, CoinBalance.randomCarVal);
        assertEquals(4, CoinBalance.dailyCards);
        assertEquals(3, CoinBalance.dailyCheck);
        // Home inserts exactly one guest row named "Guest User".
        assertEquals(1, db.rawQuery("select * from scratchtable where name = ?", new String[] {"Guest User"}).getCount());
        // The third banner opens adUrl.
        activity.findViewById(R.id.banner_3).performClick();
        assertEquals(Uri.parse("https://ad.example/"), next(activity).getData());
    }

    @Test
    public void eightTilesOpenTheirScreensAndTheCountedClickOpensTheAdLink() {
        OptionActivity activity = Screens.build(OptionActivity.class);
        // tiles and screens are paired by position. The pro dress tile also sets
        // OptionActivity.selectedTheme to 1.
        int[] tiles = {R.id.iv_get_free_diamond, R.id.iv_skin_tool, R.id.iv_pro_dress, R.id.iv_trending,
                R.id.iv_ff_map, R.id.iv_free_diamond, R.id.iv_diamond_calc, R.id.iv_setting};
        Class<?>[] screens = {FreeDiamondOptActivity.class, SkinToolActivity.class, ProDressActivity.class,
                TrendingActivity.class, MapActivity.class, DiamondOptActivity.class, CalcOptActivity.class,
                SettingActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            Screens.next(activity, screens[i]);
            if (tiles[i] == R.id.iv_pro_dress) {
                assertEquals(1, OptionActivity.selectedTheme);
            }
        }
        // A click limit of 1 with an ad link. The first counted tile click only raises the count
        // to 1 and opens its screen.
        AdState.adsEnabled = AdState.adReady = true;
        AdState.clickLimit = 1;
        AdState.adLink = "https://ad.example/";
        activity.findViewById(R.id.iv_free_diamond).performClick();
        assertEquals(1, AdState.clickCount);
        Screens.next(activity, DiamondOptActivity.class);
        assertNull(next(activity));
        // The next counted click resets the count to 0. It starts the ad link before the tile's
        // own screen, so the intents are checked in that order.
        activity.findViewById(R.id.iv_pro_dress).performClick();
        assertEquals(0, AdState.clickCount);
        assertEquals(Uri.parse("https://ad.example/"), next(activity).getData());
        Screens.next(activity, ProDressActivity.class);
    }

    @Test
    public void backWithExitWithoutDialogFinishes() {
        // With this flag, back finishes at once with no sheet or review.
        AdState.exitWithoutDialog = true;
        OptionActivity activity = Screens.build(OptionActivity.class);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithInAppReviewFailsWithReviewErrorAndTheRequesterReceivesIt() {
        // In-app review under Robolectric fails because no store app is installed, as the PlayCore
        // log records. Back then shows no dialog, does not finish and starts nothing.
        AdState.inAppReviewEnabled = true;
        OptionActivity activity = Screens.build(OptionActivity.class);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(log -> log.msg.contains("Play Store app is either not installed")));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        assertNull(next(activity));

        // The task the home screen builds there, handed to a requester whose callback records.
        final Exception[] received = new Exception[1];
        TaskResult task = TaskHelper.forError(new ReviewError());
        // The callback runs through the main executor, so the looper must be idled after
        // flushListeners before checking what it received.
        task.listenerQueue.add(new CompleteCallback(ExecutorHolder.main, new ReviewRequester(
                new ReviewClient(new ReviewService(activity)), activity, new ReviewCallback() {
                    @Override
                    public void onReviewFailed(Exception exception) {
                        received[0] = exception;
                    }
                })));
        task.flushListeners();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received[0] instanceof ReviewError);
    }

    @Test
    public void exitSheetExitClosesTheTaskAndNoDismisses() {
        OptionActivity activity = Screens.build(OptionActivity.class);
        activity.onBackPressed();
        // Back shows a bottom sheet. It cannot be cancelled and is in behavior state 3,
        // BottomSheetBehavior's expanded state.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(3, sheet.behavior.state);
        assertFalse(shadowOf(sheet).isCancelable());
        // No dismisses the sheet and keeps home open.
        sheet.findViewById(R.id.no).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());

        // A second back press shows a new sheet. Its exit button both dismisses it and finishes
        // home.
        activity.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.btn_exit).performClick();
        assertFalse(second.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingShowsBannersSharesOpensPrivacyAndRates() {
        // Only the top banner is turned on, so the bottom slot stays hidden.
        AdState.adsEnabled = AdState.topBannerEnabled = true;
        AdState.webUrl = "https://privacy.example/";
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom).getVisibility());

        activity.findViewById(R.id.iv_share).performClick();
        // Share wraps a plain-text send intent in a chooser, and reads that wrapped intent back.
        Intent share = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.iv_privacy).performClick();
        Intent privacy = Screens.next(activity, WebActivity.class);
        // The privacy intent is replayed into a real WebActivity to confirm it loads webUrl.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, privacy).setup().get();
        assertEquals("https://privacy.example/", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        activity.findViewById(R.id.iv_rate).performClick();
        assertEquals(Uri.parse(STORE), next(activity).getData());
    }

    @Test
    public void settingBackTakesTheBackGate() {
        // The back gate is on and ready, so back both finishes settings and opens the link.
        AdState.adsEnabled = AdState.backAdEnabled = AdState.backAdReady = true;
        AdState.link = "https://ad.example/";
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Uri.parse("https://ad.example/"), next(activity).getData());
    }

    @Test
    public void mainStartOpensHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.start).performClick();
        Screens.next(activity, OptionActivity.class);
    }

    @Test
    public void settingRateListenerOpensTheMarketOrToasts() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Code 1 opens the market URI. Once checkActivities(true) is set, starting an unresolved
        // intent throws, so the listener's fallback toast shows.
        new SettingRateListener(activity, 1).onClick(null);
        assertEquals(Uri.parse("market://details?id=com.melvavio.emotes.vipmod.ffproskintool"), next(activity).getData());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        new SettingRateListener(activity, 1).onClick(null);
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingImageShareSendsTheLauncherIconThroughTheFileProvider() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String authority = activity.getPackageName() + ".provider";
        // A FileProvider is registered under package name plus ".provider", so the shared image
        // URI can be resolved in the test.
        Robolectric.setupContentProvider(FileProvider.class, authority);
        new ActivityActionListener(activity, 2).onClick(null);
        Intent send = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(authority, image.getAuthority());
        // Queried with a null projection, FileProvider returns the display name in column 0 and
        // the size in column 1. A size above 0 shows the icon file was written.
        try (Cursor served = activity.getContentResolver().query(image, null, null, null, null)) {
            served.moveToFirst();
            assertEquals("image.png", served.getString(0));
            assertTrue(served.getLong(1) > 0);
        }
    }

    @Test
    public void settingWebClickOpensWebActivityOnlyWithALink() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Code 8 with no webUrl only shows the toast and starts nothing. Once the URL is set, it
        // opens WebActivity.
        new ViewActionClick(activity, 8).onClick(null);
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
        AdState.webUrl = "https://privacy.example/";
        new ViewActionClick(activity, 8).onClick(null);
        Screens.next(activity, WebActivity.class);
    }
}
