/*
 * Shows a three-card pick screen with the user's coin balance, optional promo banners, and a back
 * press that sometimes also opens the promo link. onCreate binds the views, shows or hides each
 * banner from the AdState flags, and picks banner images by AdState.themeIndex. It then hands
 * card, back and play clicks to listener objects. onResume pushes the balance to the view again.
 * selectCard keeps one card dimmed and records its number in the static selectedCard. The
 * back-press counter lives in AdState, so it is shared with the other activities here that use the
 * same back logic.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.click.ClickDispatcher;
import app.clicks.LuckyLifafaListener;
import app.clicks.LuckyLifafaWinListener;

import base.BaseActivity;

import ads.AdState;

import coins.CoinBalance;

public class LuckyLifafaActivity extends BaseActivity {
    /**
     * Static, so it outlives any one instance of the activity. It stays 0 until selectCard is
     * called with 1, 2 or 3.
     */
    public static int selectedCard;
    /**
     * Bound in onCreate and read by selectCard, so selectCard needs onCreate to have run first.
     */
    public ImageView card1View, card2View, card3View;
    public TextView coinStatus;

    @Override
    public void onBackPressed() {
        // Every backAdLimit-th back press also opens the promo link
        if (AdState.adsEnabled) {
            if (AdState.backAdEnabled) {
                if (AdState.backAdLoaded) {
                    // Worked example: with backAdLimit 2 and backAdCount 0, the first two presses
                    // raise the count to 1 and then 2 and only finish. The third press finds them
                    // equal, resets the count to 0 and opens the link.
                    if (AdState.backAdLimit == AdState.backAdCount) {
                        AdState.backAdCount = 0;
                        // finish only asks the system to close the activity, so this is still a
                        // usable Context for opening the link on the following line.
                        finish();
                        links.LinkOpener.open(LuckyLifafaActivity.this, AdState.linkUrl);
                    } else {
                        AdState.backAdCount++;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_lifafa);

        ImageView banner1 = findViewById(R.id.banner_1);
        // The banner shows and gets a click handler only when adsEnabled and topBannerEnabled are
        // both true. Otherwise it is hidden and has no handler.
        if (AdState.adsEnabled) {
            if (AdState.topBannerEnabled) {
                banner1.setVisibility(View.VISIBLE);
                banner1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        links.LinkOpener.open(LuckyLifafaActivity.this, AdState.linkUrl);
                    }
                });
            } else {
                banner1.setVisibility(View.GONE);
            }
        } else {
            banner1.setVisibility(View.GONE);
        }

        ImageView bottom = findViewById(R.id.bottom);
        if (AdState.adsEnabled) {
            if (AdState.bottomBannerEnabled) {
                bottom.setVisibility(View.VISIBLE);
                bottom.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        links.LinkOpener.open(LuckyLifafaActivity.this, AdState.linkUrl);
                    }
                });
            } else {
                bottom.setVisibility(View.GONE);
            }
        } else {
            bottom.setVisibility(View.GONE);
        }

        // Images are set even when a banner is hidden. Theme 1, 2 or 3 picks a set, and any other
        // value, including 0, falls back to the last set.
        if (AdState.themeIndex == 1) {
            banner1.setImageResource(R.drawable.atme_game_banner_7);
            bottom.setImageResource(R.drawable.atme_game_banner_8);
        } else if (AdState.themeIndex == 2) {
            banner1.setImageResource(R.drawable.atme_quize_banner_7);
            bottom.setImageResource(R.drawable.atme_quize_banner_8);
        } else if (AdState.themeIndex == 3) {
            banner1.setImageResource(R.drawable.mgl_banner_7);
            bottom.setImageResource(R.drawable.mgl_banner_8);
        } else {
            banner1.setImageResource(R.drawable.thop_banner_7);
            bottom.setImageResource(R.drawable.thop_banner_8);
        }

        // Selecting the title lets a TextView run a marquee scroll when its layout asks for one.
        findViewById(R.id.tv_title).setSelected(true);

        coinStatus = findViewById(R.id.coin_status);
        // Concatenating with an empty string turns the int balance into text.
        coinStatus.setText("" + CoinBalance.coins);

        card1View = findViewById(R.id.card_1);
        card2View = findViewById(R.id.card_2);
        card3View = findViewById(R.id.card_3);

        findViewById(R.id.ivBack).setOnClickListener(new LuckyLifafaListener(this, 0));

        // Two instances each of LuckyLifafaWinListener and LuckyLifafaListener are used on this
        // screen. They are told apart only by their int argument, while card_2 goes through
        // ClickDispatcher with code 9.
        card1View.setOnClickListener(new LuckyLifafaWinListener(this, 0));
        card2View.setOnClickListener(new ClickDispatcher(9, this));
        card3View.setOnClickListener(new LuckyLifafaListener(this, 1));

        findViewById(R.id.play_btn).setOnClickListener(new LuckyLifafaWinListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is pushed to the view again on every resume, so a value changed on another
        // screen shows here. The null check skips the update if the view was never bound.
        if (coinStatus != null) {
            AdState.setCountText(new StringBuilder(), CoinBalance.coins, coinStatus);
        }
    }

    /**
     * Takes a one-based card number and stores it as is. For example, selectCard(2) dims
     * card2View to 0.5 and sets selectedCard to 2. Any other index changes nothing.
     */
    public void selectCard(int index) {
        // Each case also resets the other two cards to full opacity, so after a valid call exactly
        // one card is dimmed.
        switch (index) {
            case 1:
                card1View.setAlpha(0.5f);
                card2View.setAlpha(1.0f);
                card3View.setAlpha(1.0f);
                selectedCard = 1;
                break;
            case 2:
                card1View.setAlpha(1.0f);
                card2View.setAlpha(0.5f);
                card3View.setAlpha(1.0f);
                selectedCard = 2;
                break;
            case 3:
                card1View.setAlpha(1.0f);
                card2View.setAlpha(1.0f);
                card3View.setAlpha(0.5f);
                selectedCard = 3;
                break;
        }
    }
}
