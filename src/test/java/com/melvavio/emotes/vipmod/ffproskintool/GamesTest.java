/*
 * Robolectric tests for the reward games reached from the free-diamond menu. The games all credit
 * one coin balance, and that balance exists in three places. CoinBalance static fields hold the
 * in-memory balance and card counters. The package-named preferences file holds the card counters,
 * the day counter and the mute flag. The database holds the balance that the home screen loads
 * back. Each game test sets CoinBalance.coins, plays and claims, then checks the static field, the
 * on-screen label and homeBalance().
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.next;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

import coins.CoinBalance;
import testutil.AppState;

/** The reward games and the one coin balance, each from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Before
    public void setUp() {
        AppState.reset();
        // MediaPlayer.create needs to know the sound's length under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The home screen: seeds the guest row the balance is saved in and loads the card counts.
        Robolectric.buildActivity(OptionActivity.class).setup();
    }

    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        // The file is named after the package and opened in private mode. Assertions read keys
        // such as "card", "daycounter" and "mute" from it.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The balance a fresh home screen reads back from the database. */
    private static int homeBalance() {
        // The -1 sentinel makes sure the value returned was loaded by the fresh home screen and is
        // not the figure left over in memory.
        CoinBalance.coins = -1;
        Robolectric.buildActivity(OptionActivity.class).setup();
        return CoinBalance.coins;
    }

    private static String text(Dialog dialog, int id) {
        // Casts without checking, so an id missing from the dialog fails with an exception.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensItsSixScreens() {
        // The home tile opens the menu. The menu is then built on its own so its six buttons can
        // be pressed one after another.
        OptionActivity home = Robolectric.buildActivity(OptionActivity.class).setup().get();
        home.findViewById(R.id.iv_get_free_diamond).performClick();
        next(home, FreeDiamondOptActivity.class);

        FreeDiamondOptActivity menu = Robolectric.buildActivity(FreeDiamondOptActivity.class).setup().get();
        // ids and screens are paired by position and must stay the same length and order.
        int[] ids = {R.id.gold_scratch, R.id.daily_offer, R.id.spin_wheel, R.id.lucky_lifafa,
                R.id.withdraw, R.id.share_and_get};
        Class<?>[] screens = {GoldScratchActivity.class, DailyOfferActivity.class, SpinWheelActivity.class,
                LuckyLifafaActivity.class, WithdrawActivity.class, ShareActivity.class};
        for (int i = 0; i < ids.length; i++) {
            menu.findViewById(ids[i]).performClick();
            next(menu, screens[i]);
        }
    }

    @Test
    public void goldScratchRevealSpendsCardAndClaimAddsPrize() {
        // A known starting balance, so the claim can be checked as 10 plus the prize.
        CoinBalance.coins = 10;
        GoldScratchActivity gold = Robolectric.buildActivity(GoldScratchActivity.class).setup().get();
        View cover = gold.findViewById(R.id.scratch_view);
        // Guards the sweep below. With a zero size the step would be 0, y would never grow and the
        // loop would never end.
        assertTrue(cover.getWidth() > 0 && cover.getHeight() > 0);
        // Sends ACTION_MOVE events on a 21 by 21 grid that steps one twentieth of the view each
        // way, so the whole cover is scratched.
        for (float y = 0; y <= cover.getHeight(); y += cover.getHeight() / 20f) {
            for (float x = 0; x <= cover.getWidth(); x += cover.getWidth() / 20f) {
                long now = SystemClock.uptimeMillis();
                cover.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        // Revealing the card records one used card, both in memory and in the "card" preference.
        assertEquals(1, CoinBalance.randomCarVal);
        assertEquals(1, prefs().getInt("card", -1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The prize is random, so the test reads it from the activity and compares the dialog's
        // text to it.
        int prize = gold.randomCoin;
        assertEquals(String.valueOf(prize), text(dialog, R.id.coinprice));

        // Claiming adds the prize in all three places. For example, a prize of 25 leaves 35 in
        // CoinBalance.coins, on the label and in the database.
        dialog.findViewById(R.id.claimbtn).performClick();
        assertEquals(10 + prize, CoinBalance.coins);
        assertEquals(String.valueOf(10 + prize), gold.coinstatus.getText().toString());
        assertEquals(10 + prize, homeBalance());
    }

    @Test
    public void dailyOfferGrantsTheHighlightedDaysAmount() {
        CoinBalance.coins = 5;
        // The day counter is stored as a string and written with commit, so the screen reads "3"
        // when it is created.
        prefs().edit().putString("daycounter", "3").commit();
        DailyOfferActivity offer = Robolectric.buildActivity(DailyOfferActivity.class).setup().get();
        // Only the current day is shown at full opacity; other days are dimmed to 0.3.
        assertEquals(1f, offer.findViewById(R.id.dailycheck3).getAlpha(), 0f);
        assertEquals(0.3f, offer.findViewById(R.id.dailycheck1).getAlpha(), 0f);

        // A day other than the current one only shows a toast naming the day to complete.
        offer.findViewById(R.id.dailycheck2).performClick();
        assertEquals("Please Complete 3rd Task", ShadowToast.getTextOfLatestToast());

        // Opening day 3 shows a 30-coin prize and moves the day counter to "4" before anything is
        // claimed.
        offer.findViewById(R.id.dailycheck3).performClick();
        assertTrue(offer.collectDialog.isShowing());
        assertEquals("30", text(offer.collectDialog, R.id.coinprice));
        assertEquals("4", prefs().getString("daycounter", null));

        // Claiming gives 5 + 30 = 35, sets the daily-check count to 0 in memory and in
        // preferences, and highlights day 4.
        offer.collectDialog.findViewById(R.id.claimbtn).performClick();
        assertEquals(35, CoinBalance.coins);
        assertEquals(0, CoinBalance.dailyCheck);
        assertEquals(0, prefs().getInt("card_dailycheck", -1));
        assertEquals(1f, offer.findViewById(R.id.dailycheck4).getAlpha(), 0f);
        assertEquals(35, homeBalance());
    }

    @Test
    public void spinStopsOnItsSlotAndClaimAddsTheReward() {
        CoinBalance.coins = 7;
        SpinWheelActivity spin = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();
        // The reward is fixed before the spin, so it is read here and later matched against the
        // dialog.
        int reward = spin.reward;
        spin.findViewById(R.id.btn_spin).performClick();
        // While spinning, the button is disabled and the sound plays.
        assertFalse(spin.spinButton.isEnabled());
        assertTrue(spin.mediaPlayer.isPlaying());

        // Back during a spin only shows a toast and leaves the screen open.
        spin.onBackPressed();
        assertEquals("Wait for completed spin", ShadowToast.getTextOfLatestToast());
        assertFalse(spin.isFinishing());

        // Ten seconds of main-looper time lets the spin finish. The button is then enabled again
        // and the collect dialog shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(spin.spinButton.isEnabled());
        assertTrue(spin.collectDialog.isShowing());
        assertEquals(String.valueOf(reward), text(spin.collectDialog, R.id.coinprice));

        // Claiming adds the reward and records one daily card, both in memory and in the
        // "card_daily" preference.
        spin.collectDialog.findViewById(R.id.claimbtn).performClick();
        assertEquals(7 + reward, CoinBalance.coins);
        assertEquals(1, CoinBalance.dailyCards);
        assertEquals(1, prefs().getInt("card_daily", -1));
        assertEquals(7 + reward, homeBalance());
    }

    @Test
    public void spinMuteTogglesAndIsRemembered() {
        SpinWheelActivity spin = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();
        ImageView mute = spin.findViewById(R.id.btn_mute);
        // One press stores mute as true and switches the icon to the unmute drawable.
        mute.performClick();
        assertTrue(prefs().getBoolean("mute", false));
        assertEquals(R.drawable.unmute, shadowOf(mute.getDrawable()).getCreatedFromResId());

        // A new instance reads the stored flag, so its spin plays no sound. Pressing again stores
        // false.
        SpinWheelActivity again = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();
        assertTrue(again.muted);
        again.findViewById(R.id.btn_spin).performClick();
        assertFalse(again.mediaPlayer.isPlaying());
        again.findViewById(R.id.btn_mute).performClick();
        assertFalse(prefs().getBoolean("mute", true));
    }

    @Test
    public void spinOfflineDialogClosesTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Online: a connected network under a phone's type name opens the screen with no dialog.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // newInstance takes no type name, so the framework field is set directly.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        Robolectric.buildActivity(SpinWheelActivity.class).setup();
        // No dialog is expected while the network is connected.
        assertNull(ShadowDialog.getLatestDialog());

        // Offline: the same network, disconnected.
        shadowOf(wifi).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        SpinWheelActivity spin = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection", shadowOf(alert).getTitle().toString());
        // The positive button closes the screen. Idling the looper runs any work the click posted
        // before isFinishing is checked.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(spin.isFinishing());
    }

    @Test
    public void luckyEnvelopeWinCreditsThePrizeShown() {
        CoinBalance.coins = 3;
        LuckyLifafaActivity lucky = Robolectric.buildActivity(LuckyLifafaActivity.class).setup().get();
        // Selecting card 1 dims it to half opacity. Play then opens the result screen.
        lucky.findViewById(R.id.card_1).performClick();
        assertEquals(0.5f, lucky.findViewById(R.id.card_1).getAlpha(), 0f);
        lucky.findViewById(R.id.play_btn).performClick();
        next(lucky, WinActivity.class);

        // Card 1 wins when the lucky number is 1 to 10: draw until it does.
        WinActivity win;
        // Each new result screen draws a new lucky number, and wonCoins of 0 means a loss. Up to
        // 200 screens are built, and the assertions that follow fail if none of them wins.
        int draws = 0;
        do {
            win = Robolectric.buildActivity(WinActivity.class).setup().get();
        } while (win.wonCoins == 0 && ++draws < 200);
        assertTrue(win.luckyNumber >= 1 && win.luckyNumber <= 10);
        assertTrue(win.resultView.getText().toString().contains("Congratulations"));

        // Okay adds the prize, updates the label, closes the screen and saves the balance the home
        // screen reads.
        win.findViewById(R.id.iv_okay_btn).performClick();
        assertEquals(3 + win.wonCoins, CoinBalance.coins);
        assertEquals(String.valueOf(3 + win.wonCoins), win.coinStatusView.getText().toString());
        assertTrue(win.isFinishing());
        assertEquals(3 + win.wonCoins, homeBalance());
    }

    @Test
    public void withdrawRedeemRefusesAndOkayCloses() {
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // With the balance left by setUp, redeem refuses. The dialog shows the refusal text and
        // hides the congratulations message.
        withdraw.findViewById(R.id.redeem).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You don't Sufficient coin to Redeem", text(dialog, R.id.msg_txt));
        assertEquals(View.GONE, dialog.findViewById(R.id.congrats_msg).getVisibility());
        // Okay dismisses the dialog.
        dialog.findViewById(R.id.okay_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareSendsTheInfoTextThroughAChooser() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.refer_now).performClick();
        // The share goes through a chooser whose wrapped intent carries the info text shown on the
        // screen.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(share.infoText.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void everyScreenShowsTheSavedBalance() {
        DailyOfferActivity offer = Robolectric.buildActivity(DailyOfferActivity.class).setup().get();
        // Claiming day 1 from the starting state leaves a saved balance of 10.
        offer.findViewById(R.id.dailycheck1).performClick();
        offer.collectDialog.findViewById(R.id.claimbtn).performClick();
        assertEquals(10, homeBalance());
        // Every screen with a coin label has to show that saved 10. The class name is passed as
        // the assertion message, so a failure names the screen.
        for (Class<? extends Activity> screen : Arrays.asList(WinActivity.class, WithdrawActivity.class,
                SpinWheelActivity.class, DailyOfferActivity.class, GoldScratchActivity.class, LuckyLifafaActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(screen.getName(), "10", ((TextView) activity.findViewById(R.id.coin_status)).getText().toString());
        }
    }
}
