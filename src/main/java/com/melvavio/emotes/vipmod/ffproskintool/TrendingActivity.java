/*
 * Shows a trending list of four entries framed by up to two banners, a bottom image and a button
 * image. The visibility of each is gated by the shared ad flags, and which_ad_images picks the
 * picture set. Tapping any visible ad image passes redirect_link to LinkOpener. Back presses use
 * the same static counter and threshold as the tips screens, and each entry is wired to one of
 * three listener classes with an index.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import static ads.AdState.*;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import app.click.ClickDispatcher;

import app.clicks.TrendingListener;
import app.clicks.TrendingNavListener;

import links.LinkOpener;

public class TrendingActivity extends BaseActivity {


    public static int trendingIndex;

    @Override
    public void onBackPressed() {

        if (ads_show_status) {
            if (inter_ads_status) {
                if (backpress_ad) {
                    if (counter_click == backpress_ad_count) {
                        backpress_ad_count = 0;
                        finish();
                        adOpen();
                    } else {
                        backpress_ad_count = backpress_ad_count + 1;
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

    // Opens the ad redirect link
    private void adOpen() {
        LinkOpener.open(this, redirect_link);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trending);

        ImageView banner_1 = findViewById(R.id.banner_1);
        ImageView banner_2 = findViewById(R.id.banner_2);


        ImageView bottom = findViewById(R.id.bottom);
        ImageView btn_1 = findViewById(R.id.btn_1);


        if (ads_show_status && native_ads_status) {
            // With this flag off, only banner_1 is made visible, and banner_2 keeps whatever
            // visibility the layout gives it.
            if (multiple_ads_one_screen) {
                banner_1.setVisibility(View.VISIBLE);
                banner_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adOpen();
                    }
                });

                banner_2.setVisibility(View.VISIBLE);
                banner_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adOpen();
                    }
                });

            } else {
                banner_1.setVisibility(View.VISIBLE);
                banner_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adOpen();
                    }
                });
            }
        } else {
            banner_1.setVisibility(View.GONE);
            banner_2.setVisibility(View.GONE);
        }

        // The bottom image depends on native_banner_ads_status, while the two banners depend on
        // native_ads_status.
        if (ads_show_status && native_banner_ads_status) {
            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adOpen();
                }
            });
        } else {
            bottom.setVisibility(View.GONE);
        }

        if (ads_show_status && btn_ads_status) {
            btn_1.setVisibility(View.VISIBLE);
            btn_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adOpen();
                }
            });
        } else {
            btn_1.setVisibility(View.GONE);
        }


        // 1, 2 and 3 choose named image sets; any other value uses the last set, and hidden views
        // still receive their image.
        if (which_ad_images == 1) {
            banner_1.setImageResource(R.drawable.atme_game_banner_1);
            banner_2.setImageResource(R.drawable.atme_game_banner_2);
            bottom.setImageResource(R.drawable.atme_game_banner_3);
            btn_1.setImageResource(R.drawable.atme_game_logo_2);

        } else if (which_ad_images == 2) {
            banner_1.setImageResource(R.drawable.atme_quize_banner_1);
            banner_2.setImageResource(R.drawable.atme_quize_banner_2);
            bottom.setImageResource(R.drawable.atme_quize_banner_3);
            btn_1.setImageResource(R.drawable.atme_quize_logo_2);
        } else if (which_ad_images == 3) {
            banner_1.setImageResource(R.drawable.mgl_banner_1);
            banner_2.setImageResource(R.drawable.mgl_banner_2);
            bottom.setImageResource(R.drawable.mgl_banner_3);
            btn_1.setImageResource(R.drawable.mgl_logo_2);
        } else {
            banner_1.setImageResource(R.drawable.thop_banner_1);
            banner_2.setImageResource(R.drawable.thop_banner_2);
            bottom.setImageResource(R.drawable.thop_banner_3);
            btn_1.setImageResource(R.drawable.thop_logo_2);
        }


        // ivBack and trending_3 both use TrendingListener, with indexes 0 and 1; trending_1 and
        // trending_4 use TrendingNavListener with 0 and 1.
        findViewById(R.id.ivBack).setOnClickListener(new TrendingListener(this, 0));


        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setSelected(true);

        // Set click listeners for trending items
        findViewById(R.id.trending_1).setOnClickListener(new TrendingNavListener(this, 0));

        findViewById(R.id.trending_2).setOnClickListener(new ClickDispatcher(16, this));

        findViewById(R.id.trending_3).setOnClickListener(new TrendingListener(this, 1));

        findViewById(R.id.trending_4).setOnClickListener(new TrendingNavListener(this, 1));
    }
}
