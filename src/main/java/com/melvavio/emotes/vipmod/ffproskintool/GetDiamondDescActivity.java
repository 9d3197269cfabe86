/*
 * Shows one task's title and description, chosen by the static GetDiamondActivity.taskType,
 * beneath a single ad banner, a bottom image and a button, each gated by AdState flags. onCreate
 * first sets ad visibility and pictures by theme, then binds the two text views and fills them.
 * onBackPressed advances the shared AdState.adCounter in the same way as the other screens.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import app.clicks.ViewActionClick;

import ads.AdState;

import links.LinkOpener;

public class GetDiamondDescActivity extends BaseActivity {

    public final static int DEFAULT_VALUE = 0;
    /**
     * Bound in onCreate. They stay null until the layout is inflated.
     */
    public TextView tvName, tvDesc;

    @Override
    public void onBackPressed() {
        // Open the ad link once the back-press counter reaches the threshold
        if (AdState.adsEnabled && AdState.frequencyCapEnabled && AdState.counterActive) {
            // Example: with threshold 1 and counter 1, this press resets the counter to 0, closes
            // the screen and opens AdState.adUrl.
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

        setContentView(R.layout.activity_get_diamond_desc);

        // === Ad-gated banner setup ===
        final ImageView banner1 = findViewById(R.id.banner_1);

        // This screen has one banner and never reads multiBannerEnabled.
        if (AdState.adsEnabled && AdState.bannerOneEnabled) {
            banner1.setVisibility(View.VISIBLE);
            banner1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    LinkOpener.open(GetDiamondDescActivity.this, AdState.adUrl);
                }
            });
        } else {
            banner1.setVisibility(View.GONE);
        }

        // === Ad-gated bottom button ===
        final ImageView bottom = findViewById(R.id.bottom);
        if (AdState.adsEnabled && AdState.bottomEnabled) {
            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    LinkOpener.open(GetDiamondDescActivity.this, AdState.adUrl);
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
                    LinkOpener.open(GetDiamondDescActivity.this, AdState.adUrl);
                }
            });
        } else {
            btn1.setVisibility(View.GONE);
        }


        // Banner 1 and banner 2 of the chosen set go to the top and bottom images, and logo 1 goes
        // to the button. Unknown themes use the last set.
        if (AdState.theme == 1) {
            banner1.setImageResource(R.drawable.atme_game_banner_1);
            bottom.setImageResource(R.drawable.atme_game_banner_2);

            btn1.setImageResource(R.drawable.atme_game_logo_1);

        } else if (AdState.theme == 2) {
            banner1.setImageResource(R.drawable.atme_quize_banner_1);
            bottom.setImageResource(R.drawable.atme_quize_banner_2);

            btn1.setImageResource(R.drawable.atme_quize_logo_1);

        }else if (AdState.theme == 3) {
            banner1.setImageResource(R.drawable.mgl_banner_1);
            bottom.setImageResource(R.drawable.mgl_banner_2);

            btn1.setImageResource(R.drawable.mgl_logo_1);

        } else {
            banner1.setImageResource(R.drawable.thop_banner_1);
            bottom.setImageResource(R.drawable.thop_banner_2);

            btn1.setImageResource(R.drawable.thop_logo_1);

        }

        tvName = findViewById(R.id.tvName);
        tvDesc = findViewById(R.id.text_answer);
        // Selected so a marquee title can scroll when the name is wider than its view.
        tvName.setSelected(true);

        findViewById(R.id.tv_title).setSelected(true);

        findViewById(R.id.ivBack).setOnClickListener(new ViewActionClick(this, 5));

        // Values 0, 1 and 2 each set a literal title and a description from string resources. Any
        // other value leaves both views with their layout text.
        if (GetDiamondActivity.taskType == 0) {
            tvName.setText("MGL/Play game");
            tvDesc.setText(getResources().getString(R.string.get_diamonds1));
        } else if (GetDiamondActivity.taskType == 1) {
            tvName.setText("Enter The Game Every Day");
            tvDesc.setText(getResources().getString(R.string.get_diamonds2));
        } else if (GetDiamondActivity.taskType == 2) {
            tvName.setText("Open Boxes and Participate Gold Royal");
            tvDesc.setText(getResources().getString(R.string.get_diamonds3));
        }

    }

}
