/*
 * Shows a seven-card daily reward screen. The card that matches the stored "daycounter" value is
 * drawn fully opaque and the others are dimmed. Each card gets an app.clicks listener built with
 * this activity and an index. A collect dialog that can't be cancelled holds the claim button, and
 * claimReward adds rewardAmount to the static CoinBalance.coins, saves it through
 * ScratchDatabaseHelper, lowers the static daily-check count, stores that count in the
 * package-named preferences and then redraws the cards. Banner and bottom images open the ad URL,
 * with visibility and artwork taken from static AdState fields, and back presses share the static
 * AdState.backPressCount with other screens. onCreate must run before claimReward or
 * updateDailyCheckViews, since both use the views, prefs and database helper it assigns.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.Objects;

import ads.AdState;

public class DailyOfferActivity extends base.BaseActivity {

    public final static int DEFAULT_VALUE = 0;
    /**
     * Built in onCreate with setCancelable(false), so the back key and outside touches don't close
     * it; claimReward and onActivityResult dismiss it in code.
     */
    public Dialog collectDialog;
    /**
     * The seven day cards in display order; updateDailyCheckViews sets their alpha and listeners,
     * so all seven must be bound before it first runs.
     */
    public ImageView daily_check1, daily_check2, daily_check3,
            daily_check4, daily_check5, daily_check6, daily_check7;
    public ImageView mClaimBtn;
    /**
     * Private preferences named after the package; they hold the string "daycounter" read by
     * updateDailyCheckViews and the int "card_dailycheck" written by claimReward.
     */
    public SharedPreferences prefs;
    public storage.ScratchDatabaseHelper mCoinManager;
    /**
     * Coins added per claim; onCreate sets it to 100 before any card or claim button can be
     * tapped.
     */
    public int rewardAmount = 0;
    public TextView mCoinStatus, coinPrice;

    @Override
    public final void onBackPressed() {

        // Every path finishes the activity, and only the innermost match also opens the ad URL.
        // With backPressAdInterval 2 and a count of 0, presses one and two raise the count to 1
        // and 2, and press three matches, resets the count to 0 and opens the URL. So the link
        // opens on every third press, and the count carries across screens because it is static.
        if (ads.AdState.adsEnabled) {

            if (ads.AdState.interstitialEnabled) {
                if (ads.AdState.backPressAdEnabled) {

                    // Check if the ad should be displayed based on the interval and the back-press count
                    if (ads.AdState.backPressAdInterval == ads.AdState.backPressCount) {
                        ads.AdState.backPressCount = 0;  // Reset the back-press count
                        finish();  // Finish the activity
                        // Runs after finish(), which only schedules teardown, so this activity can
                        // still act as the Context for the link opener.
                        showAdUrl();  // Show the ad (URL and redirection)
                    } else {
                        ads.AdState.backPressCount++;  // Count this back press
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Opens ads.AdState.adUrl with this activity as the context; both banners, the bottom image
     * and the back-press ad all go through here.
     */
    private void showAdUrl() {
        links.LinkOpener.open(DailyOfferActivity.this, ads.AdState.adUrl);

    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled: the claim button is shown again and the collect
        // dialog is closed. Any Throwable inside the block is printed and swallowed, so it does
        // not leave this callback.
        if (requestCode == 59255) {
            try {
                mClaimBtn.setVisibility(View.VISIBLE);
                if (collectDialog.isShowing()) {
                    collectDialog.dismiss();
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_offer);

        ImageView banner1 = findViewById(R.id.banner_1);
        ImageView banner2 = findViewById(R.id.banner_2);

        // banner1 is shown and clickable whenever ads and banners are both on. banner2 becomes
        // visible only when the second banner is also on; otherwise it keeps the visibility set in
        // the layout.
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.bannerEnabled) {
                boolean showBannerAd = ads.AdState.secondBannerEnabled;
                banner1.setVisibility(View.VISIBLE);
                if (showBannerAd) {
                    banner1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAdUrl();
                        }
                    });
                    banner2.setVisibility(View.VISIBLE);
                    banner2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAdUrl();
                        }
                    });
                } else {
                    banner1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAdUrl();
                        }
                    });
                }
            } else {
                banner1.setVisibility(View.GONE);
                banner2.setVisibility(View.GONE);
            }
        } else {
            banner1.setVisibility(View.GONE);
            banner2.setVisibility(View.GONE);
        }

        ImageView bottom = findViewById(R.id.bottom);

        // The bottom image is shown only when the global ad switch and the bottom-banner switch
        // are both on; otherwise it is GONE.
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.bottomBannerEnabled) {
                bottom.setVisibility(View.VISIBLE);
                bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAdUrl();
                    }
                });
            } else {
                bottom.setVisibility(View.GONE);
            }
        } else {
            bottom.setVisibility(View.GONE);
        }

        // Artwork is set even when the images are hidden. Styles 1, 2 and 3 each pick a set, and
        // any other value, including 0, falls through to the default set.
        int couponType = ads.AdState.bannerStyle;
        if (couponType == 1) {
            banner1.setImageResource(R.drawable.atme_game_banner_3);
            banner2.setImageResource(R.drawable.atme_game_banner_4);
            bottom.setImageResource(R.drawable.atme_game_banner_5);
        } else if (couponType == 2) {
            banner1.setImageResource(R.drawable.atme_quize_banner_3);
            banner2.setImageResource(R.drawable.atme_quize_banner_4);
            bottom.setImageResource(R.drawable.atme_quize_banner_5);
        } else if (couponType == 3) {
            banner1.setImageResource(R.drawable.mgl_banner_3);
            banner2.setImageResource(R.drawable.mgl_banner_4);
            bottom.setImageResource(R.drawable.mgl_banner_5);
        } else {
            // Default
            banner1.setImageResource(R.drawable.thop_banner_3);
            banner2.setImageResource(R.drawable.thop_banner_4);
            bottom.setImageResource(R.drawable.thop_banner_5);
        }

        // Selection is what lets a TextView using marquee ellipsizing start scrolling, so the
        // title can scroll if its layout is set up that way.
        findViewById(R.id.tv_title).setSelected(true);

        daily_check1 = findViewById(R.id.dailycheck1);
        daily_check2 = findViewById(R.id.dailycheck2);
        daily_check3 = findViewById(R.id.dailycheck3);
        daily_check4 = findViewById(R.id.dailycheck4);
        daily_check5 = findViewById(R.id.dailycheck5);
        daily_check6 = findViewById(R.id.dailycheck6);
        daily_check7 = findViewById(R.id.dailycheck7);
        mCoinStatus = findViewById(R.id.coin_status);
        LinearLayout dayview = findViewById(R.id.dayview);
        TextView currenttime1 = findViewById(R.id.currenttime);
        CardView timedata = findViewById(R.id.timedata);

        // A fixed 100 per claim: with a balance of 250, claimReward saves 350.
        rewardAmount = 100;
        // Concatenating with an empty string turns the static int balance into text; onResume
        // refreshes it again later.
        mCoinStatus.setText("" + coins.CoinBalance.coins);
        mCoinManager = new storage.ScratchDatabaseHelper(getApplicationContext());
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // The back arrow gets an app.clicks listener with index 0 rather than calling
        // onBackPressed here.
        findViewById(R.id.ivBack).setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 0));
        // collectDialog
        collectDialog = new Dialog(this);
        collectDialog.setCancelable(false);
        // requireNonNull throws NullPointerException if the dialog has no window. The transparent
        // drawable removes the default window background, so only the dialog_collect content is
        // drawn.
        Objects.requireNonNull(collectDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content has to be set before the two findViewById calls below, which search the
        // dialog's layout, not the activity's.
        collectDialog.setContentView(R.layout.dialog_collect);
        if (collectDialog.getWindow() != null) {
            collectDialog.getWindow().setWindowAnimations(R.style.DialogAnimationColl);
        }
        coinPrice = collectDialog.findViewById(R.id.coinprice);
        mClaimBtn = collectDialog.findViewById(R.id.claimbtn);
        // dialog_collect must contain R.id.claimbtn, or mClaimBtn is null and this call throws
        // during onCreate.
        mClaimBtn.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 0));
        // This must stay after the seven card views and prefs are assigned, because it uses both.
        updateDailyCheckViews();

    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mCoinStatus != null) {
            // Re-reads the static balance each time the screen comes back, so a balance changed
            // while it was paused is shown. The null check skips this if the view was never found.
            AdState.setCountText(new StringBuilder(), coins.CoinBalance.coins, mCoinStatus);
        }
    }

    /**
     * Grants rewardAmount (set by the card tap) once and spends one daily check card. The card tap
     * already advanced "daycounter", so the refresh at the end highlights the next card.
     */
    public final void claimReward() {
        mClaimBtn.setVisibility(View.VISIBLE);
        if (collectDialog.isShowing()) {
            collectDialog.dismiss();
        }
        mClaimBtn.setVisibility(View.VISIBLE);
        if (collectDialog.isShowing()) {
            collectDialog.dismiss();
        }
        // Add reward coins to total coins
        int totalCoins = coins.CoinBalance.coins + rewardAmount;
        // The new total is saved before the static copy is updated. With coins at 40 and
        // rewardAmount 100, 140 is written to the database and then mirrored into
        // CoinBalance.coins.
        mCoinManager.saveCoins(totalCoins);
        coins.CoinBalance.coins = totalCoins;
        coins.CoinBalance.dailyCheck--; // Decrease remaining daily check cards
        mCoinStatus.setText("" + coins.CoinBalance.coins);
        // This is the same file as prefs, so updateDailyCheckViews reads from the store written
        // here.
        SharedPreferences.Editor prefEditor = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // getSharedPreferences returns the same instance for the same name, so later reads through
        // prefs see the new value straight away.
        prefEditor.putInt("card_dailycheck", coins.CoinBalance.dailyCheck);
        prefEditor.apply();
        if (collectDialog.isShowing()) {
            collectDialog.hide();
        }
        // Redraws the cards from the current "daycounter"; this call only reads that key and never
        // writes it.
        updateDailyCheckViews();
    }

    /**
     * Maps the stored "daycounter" string to one highlighted card: that card gets alpha 1.0 and
     * the other six 0.3. All seven then receive new listeners, which replace any set before. A
     * missing key reads as "1", and any value other than "1" to "7" leaves alpha and listeners
     * unchanged. For example, "3" makes the third card opaque and wires it to a
     * DailyOfferCheckListener with index 2.
     */
    public final void updateDailyCheckViews() {
        String checkStatus = prefs.getString("daycounter", "1");
        if (checkStatus.equals("1")) {
            daily_check1.setAlpha(1.0f);
            daily_check2.setAlpha(0.3f);
            daily_check3.setAlpha(0.3f);
            daily_check4.setAlpha(0.3f);
            daily_check5.setAlpha(0.3f);
            daily_check6.setAlpha(0.3f);
            daily_check7.setAlpha(0.3f);

            // Each branch fixes its own listener class and index per card; both are passed
            // straight to app.clicks, so editing one day's wiring leaves the other six branches
            // untouched.
            daily_check1.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 0));
            daily_check2.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 4));
            daily_check3.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 8));
            daily_check4.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 11));
            daily_check5.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 15));
            daily_check6.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 15));
            daily_check7.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 15));
        } else if (checkStatus.equals("2")) {
            daily_check1.setAlpha(0.3f);
            daily_check2.setAlpha(1.0f);
            daily_check3.setAlpha(0.3f);
            daily_check4.setAlpha(0.3f);
            daily_check5.setAlpha(0.3f);
            daily_check6.setAlpha(0.3f);
            daily_check7.setAlpha(0.3f);

            daily_check2.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 16));
            daily_check1.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 16));
            daily_check3.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 16));
            daily_check4.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 1));
            daily_check5.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 1));
            daily_check6.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 1));
            daily_check7.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 2));
        } else if (checkStatus.equals("3")) {
            daily_check1.setAlpha(0.3f);
            daily_check2.setAlpha(0.3f);
            daily_check3.setAlpha(1.0f);
            daily_check4.setAlpha(0.3f);
            daily_check5.setAlpha(0.3f);
            daily_check6.setAlpha(0.3f);
            daily_check7.setAlpha(0.3f);

            daily_check3.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 2));
            daily_check1.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 2));
            daily_check2.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 3));
            daily_check4.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 3));
            daily_check5.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 3));
            daily_check6.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 4));
            daily_check7.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 4));
        } else if (checkStatus.equals("4")) {
            daily_check1.setAlpha(0.3f);
            daily_check2.setAlpha(0.3f);
            daily_check3.setAlpha(0.3f);
            daily_check4.setAlpha(1.0f);
            daily_check5.setAlpha(0.3f);
            daily_check6.setAlpha(0.3f);
            daily_check7.setAlpha(0.3f);

            daily_check4.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 5));
            daily_check1.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 5));
            daily_check2.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 5));
            daily_check3.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 6));
            daily_check5.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 6));
            daily_check6.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 6));
            daily_check7.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 7));
        } else if (checkStatus.equals("5")) {
            daily_check1.setAlpha(0.3f);
            daily_check2.setAlpha(0.3f);
            daily_check3.setAlpha(0.3f);
            daily_check4.setAlpha(0.3f);
            daily_check5.setAlpha(1.0f);
            daily_check6.setAlpha(0.3f);
            daily_check7.setAlpha(0.3f);

            daily_check5.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 7));
            daily_check1.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 7));
            daily_check2.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 8));
            daily_check3.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 8));
            daily_check4.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 9));
            daily_check6.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 9));
            daily_check7.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 9));
        } else if (checkStatus.equals("6")) {
            daily_check1.setAlpha(0.3f);
            daily_check2.setAlpha(0.3f);
            daily_check3.setAlpha(0.3f);
            daily_check4.setAlpha(0.3f);
            daily_check5.setAlpha(0.3f);
            daily_check6.setAlpha(1.0f);
            daily_check7.setAlpha(0.3f);

            daily_check6.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 10));
            daily_check1.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 10));
            daily_check2.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 10));
            daily_check3.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 11));
            daily_check4.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 11));
            daily_check5.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 12));
            daily_check7.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 12));
        } else if (checkStatus.equals("7")) {
            daily_check1.setAlpha(0.3f);
            daily_check2.setAlpha(0.3f);
            daily_check3.setAlpha(0.3f);
            daily_check4.setAlpha(0.3f);
            daily_check5.setAlpha(0.3f);
            daily_check6.setAlpha(0.3f);
            daily_check7.setAlpha(1.0f);

            daily_check7.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 12));
            daily_check1.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 13));
            daily_check2.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 13));
            daily_check3.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 13));
            daily_check4.setOnClickListener(new app.clicks.DailyOfferRewardListener(this, 14));
            daily_check5.setOnClickListener(new app.clicks.DailyOfferCheckListener(this, 14));
            daily_check6.setOnClickListener(new app.clicks.DailyOfferTaskListener(this, 14));
        }
    }


}
