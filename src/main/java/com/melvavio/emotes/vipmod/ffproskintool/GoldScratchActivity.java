/*
 * Runs a scratch card loop. onCreate binds views, warns when offline, builds the collect dialog
 * once, then calls resetScratchCard to draw a prize and attach a fresh reveal listener. A reveal
 * shows the dialog, its claim button calls ClaimClick, and ClaimClick adds the prize and calls
 * resetScratchCard again to start the next card. The coin and card counts live in static
 * CoinBalance fields, so onResume rereads the coins, and both the claim button and onBackPressed
 * advance the shared AdState.adCounter.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.app.AlertDialog;

import com.anupkumarpanwar.scratchview.ScratchView;

import base.BaseActivity;

import java.util.Objects;
import java.util.Random;

import ads.AdState;

import storage.ScratchDatabaseHelper;

import coins.CoinBalance;

import links.LinkOpener;

import app.click.ClickDispatcher;

/**
 * Scratch card screen. Each reveal spends one card from CoinBalance.randomCarVal. Claiming adds 1
 * to 15 coins to CoinBalance.coins, saved through ScratchDatabaseHelper; the card count
 * goes to the "card" preference.
 */
public class GoldScratchActivity extends BaseActivity {

    public final static int DEFAULT_VALUE = 0;
    public ImageView claimbtn;
    /**
     * The prize of the current card. It is drawn anew on every reset and added to the balance by
     * ClaimClick.
     */
    public int randomCoin;
    public ScratchView scratchview;
    public TextView coinprice;
    public String coinus;
    public TextView coinstatus,msgcard;
    /**
     * Built once in onCreate and reused for every card. It is hidden or dismissed, never rebuilt.
     */
    public Dialog dialog_coin;
    /**
     * Persists the coin total whenever a prize is claimed.
     */
    public ScratchDatabaseHelper scratchHelper;

