/*
 * Displays one tip, chosen by TipsTrickActivity.tipIndex, as a title and body text, together with
 * up to three ad images. The visibility of each image comes from the shared ad flags, and its
 * picture set comes from which_ad_images. Tapping any visible ad image passes redirect_link to
 * LinkOpener. A back press always closes the screen, but it also advances a counter shared with
 * the other list screens that decides when the link is opened.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import static ads.AdState.*;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import app.click.ClickDispatcher;

import app.clicks.ActivityActionListener;

import links.LinkOpener;

public class TipsDescActivity extends BaseActivity {

    public static final int defaultTipIndex = 0;
    public TextView nameText, answerText;


    @Override
    public void onBackPressed() {
        if (ads_show_status) {
            if (inter_ads_status) {
                if (backpress_ad) {
                    if (counter_click == backpress_ad_count) {
                        backpress_ad_count = 0;
                        finish();
                        // Runs after finish(), which only schedules destruction, so this activity
                        // is still a valid context.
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
        setContentView(R.layout.activity_tips_desc);

        // A view hidden with GONE gets no click listener. Its image is still assigned below,
        // whatever its visibility.
        ImageView banner_1 = findViewById(R.id.banner_1);
        ImageView bottom = findViewById(R.id.bottom);
        ImageView btn_1 = findViewById(R.id.btn_1);

        if (ads_show_status && native_ads_status) {
            banner_1.setVisibility(View.VISIBLE);
            banner_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adOpen();
                }
            });
        } else {
            banner_1.setVisibility(View.GONE);
        }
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

        // 1, 2 and 3 choose named image sets; any other value, including one never fetched, uses
        // the last set.
        if (which_ad_images == 1) {
            banner_1.setImageResource(R.drawable.atme_game_banner_7);
            bottom.setImageResource(R.drawable.atme_game_banner_8);
            btn_1.setImageResource(R.drawable.atme_game_logo_1);
        } else if (which_ad_images == 2) {
            banner_1.setImageResource(R.drawable.atme_quize_banner_7);
            bottom.setImageResource(R.drawable.atme_quize_banner_8);
            btn_1.setImageResource(R.drawable.atme_quize_logo_1);
        } else if (which_ad_images == 3) {
            banner_1.setImageResource(R.drawable.mgl_banner_7);
            bottom.setImageResource(R.drawable.mgl_banner_8);
            btn_1.setImageResource(R.drawable.mgl_logo_1);
        } else {
            banner_1.setImageResource(R.drawable.thop_banner_7);
            bottom.setImageResource(R.drawable.thop_banner_8);
            btn_1.setImageResource(R.drawable.thop_logo_1);
        }

        //ivBack
        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(15, this));


        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setSelected(true);

        nameText = findViewById(R.id.tvName);
        answerText = findViewById(R.id.text_answer);

        nameText.setSelected(true);
        findViewById(R.id.ivBack).setOnClickListener(new ActivityActionListener(this, 5));

        // A static value set outside this class; 0 to 6 map to the seven tips, and any other value
        // leaves both texts as the layout defines them.
        int position = TipsTrickActivity.tipIndex;

        if (position == 0) {
            nameText.setText("Choose the Correct Landing Point");
            answerText.setText(getResources().getString(R.string.tips_tricks1));
        } else if (position == 1) {
            nameText.setText("Get Information");
            answerText.setText(getResources().getString(R.string.tips_tricks2));
        } else if (position == 2) {
            nameText.setText("Explore Military Sites");
            answerText.setText(getResources().getString(R.string.tips_tricks3));
        } else if (position == 3) {
            nameText.setText("Please Pay Attention to the Safe area");
            answerText.setText(getResources().getString(R.string.tips_tricks4));
        } else if (position == 4) {
            nameText.setText("Look at the Mini Map");
            answerText.setText(getResources().getString(R.string.tips_tricks5));
        } else if (position == 5) {
            nameText.setText("Take Cover");
            answerText.setText(getResources().getString(R.string.tips_tricks6));
        } else if (position == 6) {
            nameText.setText("Use the Vehicle Carefully");
            answerText.setText(getResources().getString(R.string.tips_tricks7));
        }
    }
}
