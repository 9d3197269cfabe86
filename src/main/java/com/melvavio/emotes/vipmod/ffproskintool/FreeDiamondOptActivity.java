/*
 * Builds a menu screen whose ad images are shown or hidden from flags in the static AdState, and
 * whose seven menu views each get a click listener. onCreate inflates the layout, then sets
 * visibility and ad-link clicks for three banners, a bottom image and a button, then picks their
 * pictures by AdState.theme, and last wires the menu entries. onBackPressed counts presses in
 * AdState.adCounter, the same static counter the other screens here read and write, so presses on
 * different screens add up toward one threshold.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import app.clicks.FreeDiamondOptClickListener;
import app.clicks.FreeDiamondGameListener;
import app.clicks.FreeDiamondWithdrawListener;

import ads.AdState;

import links.LinkOpener;

public class FreeDiamondOptActivity extends BaseActivity {

    public final static int DEFAULT_VALUE = 0;

    /**
     * The counter only moves while adsEnabled, frequencyCapEnabled and counterActive are all set.
     * It climbs by one per press until it equals adThreshold. That press resets it to 0, closes
     * the screen and opens AdState.adUrl. For example, with threshold 2 and counter 0, presses one
     * and two just close the screen, and press three opens the link. If any flag is off, the
     * counter is left as it is and the screen simply closes.
     */
    @Override
    public void onBackPressed() {
        // Open the ad link once the back-press counter reaches the threshold
        if (AdState.adsEnabled && AdState.frequencyCapEnabled && AdState.counterActive) {
            if (AdState.adThreshold == AdState.adCounter) {
                // The reset happens before the link opens, so the next qualifying press on any
                // screen starts counting from zero.
                AdState.adCounter = 0;
                finish();
                LinkOpener.open(this, AdState.adUrl);
                return;
            }
            AdState.adCounter = AdState.adCounter + 1;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_free_diamond_opt);

        // === Ad-gated banner setup ===
        final ImageView banner1 = findViewById(R.id.banner_1);
        final ImageView banner2 = findViewById(R.id.banner_2);
        final ImageView banner3 = findViewById(R.id.banner_3);

        // Banners need both the global ads switch and bannerOneEnabled. multiBannerEnabled then
        // chooses between all three banners and banner 1 alone. In the single case, banners 2 and
        // 3 keep whatever visibility the layout gives them.
        if (AdState.adsEnabled && AdState.bannerOneEnabled) {
            if (AdState.multiBannerEnabled) {
                banner1.setVisibility(View.VISIBLE);
                banner1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        LinkOpener.open(FreeDiamondOptActivity.this, AdState.adUrl);
                    }
                });

                banner2.setVisibility(View.VISIBLE);
                banner2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        LinkOpener.open(FreeDiamondOptActivity.this, AdState.adUrl);
                    }
                });

                banner3.setVisibility(View.VISIBLE);
                banner3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        LinkOpener.open(FreeDiamondOptActivity.this, AdState.adUrl);
                    }
                });

            } else {
                banner1.setVisibility(View.VISIBLE);
                banner1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        LinkOpener.open(FreeDiamondOptActivity.this, AdState.adUrl);
                    }
                });
            }
        } else {
            // With ads or banner one off, all three banners are hidden, even when
            // multiBannerEnabled is set.
            banner1.setVisibility(View.GONE);
            banner2.setVisibility(View.GONE);
            banner3.setVisibility(View.GONE);
        }

        // === Ad-gated bottom button ===
        final ImageView bottom = findViewById(R.id.bottom);
        // The bottom image is gated separately by bottomEnabled, so it can show while the banners
        // are hidden, and the reverse.
        if (AdState.adsEnabled && AdState.bottomEnabled) {
            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    LinkOpener.open(FreeDiamondOptActivity.this, AdState.adUrl);
                }
            });
        } else {
            bottom.setVisibility(View.GONE);
        }

        final ImageView btn1 = findViewById(R.id.btn_1);
        if (AdState.adsEnabled && AdState.button1Enabled) {
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    LinkOpener.open(FreeDiamondOptActivity.this, AdState.adUrl);
                }
            });
        } else {
            btn1.setVisibility(View.GONE);
        }


        // Themes 1, 2 and 3 pick their own picture sets. Any other value, including 0, falls to
        // the last set. Pictures are assigned even to views hidden above, so a view's image never
        // depends on its visibility.
        if (AdState.theme == 1) {
            banner1.setImageResource(R.drawable.atme_game_banner_8);
            banner2.setImageResource(R.drawable.atme_game_banner_9);
            banner3.setImageResource(R.drawable.atme_game_banner_10);
            bottom.setImageResource(R.drawable.atme_game_banner_1);

            btn1.setImageResource(R.drawable.atme_game_logo_1);

        } else if (AdState.theme == 2) {
            banner1.setImageResource(R.drawable.atme_quize_banner_8);
            banner2.setImageResource(R.drawable.atme_quize_banner_9);
            banner3.setImageResource(R.drawable.atme_quize_banner_10);
            bottom.setImageResource(R.drawable.atme_quize_banner_1);

            btn1.setImageResource(R.drawable.atme_quize_logo_4);

        }else if (AdState.theme == 3) {
            banner1.setImageResource(R.drawable.mgl_banner_8);
            banner2.setImageResource(R.drawable.mgl_banner_9);
            banner3.setImageResource(R.drawable.mgl_banner_10);
            bottom.setImageResource(R.drawable.mgl_banner_1);

            btn1.setImageResource(R.drawable.mgl_logo_4);

        }else {
            banner1.setImageResource(R.drawable.thop_banner_8);
            banner2.setImageResource(R.drawable.thop_banner_9);
            banner3.setImageResource(R.drawable.thop_banner_10);
            bottom.setImageResource(R.drawable.thop_banner_1);

            btn1.setImageResource(R.drawable.thop_logo_4);

        }

        // Selecting the title is what lets a TextView set to marquee ellipsizing scroll.
        findViewById(R.id.tv_title).setSelected(true);

        // Three listener classes are each built with this activity and an integer. The same class
        // is reused on several views, and only the integer (0, 1 or 2) differs between them.
        findViewById(R.id.ivBack).setOnClickListener(new FreeDiamondOptClickListener(this, 0));
        findViewById(R.id.gold_scratch).setOnClickListener(new FreeDiamondGameListener(this, 0));
        findViewById(R.id.daily_offer).setOnClickListener(new FreeDiamondWithdrawListener(this, 0));

        findViewById(R.id.spin_wheel).setOnClickListener(new FreeDiamondOptClickListener(this, 1));
        findViewById(R.id.lucky_lifafa).setOnClickListener(new FreeDiamondGameListener(this, 1));
        findViewById(R.id.withdraw).setOnClickListener(new FreeDiamondWithdrawListener(this, 1));

        findViewById(R.id.share_and_get).setOnClickListener(new FreeDiamondOptClickListener(this, 2));

    }

}
