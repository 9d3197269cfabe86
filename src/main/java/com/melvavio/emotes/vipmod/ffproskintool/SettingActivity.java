/*
 * Settings screen offering share, privacy and rate actions beneath the same AdState-driven top,
 * bottom and center link views used on the other screens. onBackPressed shares the static
 * AdState.clickCount with those screens and opens AdState.link whenever the count equals
 * AdState.clickLimit. The share action sends a plain-text store page address, built from the
 * application ID, through the system chooser. Privacy opens WebActivity, and rate opens the store
 * page through LinkOpener.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import links.LinkOpener;

import ads.AdState;

import com.melvavio.emotes.vipmod.ffproskintool.adplace.WebActivity;

public class SettingActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onBackPressed() {
        // Every time the back counter reaches the limit, the ad link is opened as well
        if(AdState.adsEnabled && AdState.backAdEnabled)
            if (AdState.backAdReady) {
                // Counting matches the other screens. With clickLimit 3 and a count already at 3
                // from earlier screens, the first back press here resets it to 0 and opens the
                // link right after finishing.
                if (AdState.clickLimit == AdState.clickCount) {
                    AdState.clickCount = 0;
                    finish();
                    LinkOpener.open(this, AdState.link);
                } else {
                    AdState.clickCount = (AdState.clickCount + 1);
                    finish();
                }
            } else
                finish();
        else
            finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Each ad view's visibility depends on adsEnabled and its own flag; the flags are read
        // only here, so changes need the screen to be recreated.
        ImageView top = findViewById(R.id.banner_1);
        if (AdState.adsEnabled) {
            if (AdState.topBannerEnabled) {
                top.setVisibility(View.VISIBLE);
                top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(SettingActivity.this, AdState.link);
                    }
                });
            } else {
                top.setVisibility(View.GONE);
            }
        } else {
            top.setVisibility(View.GONE);
        }

        ImageView bottom = findViewById(R.id.bottom);
        if (AdState.adsEnabled) {
            if (AdState.bottomBannerEnabled) {
                bottom.setVisibility(View.VISIBLE);
                bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(SettingActivity.this, AdState.link);
                    }
                });
            } else {
                bottom.setVisibility(View.GONE);
            }
        } else {
            bottom.setVisibility(View.GONE);
        }

        findViewById(R.id.tv_title).setSelected(true);

        ImageView center = findViewById(R.id.btn_1);
        if (AdState.adsEnabled) {
            if (AdState.buttonEnabled) {
                center.setVisibility(View.VISIBLE);
                center.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(SettingActivity.this, AdState.link);
                    }
                });
            } else {
                center.setVisibility(View.GONE);
            }
        } else {
            center.setVisibility(View.GONE);
        }

        // Drawables are assigned whether or not the views were hidden; themes other than 1, 2 and
        // 3 take the last set.
        if (AdState.theme == 1) {
            top.setImageResource(R.drawable.atme_game_banner_8);
            bottom.setImageResource(R.drawable.atme_game_banner_9);
            center.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.theme == 2) {
            top.setImageResource(R.drawable.atme_quize_banner_8);
            bottom.setImageResource(R.drawable.atme_quize_banner_9);
            center.setImageResource(R.drawable.atme_quize_logo_4);
        } else if (AdState.theme == 3) {
            top.setImageResource(R.drawable.mgl_banner_8);
            bottom.setImageResource(R.drawable.mgl_banner_9);
            center.setImageResource(R.drawable.mgl_logo_4);
        } else {
            top.setImageResource(R.drawable.thop_banner_8);
            bottom.setImageResource(R.drawable.thop_banner_9);
            center.setImageResource(R.drawable.thop_logo_4);
        }

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // ACTION_SEND with text/plain lets any app that accepts plain text receive the subject and
        // body. createChooser makes the system show a picker each time instead of using a saved
        // default.
        findViewById(R.id.iv_share).setOnClickListener(v -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The address uses the build-time application ID, while the rate button below uses the
            // runtime package name.
            String shareBody = "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Share the app!");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share the app using..."));
        });

        findViewById(R.id.iv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts WebActivity with no extras, so nothing about which page to load is passed
                // from here.
                startActivity(new Intent(SettingActivity.this, WebActivity.class));
            }
        });

        // Rate goes through LinkOpener rather than startActivity, with the store page address
        // built from getPackageName().
        findViewById(R.id.iv_rate).setOnClickListener(v -> LinkOpener.open(SettingActivity.this, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
    }
}
