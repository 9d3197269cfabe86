/*
 * Runs a coin prize wheel. Each round, setupSpin draws a slot from 1 to 10 and its reward, then
 * hands that slot to both the wheel and the spin button's listener. The wheel's reach-target
 * callback enables the spin button and shows the collect dialog. Claiming adds the reward to
 * CoinBalance.coins, saves it through ScratchDatabaseHelper, lowers CoinBalance.dailyCards and
 * stores that under "card_daily", then starts the next round. A mute flag lives in shared
 * preferences under "mute". tryExit refuses to leave, with a toast, while the spin button is
 * disabled.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import app.clicks.ActivityActionListener;
import app.clicks.SpinWheelStartListener;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget;
import com.bluehomestudio.luckywheel.WheelItem;

import base.BaseActivity;

import links.LinkOpener;

import storage.ScratchDatabaseHelper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import ads.AdState;

import coins.CoinBalance;

import pl.droidsonroids.gif.GifImageView;

public class SpinWheelActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public static final int initialState = 0;

    public TextView coinStatus;

    public ScratchDatabaseHelper coinStore;

    public MediaPlayer mediaPlayer;

    /**
     * Ten wheel slots built once in onCreate, alternating two colours. Their labels follow the
     * same order as the reward switch in setupSpin.
     */
    public ArrayList wheelItems;

    public LuckyWheel luckyWheel;

    public Dialog collectDialog;

    public String rewardText;

    /**
     * Coins granted by the next claim. setupSpin sets it each round and ClaimClick reads it.
     */
    public int reward;

    public ImageView borderRound;

    public GifImageView gifAnim;

    public TextView msgCard;

    public ImageView spinButton;

    public TextView coinPrice;

    public ImageView claimButton;

    public ImageView muteButton;

    /**
     * Mirrors the "mute" preference and is reread from preferences after each toggle.
     */
    public boolean muted;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final void onActivityResult(int i1, int i2, Intent intent) {
        super.onActivityResult(i1, i2, intent);

        // For request code 59255, the collect dialog is closed and the claim button shown, but no
        // reward is credited.
        if (i1 == 59255) {

            try {
                claimButton.setVisibility(View.VISIBLE);

                if (collectDialog.isShowing()) {

                    collectDialog.dismiss();
                }
            } catch (Throwable th) {
                // Any Throwable from the dialog handling is printed and swallowed rather than
                // ending the activity.
                th.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The counter rule is the same as on the other screens, but exit goes through tryExit.
        // During a spin the counter still moves, and on the interval press the link opens while
        // this screen stays.
        if (AdState.adsEnabled
                && AdState.backAdEnabled
                && AdState.backLinkEnabled) {
            // Opens the ad link once the press counter reaches clickInterval.
            if (AdState.clickInterval
                    == AdState.clickCount) {

                AdState.clickCount = 0;

                tryExit();

                LinkOpener.open(this,AdState.url);

                return;
            }




            AdState.clickCount++;
        }

        tryExit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        setContentView(R.layout.activity_spin_wheel);

        ImageView bottom = findViewById(R.id.bottom);
        if (AdState.adsEnabled
                && AdState.bottomBannerEnabled) {
            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinkOpener.open(SpinWheelActivity.this,AdState.url);
                }
            });
        } else {

            bottom.setVisibility(View.GONE);
        }


        // Chooses the bottom banner picture; any value other than 1, 2 or 3 falls to the last set.
        int bannerSet = AdState.bannerSet;
        if (bannerSet == 1) {
            bottom.setImageResource(R.drawable.atme_game_banner_6);
        } else if (bannerSet == 2) {
            bottom.setImageResource(R.drawable.atme_quize_banner_6);
        } else if (bannerSet == 3) {
            bottom.setImageResource(R.drawable.mgl_banner_6);
        } else {
            bottom.setImageResource(R.drawable.thop_banner_6);
        }




        findViewById(R.id.tv_title).setSelected(true);
        this.coinStatus = findViewById(R.id.coin_status);
        TextView textView2 = findViewById(R.id.currenttime);
        borderRound = findViewById(R.id.borderround);
        this.msgCard = findViewById(R.id.msg_card);
        LuckyWheel wheel = findViewById(R.id.spin);
        this.gifAnim = findViewById(R.id.gifanim);
        ImageView imageView3 = findViewById(R.id.tickspin);
        this.muteButton = findViewById(R.id.btn_mute);
        LinearLayout linearLayout = findViewById(R.id.timedata);
        this.spinButton = findViewById(R.id.btn_spin);
        findViewById(R.id.ivBack).setOnClickListener(new ActivityActionListener(this, 4));
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why
        // onDestroy checks for null before release.
        this.mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.spin);

        this.borderRound.setVisibility(View.VISIBLE);
        this.gifAnim.setVisibility(View.GONE);
        getSharedPreferences(getPackageName(), MODE_PRIVATE);
        this.coinStore = new ScratchDatabaseHelper(getApplicationContext());
        this.spinButton = findViewById(R.id.btn_spin);
        // Defaults to false, so with no stored value the screen starts unmuted and shows the
        // stopmuic icon.
        this.muted = getApplicationContext().getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("mute", false);

        if (muted) {
            this.muteButton.setImageDrawable(getResources().getDrawable(R.drawable.unmute));

        } else {
            this.muteButton.setImageDrawable(getResources().getDrawable(R.drawable.stopmuic));
        }

        this.muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each toggle writes the opposite value and then reads it back into muted. apply()
                // updates the in-memory preferences at once, so the read sees the new value before
                // the disk write finishes.
                if (SpinWheelActivity.this.muted) {
                    SharedPreferences.Editor edit = getApplicationContext().getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
                    edit.putBoolean("mute", false);
                    edit.apply();
                    SpinWheelActivity.this.muted = getApplicationContext().getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("mute", false);

                    SpinWheelActivity.this.muteButton.setImageDrawable(getResources().getDrawable(R.drawable.stopmuic));
                } else {
                    SharedPreferences.Editor edit2 = getApplicationContext().getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
                    edit2.putBoolean("mute", true);
                    edit2.apply();
                    SpinWheelActivity.this.muted = getApplicationContext().getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("mute", false);

                    SpinWheelActivity.this.muteButton.setImageDrawable(getResources().getDrawable(R.drawable.unmute));
                }
            }
        });


        ArrayList arrayList = new ArrayList();
        this.wheelItems = arrayList;

        // Adding, removing or reordering slots here needs the same change in setupSpin's switch
        // and in the bound passed to Random.nextInt.
        arrayList.add(new WheelItem(Color.parseColor("#0AC4F0"), BitmapFactory.decodeResource(getResources(), R.drawable.ic_diamond1), "2"));
        this.wheelItems.add(new WheelItem(Color.parseColor("#ACEBFE"), BitmapFactory.decodeResource(getResources(), R.drawable.ic_diamond1), "10"));
        this.wheelItems.add(new WheelItem(Color.parseColor("#0AC4F0"), BitmapFactory.decodeResource(getResources(), R.drawable.ic_diamond1), "15"));
        this.wheelItems.add(new WheelItem(Color.parseColor("#ACEBFE"), BitmapFactory.decodeResource(getResources(), R.drawable.ic_diamond1), "20"));
        this.wheelItems.add(new WheelItem(Color.parseColor("#0AC4F0"), BitmapFactory.decodeResource(getResources(), R.drawable.ic_diamond1), "25"));
        this.wheelItems.add(new WheelItem(Color.parseColor("#ACEBFE"), BitmapFactory.decodeResource(getResources(), R.drawable.ic_diamond1), "2"));
        this.wheelItems.add(new WheelItem(Color.parseColor("#0AC4F0"), BitmapFactory.decodeResource(getResources(), R.drawable.ic_diamond1), "15"));
        this.wheelItems.add(new WheelItem(Color.parseColor("#ACEBFE"), BitmapFactory.decodeResource(getResources(), R.drawable.ic_diamond1), "10"));
        this.wheelItems.add(new WheelItem(Color.parseColor("#0AC4F0"), BitmapFactory.decodeResource(getResources(), R.drawable.ic_diamond1), "20"));
        this.wheelItems.add(new WheelItem(Color.parseColor("#ACEBFE"), BitmapFactory.decodeResource(getResources(), R.drawable.ic_diamond1), "25"));
        // The device counts as online only if a network whose type name is WIFI or MOBILE reports
        // connected. Networks of other types, such as ETHERNET, do not count.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
        int wifi = 0;
        int mobile = 0;
        for (NetworkInfo networkInfo : allNetworkInfo) {
            if ("WIFI".equalsIgnoreCase(networkInfo.getTypeName()) && networkInfo.isConnected()) {
                wifi = 1;
            }
            if ("MOBILE".equalsIgnoreCase(networkInfo.getTypeName()) && networkInfo.isConnected()) {
                mobile = 1;
            }
        }


        // The offline dialog cannot be cancelled, and its only button finishes the activity. There
        // is no return here, so the rest of onCreate still runs beneath the dialog.
        if (wifi == 0 && mobile == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertController.AlertParams params = builder.P;
            params.mCancelable = false;
            params.mTitle = "No Internet Connection";
            params.mMessage = "Please check your internet connection";
            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SpinWheelActivity.this.finish();
                }
            };
            params.mPositiveButtonText = "OK";
            params.mPositiveButtonListener = okListener;
            builder.create().show();
        }


        // One collect dialog is built here and reused every round. Because it is not cancelable,
        // only code (claim, tryExit, onActivityResult or setupSpin) closes it.
        Dialog dialog = new Dialog(this);
        this.collectDialog = dialog;
        dialog.setCancelable(false);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        Objects.requireNonNull(this.collectDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.collectDialog.setContentView(R.layout.dialog_collect);
        Window window = this.collectDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimationColl);
        }
        this.coinPrice = this.collectDialog.findViewById(R.id.coinprice);

        this.claimButton = this.collectDialog.findViewById(R.id.claimbtn);
        this.claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike back presses, the claim path checks only adsEnabled and backAdEnabled,
                // not backLinkEnabled. On the interval press the reward is still credited first,
                // then the link opens.
                if (AdState.adsEnabled && AdState.backAdEnabled) {
                    if (AdState.clickInterval ==
                            AdState.clickCount) {

                        AdState.clickCount = 0;

                        SpinWheelActivity.this.ClaimClick(view);

                        LinkOpener.open(SpinWheelActivity.this,AdState.url);

                        return;
                    }




                    AdState.clickCount++;
                }

                SpinWheelActivity.this.ClaimClick(view);
            }
        });


        setupSpin();
    }

    /**
     * The first block closes the dialog; the second repeats that and then credits the reward.
     * Example: with coins 100, reward 15 and dailyCards 3, it saves 115, sets CoinBalance.coins to
     * 115, lowers dailyCards to 2 and stores it. A dailyCards of 0 stays 0.
     */
    public void ClaimClick(View view) {
        try {
            this.claimButton.setVisibility(View.VISIBLE);
            if (this.collectDialog.isShowing()) {
                this.collectDialog.dismiss();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }


        try {
            this.claimButton.setVisibility(View.VISIBLE);
            if (this.collectDialog.isShowing()) {
                this.collectDialog.dismiss();
            }


            int i = CoinBalance.coins + this.reward;

            // The total is saved before the static balance changes. If saving throws, the catch
            // skips every later step, so CoinBalance is left untouched.
            this.coinStore.saveCoins(i);


            CoinBalance.coins = i;


            int i1 = CoinBalance.dailyCards;


            if (i1 > 0) {
                CoinBalance.dailyCards = i1 - 1;
            }

            this.coinStatus.setText("" + CoinBalance.coins);

            SharedPreferences.Editor A_edit = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();

            A_edit.putInt("card_daily", CoinBalance.dailyCards);
            A_edit.apply();

            // Starts the next round with a fresh target and reward.
            setupSpin();
        } catch (Throwable th2) {
            th2.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the balance label from CoinBalance.coins each time the screen returns to the
        // foreground.
        TextView textView = this.coinStatus;

        if (textView != null) {
            AdState.setCountText(new StringBuilder(""), CoinBalance.coins, textView);
        }
    }

    /**
     * The dialog is dismissed before the enabled check. Backing out while the collect dialog is
     * open therefore closes it and finishes without crediting the reward.
     */
    public final void tryExit() {
        try {
            this.claimButton.setVisibility(View.VISIBLE);
            if (this.collectDialog.isShowing()) {
                this.collectDialog.dismiss();
            }
        } catch (Throwable th) {

            th.printStackTrace();
        }

        if (this.spinButton.isEnabled()) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "Wait for completed spin", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs from onCreate and after each claim. It hides the dialog rather than dismissing it, so
     * the same dialog is kept for the next show.
     */
    public final void setupSpin() {

        if (this.collectDialog.isShowing()) {
            this.collectDialog.hide();
        }

        this.coinStatus.setText("" + CoinBalance.coins);

        // Pick the wheel slot; its reward matches the slot's label.
        int target = new Random().nextInt(10) + 1;
        // nextInt(10) + 1 yields 1 to 10, so a case always matches and reward is always set. For
        // example, a draw of 6 gives target 7 and reward 15.
        switch (target) {
            case 1:
                this.reward = 2;
                break;

            case 2:
                this.reward = 10;
                break;

            case 3:
                this.reward = 15;
                break;

            case 4:
                this.reward = 20;
                break;

            case 5:
                this.reward = 25;
                break;

            case 6:
                this.reward = 2;
                break;

            case 7:
                this.reward = 15;
                break;

            case 8:
                this.reward = 10;
                break;

            case 9:
                this.reward = 20;
                break;

            case 10:
                this.reward = 25;
                break;
        }

        // The wheel view is looked up again each round, and the same wheelItems list is passed to
        // it every time.
        LuckyWheel wheel = findViewById(R.id.spin);
        this.luckyWheel = wheel;


        wheel.addWheelItems(this.wheelItems);
        this.luckyWheel.setTarget(target);
        // The spin itself is started by SpinWheelStartListener on the spin button, which receives
        // the same target as the wheel.
        this.luckyWheel.setEnabled(false);
        this.luckyWheel.setLuckyWheelReachTheTarget(new OnLuckyWheelReachTheTarget() {
            @Override
            public void onReachTarget() {
                // This callback is the only place in the class that enables the spin button or
                // shows the collect dialog. The claim therefore appears only after the wheel
                // reaches its target.
                SpinWheelActivity.this.spinButton.setEnabled(true);
                SpinWheelActivity.this.collectDialog.show();
            }
        });

        this.spinButton.setOnClickListener(new SpinWheelStartListener(this, target));
        String str = "" + this.reward;
        this.rewardText = str;
        if (this.reward == 0) {
            this.rewardText = "0";
        }


        // msgCard shows the remaining daily count, which picks up the decrement ClaimClick made
        // before calling here.
        AdState.setCountText(new StringBuilder(""), CoinBalance.dailyCards, this.msgCard);


        // The dialog's amount is filled in before the spin starts, so it is ready when the
        // callback shows it.
        this.coinPrice.setText(this.rewardText);
        if (this.reward == 0) {
            this.rewardText = "0";
        }

    }
}
