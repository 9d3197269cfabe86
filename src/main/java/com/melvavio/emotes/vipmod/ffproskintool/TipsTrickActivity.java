/*
 * Lists seven tips, each decorated with the same animated diamond image loaded through Glide, and
 * surrounds them with ad images gated by the shared ad flags. When native ads are on,
 * multiple_ads_one_screen decides whether four banners or only the first one is shown. The
 * back-press counter logic matches the other list screens and uses the same static counter. Each
 * tip row and the back icon get one of three listener classes together with a small index, and
 * tipIndex is the value TipsDescActivity reads to pick which tip to show.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import static ads.AdState.*;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import com.bumptech.glide.Glide;

import app.clicks.TipsTrickBackListener;
import app.clicks.TipsTrickMenuListener;
import app.clicks.TipsTrickDescListener;

import links.LinkOpener;

public class TipsTrickActivity extends BaseActivity {

    /**
     * Static, so it outlives this activity and keeps the last assigned value until something
     * overwrites it.
     */
    public static int tipIndex;
    public ImageView gifView1, gifView2, gifView3, gifView4, gifView5, gifView6, gifView7;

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
        setContentView(R.layout.activity_tips_trick);

        ImageView banner_1 = findViewById(R.id.banner_1);
        ImageView banner_2 = findViewById(R.id.banner_2);
        ImageView banner_3 = findViewById(R.id.banner_3);
        ImageView banner_4 = findViewById(R.id.banner_4);
        ImageView btn_1 = findViewById(R.id.btn_1);


        if (ads_show_status && native_ads_status) {
            // When this flag is off, only banner_1 is made visible. banner_2 to banner_4 are left
            // with the visibility the layout gives them.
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

                banner_3.setVisibility(View.VISIBLE);
                banner_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adOpen();
                    }
                });

                banner_4.setVisibility(View.VISIBLE);
                banner_4.setOnClickListener(new View.OnClickListener() {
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
            // Only this path hides all four banners explicitly.
            banner_1.setVisibility(View.GONE);
            banner_2.setVisibility(View.GONE);
            banner_3.setVisibility(View.GONE);
            banner_4.setVisibility(View.GONE);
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

        // Images are assigned even to hidden views; values other than 1, 2 or 3 fall through to
        // the last set.
        if (which_ad_images == 1) {
            banner_1.setImageResource(R.drawable.atme_game_banner_3);
            banner_2.setImageResource(R.drawable.atme_game_banner_4);
            banner_3.setImageResource(R.drawable.atme_game_banner_5);
            banner_4.setImageResource(R.drawable.atme_game_banner_6);
            btn_1.setImageResource(R.drawable.atme_game_logo_2);
        } else if (which_ad_images == 2) {
            banner_1.setImageResource(R.drawable.atme_quize_banner_3);
            banner_2.setImageResource(R.drawable.atme_quize_banner_4);
            banner_3.setImageResource(R.drawable.atme_quize_banner_5);
            banner_4.setImageResource(R.drawable.atme_quize_banner_6);
            btn_1.setImageResource(R.drawable.atme_quize_logo_4);
        } else if (which_ad_images == 3) {
            banner_1.setImageResource(R.drawable.mgl_banner_3);
            banner_2.setImageResource(R.drawable.mgl_banner_4);
            banner_3.setImageResource(R.drawable.mgl_banner_5);
            banner_4.setImageResource(R.drawable.mgl_banner_6);
            btn_1.setImageResource(R.drawable.mgl_logo_4);
        } else {
            banner_1.setImageResource(R.drawable.thop_banner_3);
            banner_2.setImageResource(R.drawable.thop_banner_4);
            banner_3.setImageResource(R.drawable.thop_banner_5);
            banner_4.setImageResource(R.drawable.thop_banner_6);
            btn_1.setImageResource(R.drawable.thop_logo_4);
        }


        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setSelected(true);


        gifView1 = findViewById(R.id.iv1);
        gifView2 = findViewById(R.id.iv2);
        gifView3 = findViewById(R.id.iv3);
        gifView4 = findViewById(R.id.iv4);
        gifView5 = findViewById(R.id.iv5);
        gifView6 = findViewById(R.id.iv6);
        gifView7 = findViewById(R.id.iv7);

        // Glide.with(this) ties each load to this activity's lifecycle; all seven views receive
        // the same drawable.
        Glide.with(this).load(R.drawable.gif_diamond).into(gifView1);
        Glide.with(this).load(R.drawable.gif_diamond).into(gifView2);
        Glide.with(this).load(R.drawable.gif_diamond).into(gifView3);
        Glide.with(this).load(R.drawable.gif_diamond).into(gifView4);
        Glide.with(this).load(R.drawable.gif_diamond).into(gifView5);
        Glide.with(this).load(R.drawable.gif_diamond).into(gifView6);
        Glide.with(this).load(R.drawable.gif_diamond).into(gifView7);

        // Together with the seven rows below, the three listener classes rotate in the order Back,
        // Menu, Desc, and each class receives indexes 0, 1 and 2 in turn; ll_tips7 ends the
        // pattern with TipsTrickMenuListener 2.
        findViewById(R.id.ivBack).setOnClickListener(new TipsTrickBackListener(this, 0));

        // Setup click listeners for tips

        findViewById(R.id.ll_tips1).setOnClickListener(new TipsTrickMenuListener(this, 0));

        findViewById(R.id.ll_tips2).setOnClickListener(new TipsTrickDescListener(this, 0));

        findViewById(R.id.ll_tips3).setOnClickListener(new TipsTrickBackListener(this, 1));

        findViewById(R.id.ll_tips4).setOnClickListener(new TipsTrickMenuListener(this, 1));

        findViewById(R.id.ll_tips5).setOnClickListener(new TipsTrickDescListener(this, 1));

        findViewById(R.id.ll_tips6).setOnClickListener(new TipsTrickBackListener(this, 2));

        findViewById(R.id.ll_tips7).setOnClickListener(new TipsTrickMenuListener(this, 2));
    }
}