    @Override
    public void onBackPressed() {
        // Open the ad link once the back-press counter reaches the threshold
        if (AdState.adsEnabled && AdState.frequencyCapEnabled && AdState.counterActive) {
            if (AdState.adThreshold == AdState.adCounter) {
                AdState.adCounter = 0;
                finish();
                LinkOpener.open(GoldScratchActivity.this, AdState.adUrl);
                return;
            }
            AdState.adCounter = AdState.adCounter + 1;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gold_scratch);

        // === Ad-gated bottom button ===
        final ImageView bottom = findViewById(R.id.bottom);
        if (AdState.adsEnabled && AdState.bottomEnabled) {
            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    LinkOpener.open(GoldScratchActivity.this, AdState.adUrl);
                }
            });
        } else {
            bottom.setVisibility(View.GONE);
        }

        if (AdState.theme == 1) {
            bottom.setImageResource(R.drawable.atme_game_banner_2);
        } else if (AdState.theme == 2) {
            bottom.setImageResource(R.drawable.atme_quize_banner_2);
        } else if (AdState.theme == 3) {
            bottom.setImageResource(R.drawable.mgl_banner_2);
        } else {
            bottom.setImageResource(R.drawable.thop_banner_2);
        }

        findViewById(R.id.tv_title).setSelected(true);

        getSharedPreferences(getPackageName(), MODE_PRIVATE);
        scratchHelper=new ScratchDatabaseHelper(getApplicationContext());

        msgcard = findViewById(R.id.msg_card);

        coinstatus = findViewById(R.id.coin_status);
        LinearLayout priceview = findViewById(R.id.priceview);
        scratchview = findViewById(R.id.scratch_view);

        // The dialog cannot be cancelled, and its OK button closes the screen. Setup below still
        // runs while the dialog is up.
        if (isNetworkUnavailable()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("No Internet Connection");
            builder.setMessage("Please check your internet connection");
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            };
            builder.setPositiveButton("OK", onClickListener);
            builder.create().show();
        }

        // The dialog and coinprice must exist before resetScratchCard runs below, because that
        // method reads dialog_coin and writes coinprice.
        dialog_coin = new Dialog(this);
        dialog_coin.setCancelable(false);
        Objects.requireNonNull(dialog_coin.getWindow()).setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog_coin.setContentView(R.layout.dialog_collect);

        if (dialog_coin.getWindow() != null)
        {
            dialog_coin.getWindow().setWindowAnimations(R.style.DialogAnimationColl);
        }

        coinprice = dialog_coin.findViewById(R.id.coinprice);
        claimbtn = dialog_coin.findViewById(R.id.claimbtn);

        claimbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same shared counter as back presses but ignores counterActive. The
                // prize is always claimed first, and only then does the link open on the matching
                // press.
                if (AdState.adsEnabled && AdState.frequencyCapEnabled) {
                    if (AdState.adThreshold == AdState.adCounter) {
                        AdState.adCounter = 0;
                        ClaimClick(v);
                        LinkOpener.open(GoldScratchActivity.this, AdState.adUrl);
                        return;
                    }
                    AdState.adCounter = AdState.adCounter + 1;
                }
                ClaimClick(v);
            }
        });




        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(8, this));
        // Reset runs first and shows the current card count. If that count is 0, the block below
        // refills it to 2 and overwrites the text. The refill reaches the "card" preference only
        // on the next reveal or claim.
        resetScratchCard();
        if(CoinBalance.randomCarVal==0){
            CoinBalance.randomCarVal=2;
            StringBuilder sb2 = new StringBuilder("");
            sb2.append(CoinBalance.randomCarVal);
            msgcard.setText(sb2);
        }



        scratchview.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the collect dialog if open, refreshes the coin text, draws a new prize, shows the
     * prize and card count, and swaps in a new reveal listener so the next card can pay out.
     */
    public void resetScratchCard() {
        if (dialog_coin.isShowing()) {
            dialog_coin.hide();
        }
        StringBuilder sb3 = new StringBuilder("");
        sb3.append(CoinBalance.coins);
        coinstatus.setText(sb3);

        // nextInt(15) returns 0 to 14, so the +1 gives a prize from 1 to 15.
        randomCoin = new Random().nextInt(15) + 1;
        coinus = String.valueOf(randomCoin);
        if (randomCoin == 0) {
            coinus = "0";
        }
        coinprice.setText(coinus);
        StringBuilder sb4 = new StringBuilder("");
        sb4.append(CoinBalance.randomCarVal);
        msgcard.setText(sb4);
        coinprice.setText(coinus);
        if (randomCoin == 0) {
            coinus = "0";
        }
        // A new listener starts with isCompleted false, so each card can trigger the dialog once.
        scratchview.setRevealListener(new RevealListener());
    }

    /** The reveal listener of one card; owner is the screen it belongs to. */
    public class RevealListener implements ScratchView.IRevealListener {
            public final GoldScratchActivity owner = GoldScratchActivity.this;
            /**
             * Set after the first payout so further reveal events on the same card do nothing.
             */
            public boolean isCompleted=false;

            @Override
            public void onRevealed(ScratchView scratchView) {

                // With no cards left, a reveal changes nothing and no dialog appears.
                if(CoinBalance.randomCarVal>0 && !isCompleted){
                    CoinBalance.randomCarVal--;
                    StringBuilder sb5 = new StringBuilder("");
                    sb5.append(CoinBalance.randomCarVal);
                    msgcard.setText(sb5);
                    // Stores the lowered count at once, so the stored card count matches the
                    // screen.
                    SharedPreferences.Editor editor=getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
                    editor.putInt("card",CoinBalance.randomCarVal);
                    editor.apply();

                    isCompleted=true;
                    dialog_coin.show();
                }
            }

            @Override
            public void onRevealPercentChangedListener(ScratchView siv, float percent) {

            }
    }

    /**
     * Dismisses the dialog, adds the prize to the balance, lowers the card count again if it is
     * above zero, saves the count and starts a new card. Example: with 10 coins, a prize of 7 and
     * 2 cards, the reveal left 1 card, so the claim saves 17 coins and leaves 0 cards.
     */
    public void ClaimClick(View v) {
        try {
            claimbtn.setVisibility(View.VISIBLE);
            if (dialog_coin.isShowing()){
                dialog_coin.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            claimbtn.setVisibility(View.VISIBLE);
            if (dialog_coin.isShowing()){
                dialog_coin.dismiss();
            }
            // The new total is saved before CoinBalance.coins is updated. If saveCoins throws, the
            // catch skips the balance update, the count change and the reset.
            int NewCoins= CoinBalance.coins+randomCoin;
            scratchHelper.saveCoins(NewCoins);
            CoinBalance.coins = NewCoins;


            if(CoinBalance.randomCarVal>0){
                CoinBalance.randomCarVal--;
            }

            coinstatus.setText("" + CoinBalance.coins);
            SharedPreferences.Editor editor=getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
            editor.putInt("card",CoinBalance.randomCarVal);
            editor.apply();
            resetScratchCard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code dismisses the dialog and shows the claim button. Any other code
        // is passed to super alone.
        if (requestCode == 59255) {
            try {
                claimbtn.setVisibility(View.VISIBLE);
                if (dialog_coin.isShowing()){
                    dialog_coin.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // CoinBalance.coins is static and may change elsewhere while this screen is away, so the
        // text is refreshed each time it returns. The null check skips this if the view is not
        // bound.
        if (coinstatus != null) {
            StringBuilder sb12 = new StringBuilder("");
            sb12.append(CoinBalance.coins);
            coinstatus.setText(sb12);
        }
    }

    /**
     * Scans every network the system reports. It returns true unless at least one network whose
     * type name is WIFI or MOBILE is connected. Example: with only an ethernet link up, both flags
     * stay false and it reports unavailable.
     */
    public boolean isNetworkUnavailable() {
        boolean isConnected = false;
        boolean isConnectedMobile = false;
        for (NetworkInfo netInfo : ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            if ("WIFI".equalsIgnoreCase(netInfo.getTypeName()) && netInfo.isConnected()) {
                isConnected = true;
            }
            if ("MOBILE".equalsIgnoreCase(netInfo.getTypeName()) && netInfo.isConnected()) {
                isConnectedMobile = true;
            }
        }
        return (isConnected || isConnectedMobile) ? false : true;
    }

}
