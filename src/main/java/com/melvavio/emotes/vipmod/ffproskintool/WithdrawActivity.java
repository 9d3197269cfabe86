/*
 * Shows the withdraw screen. It has a balance label taken from the static coins.CoinBalance.coins
 * and refreshed on every resume, up to four top ad banners and one bottom banner driven by
 * ads.AdState, and a back icon wired to a ViewActionClick. showNotEnoughCoins builds and shows a
 * modal message dialog. It takes a single View, so it can serve as a layout onClick handler. Back
 * presses share the static back-press counter with the other screens and open AdState.adUrl once
 * the count reaches the interval.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

public class WithdrawActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int INITIAL_VALUE = 0;
    public TextView coinStatusView;

    @Override
    public final void onBackPressed() {
        // every backAdInterval-th back press also opens the ad link
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.backAdEnabled) {
                if (ads.AdState.backAdActive) {
                    // Worked case: with backAdInterval 1 and a count of 0, the first press only
                    // raises the count to 1. The second press matches, resets it to 0 and opens
                    // the link.
                    if (ads.AdState.backAdInterval == ads.AdState.backPressCount) {
                        ads.AdState.backPressCount=0;
                        finish();
                        links.LinkOpener.open(WithdrawActivity.this, ads.AdState.adUrl);
                    } else {
                        ads.AdState.backPressCount = ads.AdState.backPressCount+1;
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
     * A new Dialog is built on every call, so repeated taps stack separate dialogs. Its single
     * View parameter matches the signature an android:onClick layout attribute needs.
     */
    public void showNotEnoughCoins(View v) {
        final Dialog dialog = new Dialog(this);
        // Not cancelable, so the back key and outside taps do nothing. Only the okay button,
        // through DialogCloseClick, closes it.
        dialog.setCancelable(false);
        // A transparent window background lets the common_dialog layout's own shape show instead
        // of the default frame. requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.common_dialog);
        // The shared dialog layout has a congratulations line, which is hidden because this is a
        // failure message.
        dialog.findViewById(R.id.congrats_msg).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.msg_txt)).setText("You don't Sufficient coin to Redeem");
        dialog.findViewById(R.id.okay_btn).setOnClickListener(new clicks.DialogCloseClick(this, dialog));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        ImageView one = findViewById(R.id.banner_1);
        ImageView two = findViewById(R.id.banner_2);
        ImageView three = findViewById(R.id.banner_3);
        ImageView four = findViewById(R.id.banner_4);
        // With ads on and the top flag set, extraBannersEnabled decides between all four banners
        // and only the first. When only the first is shown, banners two to four keep the
        // visibility the layout gave them. With either outer flag off, all four are GONE.
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.topBannerEnabled) {
                if (ads.AdState.extraBannersEnabled) {
                    one.setVisibility(View.VISIBLE);
                    one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            links.LinkOpener.open(WithdrawActivity.this, ads.AdState.adUrl);
                        }
                    });

                    two.setVisibility(View.VISIBLE);
                    two.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            links.LinkOpener.open(WithdrawActivity.this, ads.AdState.adUrl);
                        }
                    });

                    three.setVisibility(View.VISIBLE);
                    three.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            links.LinkOpener.open(WithdrawActivity.this, ads.AdState.adUrl);
                        }
                    });

                    four.setVisibility(View.VISIBLE);
                    four.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            links.LinkOpener.open(WithdrawActivity.this, ads.AdState.adUrl);
                        }
                    });
                } else {
                    one.setVisibility(View.VISIBLE);
                    one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            links.LinkOpener.open(WithdrawActivity.this, ads.AdState.adUrl);
                        }
                    });
                }

            } else {
                one.setVisibility(View.GONE);
                two.setVisibility(View.GONE);
                three.setVisibility(View.GONE);
                four.setVisibility(View.GONE);
            }
        } else {
            one.setVisibility(View.GONE);
            two.setVisibility(View.GONE);
            three.setVisibility(View.GONE);
            four.setVisibility(View.GONE);
        }

        ImageView bottom = findViewById(R.id.bottom);
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.bottomBannerEnabled) {
                bottom.setVisibility(View.VISIBLE);
                bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        links.LinkOpener.open(WithdrawActivity.this, ads.AdState.adUrl);
                    }
                });
            } else {
                bottom.setVisibility(View.GONE);
            }
        } else {
            bottom.setVisibility(View.GONE);
        }

        // Images are set on all five views whatever their visibility. Banners three and four share
        // one picture, and any bannerSet other than 1 to 3 takes the last family.
        if (ads.AdState.bannerSet == 1) {
            one.setImageResource(R.drawable.atme_game_banner_9);
            two.setImageResource(R.drawable.atme_game_banner_10);
            three.setImageResource(R.drawable.atme_game_banner_1);
            four.setImageResource(R.drawable.atme_game_banner_1);
            bottom.setImageResource(R.drawable.atme_game_banner_3);
        } else if (ads.AdState.bannerSet == 2) {
            one.setImageResource(R.drawable.atme_quize_banner_9);
            two.setImageResource(R.drawable.atme_quize_banner_10);
            three.setImageResource(R.drawable.atme_quize_banner_1);
            four.setImageResource(R.drawable.atme_quize_banner_1);
            bottom.setImageResource(R.drawable.atme_quize_banner_3);
        } else if (ads.AdState.bannerSet == 3) {
            one.setImageResource(R.drawable.mgl_banner_9);
            two.setImageResource(R.drawable.mgl_banner_10);
            three.setImageResource(R.drawable.mgl_banner_1);
            four.setImageResource(R.drawable.mgl_banner_1);
            bottom.setImageResource(R.drawable.mgl_banner_3);
        } else {
            one.setImageResource(R.drawable.thop_banner_9);
            two.setImageResource(R.drawable.thop_banner_10);
            three.setImageResource(R.drawable.thop_banner_1);
            four.setImageResource(R.drawable.thop_banner_1);
            bottom.setImageResource(R.drawable.thop_banner_3);
        }

        coinStatusView = findViewById(R.id.coin_status);
        // The balance is a shared static, so it is read here and again in onResume to stay
        // current.
        coinStatusView.setText("" + coins.CoinBalance.coins);

        findViewById(R.id.ivBack).setOnClickListener(new app.clicks.ViewActionClick(this, 11));

        findViewById(R.id.tv_title).setSelected(true);


    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the label from the static balance whenever the screen comes back. The null
        // check skips the update if onCreate has not bound the view.
        if (coinStatusView != null) {
            coinStatusView.setText("" + coins.CoinBalance.coins);
        }
    }
}
