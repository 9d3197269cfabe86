/*
 * Shows a screen of four maps with promo banners, a promo button, and the same counted back-press
 * logic as the other screens. onCreate shows or hides the two top banners, the bottom banner and
 * the button from the AdState flags. Each visible one gets a click handler that opens
 * AdState.linkUrl, and the images are then picked by AdState.themeIndex. Map clicks go to listener
 * objects. The static selectedMap is what MapDescActivity reads to choose which map to describe.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.click.ClickDispatcher;
import app.clicks.MapBackDescListener;
import app.clicks.MapDescListener;

import base.BaseActivity;

import ads.AdState;

public class MapActivity extends BaseActivity {

    /**
     * Read by MapDescActivity.onCreate, which fills in content only for 0 to 3. It starts at 0, so
     * that screen shows the first map if nothing has changed it.
     */
    public static int selectedMap;

    @Override
    public void onBackPressed() {
        // Every backAdLimit-th back press also opens the promo link
        if(AdState.adsEnabled){
            if(AdState.backAdEnabled){
                if(AdState.backAdLoaded){
                    // The counter is static in AdState, so it counts back presses across every
                    // activity here that uses this logic, not just this one. Example: with a limit
                    // of 1, the first press raises the count to 1 and the second resets it and
                    // opens the link.
                    if (AdState.backAdLimit == AdState.backAdCount){
                        AdState.backAdCount = 0;
                        finish();
                        links.LinkOpener.open(MapActivity.this, AdState.linkUrl);
                    }else {
                        AdState.backAdCount++;
                        finish();
                    }
                }else{
                    finish();
                }
            }else{
                finish();
            }
        }else{
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        ImageView b1 = findViewById(R.id.banner_1);
        ImageView b2 = findViewById(R.id.banner_2);
        // Top banners need both adsEnabled and topBannerEnabled. secondBannerEnabled then decides
        // whether banner_2 also shows.
        if(AdState.adsEnabled){
            if (AdState.topBannerEnabled) {
                if (AdState.secondBannerEnabled) {
                    b1.setVisibility(View.VISIBLE);
                    b1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            links.LinkOpener.open(MapActivity.this, AdState.linkUrl);
                        }
                    });
                    b2.setVisibility(View.VISIBLE);
                    b2.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            links.LinkOpener.open(MapActivity.this, AdState.linkUrl);
                        }
                    });
                } else {
                    // Only banner_1 is handled in this branch. banner_2 keeps the visibility its
                    // layout gives it and gets no click handler.
                    b1.setVisibility(View.VISIBLE);
                    b1.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            links.LinkOpener.open(MapActivity.this, AdState.linkUrl);
                        }
                    });
                }
            } else {
                b1.setVisibility(View.GONE);
                b2.setVisibility(View.GONE);
            }
        }else {
            b1.setVisibility(View.GONE);
            b2.setVisibility(View.GONE);
        }

        ImageView bottom = findViewById(R.id.bottom);
        if(AdState.adsEnabled){
            if (AdState.bottomBannerEnabled) {
                bottom.setVisibility(View.VISIBLE);
                bottom.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        links.LinkOpener.open(MapActivity.this, AdState.linkUrl);
                    }
                });
            } else {
                bottom.setVisibility(View.GONE);
            }
        }else {
            bottom.setVisibility(View.GONE);
        }

        ImageView btn = findViewById(R.id.btn_1);
        // The button follows its own flag, buttonBannerEnabled, under the same adsEnabled gate as
        // the banners.
        if(AdState.adsEnabled){
            if (AdState.buttonBannerEnabled) {
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        links.LinkOpener.open(MapActivity.this, AdState.linkUrl);
                    }
                });
            } else {
                btn.setVisibility(View.GONE);
            }
        }else {
            btn.setVisibility(View.GONE);
        }

        // Images are set for all four views even when they are hidden. Any themeIndex other than
        // 1, 2 or 3 uses the last set.
        if (AdState.themeIndex == 1) {
            b1.setImageResource(R.drawable.atme_game_banner_5);
            b2.setImageResource(R.drawable.atme_game_banner_6);
            bottom.setImageResource(R.drawable.atme_game_banner_7);
            btn.setImageResource(R.drawable.atme_game_logo_2);
        } else if (AdState.themeIndex == 2) {
            b1.setImageResource(R.drawable.atme_quize_banner_5);
            b2.setImageResource(R.drawable.atme_quize_banner_6);
            bottom.setImageResource(R.drawable.atme_quize_banner_7);
            btn.setImageResource(R.drawable.atme_quize_logo_1);
        } else if(AdState.themeIndex == 3){
            b1.setImageResource(R.drawable.mgl_banner_5);
            b2.setImageResource(R.drawable.mgl_banner_6);
            bottom.setImageResource(R.drawable.mgl_banner_7);
            btn.setImageResource(R.drawable.mgl_logo_1);
        }else {
            b1.setImageResource(R.drawable.thop_banner_5);
            b2.setImageResource(R.drawable.thop_banner_6);
            bottom.setImageResource(R.drawable.thop_banner_7);
            btn.setImageResource(R.drawable.thop_logo_1);
        }

        findViewById(R.id.ivBack).setOnClickListener(new MapBackDescListener(this, 0));

        findViewById(R.id.tv_title).setSelected(true);

        // Two instances each of MapDescListener and MapBackDescListener are used, told apart only
        // by their int argument, while map_2 goes through ClickDispatcher with code 11.
        findViewById(R.id.map_1).setOnClickListener(new MapDescListener(this, 0));
        findViewById(R.id.map_2).setOnClickListener(new ClickDispatcher(11, this));
        findViewById(R.id.map_3).setOnClickListener(new MapBackDescListener(this, 1));
        findViewById(R.id.map_4).setOnClickListener(new MapDescListener(this, 1));

    }

}
