/*
 * Shows a screen with three diamond entries and ad images gated by the static AdState flags. It
 * follows the same sequence as the other menu screens: layout, then ad visibility and ad-link
 * clicks, then theme pictures, then entry listeners. The static taskType field is shared state
 * that GetDiamondDescActivity reads when it builds its text, and onBackPressed advances the shared
 * AdState.adCounter.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import app.clicks.GetDiamondListener;
import app.clicks.ViewActionClick;
import app.click.ClickDispatcher;

import ads.AdState;

import links.LinkOpener;

public class GetDiamondActivity extends BaseActivity {

    /**
     * Static and shared across screens, with a default of 0. GetDiamondDescActivity reads it to
     * choose one of three task texts. Nothing in this class writes it.
     */
    public static int taskType;

    @Override
    public void onBackPressed() {
        // Open the ad link once the back-press counter reaches the threshold
        if (AdState.adsEnabled && AdState.frequencyCapEnabled && AdState.counterActive) {
            // With threshold 3 and counter 0, the first three qualifying presses only close the
            // screen and raise the counter to 3. The fourth press matches, resets the counter and
            // opens the link.
            if (AdState.adThreshold == AdState.adCounter) {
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

        setContentView(R.layout.activity_get_diamond);

        // === Ad-gated banner setup ===
        final ImageView banner1 = findViewById(R.id.banner_1);
        final ImageView banner2 = findViewById(R.id.banner_2);

        // This layout has two banners. Both show only when multiBannerEnabled is also set.
        // Otherwise banner 2 keeps its layout visibility.
        if (AdState.adsEnabled && AdState.bannerOneEnabled) {
            if (AdState.multiBannerEnabled) {
                banner1.setVisibility(View.VISIBLE);
                banner1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        LinkOpener.open(GetDiamondActivity.this, AdState.adUrl);
                    }
                });

                banner2.setVisibility(View.VISIBLE);
                banner2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        LinkOpener.open(GetDiamondActivity.this, AdState.adUrl);
                    }
                });

            } else {
                banner1.setVisibility(View.VISIBLE);
                banner1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        LinkOpener.open(GetDiamondActivity.this, AdState.adUrl);
                    }
                });
            }
        } else {
            // When ads or banner one are off, both banners are hidden no matter what
            // multiBannerEnabled says.
            banner1.setVisibility(View.GONE);
            banner2.setVisibility(View.GONE);
        }

        // === Ad-gated bottom button ===
        final ImageView bottom = findViewById(R.id.bottom);
        if (AdState.adsEnabled && AdState.bottomEnabled) {
            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    LinkOpener.open(GetDiamondActivity.this, AdState.adUrl);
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
                    LinkOpener.open(GetDiamondActivity.this, AdState.adUrl);
                }
            });
        } else {
            btn1.setVisibility(View.GONE);
        }

        // The bottom image here takes banner 10 of each theme set, not banner 1. Any theme outside
        // 1 to 3 uses the last set.
        if (AdState.theme == 1) {
            banner1.setImageResource(R.drawable.atme_game_banner_8);
            banner2.setImageResource(R.drawable.atme_game_banner_9);
            bottom.setImageResource(R.drawable.atme_game_banner_10);

            btn1.setImageResource(R.drawable.atme_game_logo_2);

        } else if (AdState.theme == 2) {
            banner1.setImageResource(R.drawable.atme_quize_banner_8);
            banner2.setImageResource(R.drawable.atme_quize_banner_9);
            bottom.setImageResource(R.drawable.atme_quize_banner_10);

            btn1.setImageResource(R.drawable.atme_quize_logo_4);

        }else if (AdState.theme == 3) {
            banner1.setImageResource(R.drawable.mgl_banner_8);
            banner2.setImageResource(R.drawable.mgl_banner_9);
            bottom.setImageResource(R.drawable.mgl_banner_10);

            btn1.setImageResource(R.drawable.mgl_logo_4);

        } else {
            banner1.setImageResource(R.drawable.thop_banner_8);
            banner2.setImageResource(R.drawable.thop_banner_9);
            bottom.setImageResource(R.drawable.thop_banner_10);

            btn1.setImageResource(R.drawable.thop_logo_4);
        }

        // The back icon is handled by a listener, so this path does not go through onBackPressed
        // and does not touch the shared counter here.
        findViewById(R.id.ivBack).setOnClickListener(new GetDiamondListener(this, 0));

        findViewById(R.id.tv_title).setSelected(true);

        // The three entries use three different listener types. ClickDispatcher takes its integer
        // before the activity, the opposite argument order from the other two.
        findViewById(R.id.ll_diamond1).setOnClickListener(new ViewActionClick(this, 4));
        findViewById(R.id.ll_diamond2).setOnClickListener(new ClickDispatcher(7, this));
        findViewById(R.id.ll_diamond3).setOnClickListener(new GetDiamondListener(this, 1));

    }
}
