/*
 * Category screen with themed ad images that open AdState.adUrl when clicked, three category
 * tiles, and a back button that use click handler classes. Back presses and level openings count
 * against the static interstitial counter in AdState. When the counter equals
 * AdState.interstitialInterval, it is reset and the ad link opens after the navigation step;
 * otherwise the counter is incremented. Because the counter is static, actions on this screen and
 * on other screens that use it add to the same count.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.click.ClickDispatcher;

import app.clicks.CategoryNavClick;
import app.clicks.ViewActionClick;

import base.BaseActivity;

import links.LinkOpener;

import ads.AdState;

public class PlayerCategoryActivity extends BaseActivity {

    /**
     * Value the interstitial counter is reset to after the ad link opens.
     */
    public static final int defaultIndex = 0;

    /**
     * The back-specific flag is required on top of the general ad flags. Example: with interval 2
     * and counter 0, two presses raise the counter to 1 and then 2 and only finish; the third
     * finds it equal, resets it to 0, finishes and opens the link, so one qualifying press in
     * three opens it.
     */
    @Override
    public final void onBackPressed() {
        // The ad link opens each time the counter reaches the configured interval.
        if(AdState.adsEnabled && AdState.interstitialEnabled && AdState.backInterstitialEnabled) {
            if (AdState.interstitialInterval == AdState.interstitialCounter) {
                AdState.interstitialCounter = defaultIndex;
                // finish runs on every path, so this screen leaves the back stack whether or not
                // the link opens.
                finish();
                LinkOpener.open(PlayerCategoryActivity.this, AdState.adUrl);
            } else {
                AdState.interstitialCounter = AdState.interstitialCounter + 1;
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Starts SelectIDLevelActivity on every call. Unlike the back press, it needs no back-specific
     * flag, and it uses the same counter, so opening levels and going back both move the count
     * toward the interval.
     */
    public final void openSelectLevel() {
        if(AdState.adsEnabled && AdState.interstitialEnabled) {
            if (AdState.interstitialInterval == AdState.interstitialCounter) {
                AdState.interstitialCounter = defaultIndex;
                // The level screen is started first and the link is opened second, both from this
                // activity, which is still running.
                startActivity(new Intent(this, SelectIDLevelActivity.class));
                LinkOpener.open(PlayerCategoryActivity.this, AdState.adUrl);
            } else {
                AdState.interstitialCounter = AdState.interstitialCounter + 1;
                startActivity(new Intent(this, SelectIDLevelActivity.class));
            }
        } else {
            startActivity(new Intent(this, SelectIDLevelActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_category);

        // The second banner becomes visible and clickable only in multi-banner mode; otherwise it
        // keeps its layout visibility and gets no listener.
        final ImageView b3_1 = findViewById(R.id.banner_1);
        final ImageView b3_2 = findViewById(R.id.banner_2);
        if(AdState.adsEnabled && AdState.bannerEnabled){

            boolean multi = AdState.multiBanner;
            b3_1.setVisibility(View.VISIBLE);

            if(multi){
                b3_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        LinkOpener.open(PlayerCategoryActivity.this, AdState.adUrl);
                    }
                });
                b3_2.setVisibility(View.VISIBLE);
                b3_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        LinkOpener.open(PlayerCategoryActivity.this, AdState.adUrl);
                    }
                });
            }else{
                b3_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        LinkOpener.open(PlayerCategoryActivity.this, AdState.adUrl);
                    }
                });
            }
        } else {
            b3_1.setVisibility(View.GONE);
            b3_2.setVisibility(View.GONE);
 
        }
	
	
         final ImageView bottom = findViewById(R.id.bottom);
        if(AdState.adsEnabled && AdState.bottomEnabled){
        
            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LinkOpener.open(PlayerCategoryActivity.this, AdState.adUrl);
                }
            });
        } else {
            bottom.setVisibility(View.GONE);
        }
        //button1
        final ImageView button1 = findViewById(R.id.btn_1);
        // The btn_1 ad image has its own enable flag, checked alongside adsEnabled.
        if(AdState.adsEnabled && AdState.button1Enabled){
	
            button1.setVisibility(View.VISIBLE);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LinkOpener.open(PlayerCategoryActivity.this, AdState.adUrl);
                }
            });
        } else {
            button1.setVisibility(View.GONE);
        }
        // Themes 1 to 3 choose a drawable set, and any other value falls back to the default set.
        // On this screen the bottom slot uses banner 6 and btn_1 uses logo 2.
        if(AdState.selectedTheme == 1){
            b3_1.setImageResource(R.drawable.atme_game_banner_4);
            b3_2.setImageResource(R.drawable.atme_game_banner_5);
            bottom.setImageResource(R.drawable.atme_game_banner_6);
            button1.setImageResource(R.drawable.atme_game_logo_2);
        } else if(AdState.selectedTheme == 2) {
            b3_1.setImageResource(R.drawable.atme_quize_banner_4);
            b3_2.setImageResource(R.drawable.atme_quize_banner_5);
            bottom.setImageResource(R.drawable.atme_quize_banner_6);
            button1.setImageResource(R.drawable.atme_quize_logo_2);
        } else if(AdState.selectedTheme == 3) {
            b3_1.setImageResource(R.drawable.mgl_banner_4);
            b3_2.setImageResource(R.drawable.mgl_banner_5);
            bottom.setImageResource(R.drawable.mgl_banner_6);
            button1.setImageResource(R.drawable.mgl_logo_2);

        } else {
            b3_1.setImageResource(R.drawable.thop_banner_4);
            b3_2.setImageResource(R.drawable.thop_banner_5);
            bottom.setImageResource(R.drawable.thop_banner_6);
            button1.setImageResource(R.drawable.thop_logo_2);
        }
                findViewById(R.id.tv_title).setSelected(true);

        // The back button and the third tile share CategoryNavClick with indexes 0 and 1. The
        // second tile uses ClickDispatcher, whose constructor takes the index 13 first and the
        // activity second.
        findViewById(R.id.ivBack).setOnClickListener(new CategoryNavClick(this, 0));

        findViewById(R.id.player_category_1).setOnClickListener(new ViewActionClick(this, 6));

        findViewById(R.id.player_category_2).setOnClickListener(new ClickDispatcher(13, this));

        findViewById(R.id.player_category_3).setOnClickListener(new CategoryNavClick(this, 1));
    }
}
