/*
 * Shows a detail screen for one outfit, chosen by the static ProDressActivity.dressIndex read when
 * the screen is created, and surrounds it with link banners driven by AdState. onCreate first sets
 * up the top, bottom and center ad image views from AdState flags. It then picks their drawables
 * by AdState.theme and fills the title, picture and description. Both the toolbar back icon and
 * the system back key go through onBackPressed, which advances the static AdState.clickCount
 * shared with the other screens and opens AdState.link each time that count has reached
 * AdState.clickLimit.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.click.ClickDispatcher;

import base.BaseActivity;

import links.LinkOpener;

import ads.AdState;

public class ProDressDescActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Bound in onCreate; these fields stay null until onCreate has run, so nothing may read them
     * earlier in the lifecycle.
     */
    public TextView titleView, descView;
    public ImageView proDressView;

    @Override
    public final void onBackPressed() {

        // Every time the back counter reaches the limit, the ad link is opened as well
        if (AdState.adsEnabled && AdState.backAdEnabled)
            if (AdState.backAdReady) {
                // Equality test on the shared counter. With clickLimit 2 and clickCount starting
                // at 0, the first two qualifying presses raise the count to 1 and then 2. The
                // third press finds them equal, resets the count to 0 and opens the link, so the
                // link opens on every third press. Presses made while backAdReady is false close
                // the screen without touching the count.
                if (AdState.clickLimit == AdState.clickCount) {
                    AdState.clickCount = 0;
                    // finish() only schedules the close for after this callback returns, so the
                    // activity is still a usable context for the LinkOpener call that follows.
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
        setContentView(R.layout.activity_pro_dress_desc);

        // Each ad view is shown and made clickable only when both the global adsEnabled flag and
        // its own flag are set; otherwise it is set to GONE so it takes no layout space. The flags
        // are read once here, so later changes to AdState take effect only when the screen is
        // created again.
        ImageView top = findViewById(R.id.banner_1);
        if (AdState.adsEnabled) {
            if (AdState.topBannerEnabled) {
                top.setVisibility(View.VISIBLE);
                top.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // AdState.link is read at click time, not at creation, so a link changed
                        // after onCreate is the one opened.
                        LinkOpener.open(ProDressDescActivity.this, AdState.link);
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
                        LinkOpener.open(ProDressDescActivity.this, AdState.link);
                    }
                });
            } else {
                bottom.setVisibility(View.GONE);
            }
        } else {
            bottom.setVisibility(View.GONE);
        }

        ImageView center = findViewById(R.id.btn_1);
        if (AdState.adsEnabled) {
            if (AdState.buttonEnabled) {
                center.setVisibility(View.VISIBLE);
                center.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(ProDressDescActivity.this, AdState.link);
                    }
                });
            } else {
                center.setVisibility(View.GONE);
            }
        } else {
            center.setVisibility(View.GONE);
        }

        // Drawables are set by theme even on views hidden above. Themes 1, 2 and 3 each pick their
        // own set, and any other value, including 0 or a negative, falls to the last set.
        if (AdState.theme == 1) {
            top.setImageResource(R.drawable.atme_game_banner_9);
            bottom.setImageResource(R.drawable.atme_game_banner_10);
            center.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.theme == 2) {
            top.setImageResource(R.drawable.atme_quize_banner_9);
            bottom.setImageResource(R.drawable.atme_quize_banner_10);
            center.setImageResource(R.drawable.atme_quize_logo_3);
        } else if (AdState.theme == 3) {
            top.setImageResource(R.drawable.mgl_banner_9);
            bottom.setImageResource(R.drawable.mgl_banner_10);
            center.setImageResource(R.drawable.mgl_logo_3);
        } else {
            top.setImageResource(R.drawable.thop_banner_9);
            bottom.setImageResource(R.drawable.thop_banner_10);
            center.setImageResource(R.drawable.thop_logo_3);
        }

        // Routes the on-screen back icon through the same counting logic as the system back key.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.desc);
        proDressView = findViewById(R.id.pro_dress);

        // A TextView runs a marquee only while selected or focused, so this lets a long title
        // scroll.
        titleView.setSelected(true);

        // Indexes 0 to 7 map to drawables dress_1 to dress_8, each with a fixed title and text;
        // for example, index 3 shows dress_4. Any other value leaves the three views with whatever
        // the layout gives them.
        if (ProDressActivity.dressIndex == 0) {
            titleView.setText("D-Bee");
            proDressView.setImageResource(R.drawable.dress_1);
            descView.setText("☛ D-bee has an extrovert personality and enjoys meeting new poeple. He believes that the meaning of life is creating, and that's the reason why he become a music maker. He is also fascinated by dancing and music.");
        } else if (ProDressActivity.dressIndex == 1) {
            titleView.setText("Maro");
            proDressView.setImageResource(R.drawable.dress_2);
            descView.setText("☛ Maro is based on Egyptian actor and singer Mohamed Ramadan. Garena announced him as a new character in FF in March 2021. Maro is a falconer who enjoys bow hunting. His passive skill is called Falcon Fervor and it increases damage over distance as well as damage dealt to marked enemies.");
        } else if (ProDressActivity.dressIndex == 2) {
            titleView.setText("Xayne");
            proDressView.setImageResource(R.drawable.dress_3);
            descView.setText("☛ Xayne was always interested in more extreme activities even when she was a kid. She prefers the adrenaline rush of xtreme sports instead of human interaction. Free-spirit, she wants to explore life and find its limits. If someone questions her ability to accomplish a mission, she will definitely find a way to do it.");
        } else if (ProDressActivity.dressIndex == 3) {
            titleView.setText("Sharoli");
            proDressView.setImageResource(R.drawable.dress_4);
            descView.setText("☛ Sharoli a outstanding character.");
        } else if (ProDressActivity.dressIndex == 4) {
            titleView.setText("Dasha");
            proDressView.setImageResource(R.drawable.dress_5);
            descView.setText("☛ The Dasha character has a passive skill named Partying On. This character possesses a set of abilities that helps to reduce damage taken and recovery time from fall, also to reduce the rate of recoil buildup and maximum recoil.");
        } else if (ProDressActivity.dressIndex == 5) {
            titleView.setText("Jai");
            proDressView.setImageResource(R.drawable.dress_6);
            descView.setText("☛ Jai is a decorated SWAT commander. Jai is a Character in Garena FF,He was unveiled in July 2020 as a collaboration with Hrithik Roshan. Jai is the first Indian playable character in FF.");
        }else if (ProDressActivity.dressIndex == 6) {
            titleView.setText("Wqueta");
            proDressView.setImageResource(R.drawable.dress_7);
            descView.setText("☛ Wqueta is a magnificent FF character with a passive skill called Hat Trick that increases the max HP of the user by 25 for each kill confirmed, up to 50. He is indeed highly efficient in BR ranked and Clash Squad matches.");
        }else if (ProDressActivity.dressIndex == 7) {
            titleView.setText("K");
            proDressView.setImageResource(R.drawable.dress_8);
            descView.setText("☛ Captain Booyah, often known as K, is a new character in FF who resembles KSHMR. Even though the character looks similar to the DJ, the abilities it provides in the game are incredible.");
        }

        // Opens the player category screen, as on the map and trending detail screens.
        findViewById(R.id.activate_now).setOnClickListener(new ClickDispatcher(14, this));
    }
}
