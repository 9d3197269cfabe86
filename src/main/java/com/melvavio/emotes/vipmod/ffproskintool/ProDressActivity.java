/*
 * Pro dress screen. It shows up to two banners, a bottom image and a btn_1 image, each gated by
 * AdState flags, themed by AdState.selectedTheme, and opening AdState.adUrl when clicked. Eight
 * dress tiles cycle through three click handler classes, each given this activity and an index
 * from 0 to 2. Back presses use the static interstitial counter shared with other screens: every
 * press finishes the screen, and the ad link also opens once the counter has reached the interval.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.clicks.DressNavClick;
import app.clicks.ProDressLevelClick;
import app.clicks.ProDressTierClick;

import base.BaseActivity;

import links.LinkOpener;

import ads.AdState;

public class ProDressActivity extends BaseActivity {

    public static int dressIndex;

    /**
     * The counter resets to a literal 0, the same reset value the category screen uses. With
     * interval 1 and counter 0, the first qualifying press raises the counter to 1 and the second
     * opens the link, so the link opens on every second press.
     */
    @Override
    public final void onBackPressed() {
        // The ad link opens each time the counter reaches the configured interval.
        if(AdState.adsEnabled && AdState.interstitialEnabled && AdState.backInterstitialEnabled) {
            if (AdState.interstitialInterval == AdState.interstitialCounter) {
                AdState.interstitialCounter = 0;
                finish();
                LinkOpener.open(ProDressActivity.this, AdState.adUrl);
            } else {
                AdState.interstitialCounter = AdState.interstitialCounter + 1;
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_dress);

        // In single-banner mode only the first banner is shown and clickable; the second is shown
        // only when multiBanner is set.
        final ImageView b5_1 = findViewById(R.id.banner_1);
        final ImageView b5_2 = findViewById(R.id.banner_2);
        if(AdState.adsEnabled && AdState.bannerEnabled){

            boolean multi = AdState.multiBanner;
            b5_1.setVisibility(View.VISIBLE);
            if(multi){
                b5_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        LinkOpener.open(ProDressActivity.this, AdState.adUrl);
                    }
                });
                b5_2.setVisibility(View.VISIBLE);
                b5_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        LinkOpener.open(ProDressActivity.this, AdState.adUrl);
                    }
                });
            }else{
                b5_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        LinkOpener.open(ProDressActivity.this, AdState.adUrl);
                    }
                });
            }
        } else {
            b5_1.setVisibility(View.GONE);
            b5_2.setVisibility(View.GONE);
        }


        // The bottom and btn_1 images each need adsEnabled plus their own flag, so either one can
        // show even when the banners are off.
        final ImageView bottom = findViewById(R.id.bottom);
        if(AdState.adsEnabled && AdState.bottomEnabled){

            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LinkOpener.open(ProDressActivity.this, AdState.adUrl);
                }
            });
        } else {
            bottom.setVisibility(View.GONE);
        }
        //logo
        final ImageView button1 = findViewById(R.id.btn_1);
        if(AdState.adsEnabled && AdState.button1Enabled){
            //Button1
            button1.setVisibility(View.VISIBLE);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LinkOpener.open(ProDressActivity.this, AdState.adUrl);
                }
            });
        } else {
            button1.setVisibility(View.GONE);
        }
        // This screen uses banners 6 to 8 of each theme set. Values outside 1 to 3 fall back to
        // the default set.
        if(AdState.selectedTheme == 1){
            b5_1.setImageResource(R.drawable.atme_game_banner_6);
            b5_2.setImageResource(R.drawable.atme_game_banner_7);
            bottom.setImageResource(R.drawable.atme_game_banner_8);
            button1.setImageResource(R.drawable.atme_game_logo_2);
        } else if(AdState.selectedTheme == 2) {
            b5_1.setImageResource(R.drawable.atme_quize_banner_6);
            b5_2.setImageResource(R.drawable.atme_quize_banner_7);
            bottom.setImageResource(R.drawable.atme_quize_banner_8);
            button1.setImageResource(R.drawable.atme_quize_logo_2);
        } else if(AdState.selectedTheme == 3) {
            b5_1.setImageResource(R.drawable.mgl_banner_6);
            b5_2.setImageResource(R.drawable.mgl_banner_7);
            bottom.setImageResource(R.drawable.mgl_banner_8);
            button1.setImageResource(R.drawable.mgl_logo_2);
        } else {
            b5_1.setImageResource(R.drawable.thop_banner_6);
            b5_2.setImageResource(R.drawable.thop_banner_7);
            bottom.setImageResource(R.drawable.thop_banner_8);
            button1.setImageResource(R.drawable.thop_logo_2);
        }


        

        // Tiles 1 to 8 rotate through ProDressLevelClick, ProDressTierClick and DressNavClick, and
        // each class gets indexes 0 to 2 across its tiles. Index 0 of DressNavClick goes to the
        // back button, so its tiles start at 1.
        findViewById(R.id.ivBack).setOnClickListener(new DressNavClick(this,0));

        findViewById(R.id.tv_title).setSelected(true);
        
        findViewById(R.id.pro_dress1).setOnClickListener(new ProDressLevelClick(this,0));
        
        findViewById(R.id.pro_dress2).setOnClickListener(new ProDressTierClick(this,0));

        findViewById(R.id.pro_dress3).setOnClickListener(new DressNavClick(this,1));

        findViewById(R.id.pro_dress4).setOnClickListener(new ProDressLevelClick(this,1));

        findViewById(R.id.pro_dress5).setOnClickListener(new ProDressTierClick(this,1));

        findViewById(R.id.pro_dress6).setOnClickListener(new DressNavClick(this,2));

        findViewById(R.id.pro_dress7).setOnClickListener(new ProDressLevelClick(this,2));

        findViewById(R.id.pro_dress8).setOnClickListener(new ProDressTierClick(this,2));

    }
}
