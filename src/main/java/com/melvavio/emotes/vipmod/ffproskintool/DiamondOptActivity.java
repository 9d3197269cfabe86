/*
 * Shows a menu screen with six tappable areas: back arrow, tips and tricks, weapons, characters,
 * vehicles and get diamonds. Each one gets an app.clicks listener built with this activity and an
 * index. Two top banners, a bottom image and one extra button image open ads.AdState.adUrl when
 * tapped, each shown or hidden by static AdState flags, with artwork chosen from
 * AdState.bannerStyle. Back presses share the static counter in ads.AdState.backPressCount with
 * other screens: they always finish and open the ad URL when the count reaches the interval.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class DiamondOptActivity extends base.BaseActivity {

    public final static int DEFAULT_VALUE = 0;

    @Override
    public final void onBackPressed() {

        // Each press finishes the screen, and the ad URL opens only when the shared static count
        // equals backPressAdInterval, after which the count restarts at 0. With an interval of 0,
        // the first press already matches and the count goes back to 0, so every press opens the
        // URL.
        if (ads.AdState.adsEnabled) {

            if (ads.AdState.interstitialEnabled) {
                if (ads.AdState.backPressAdEnabled) {

                    // Check if the ad should be displayed based on the interval and the back-press count
                    if (ads.AdState.backPressAdInterval == ads.AdState.backPressCount) {
                        ads.AdState.backPressCount = 0;  // Reset the back-press count
                        finish();  // Finish the activity
                        // Called after finish(), which only schedules teardown, so this activity
                        // still serves as the context for the link.
                        showAdUrl();  // Show the ad (URL and redirection)
                    } else {
                        ads.AdState.backPressCount++;  // Count this back press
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

    /**
     * The single path to the ad URL for every ad-linked image on this screen and for the
     * back-press ad.
     */
    private void showAdUrl() {
        links.LinkOpener.open(DiamondOptActivity.this, ads.AdState.adUrl);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_opt);

        ImageView banner1 = findViewById(R.id.banner_1);
        ImageView banner2 = findViewById(R.id.banner_2);

        // banner2 is made visible only when the second banner is also enabled; otherwise it keeps
        // its layout visibility, while banner1 stays clickable.
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.bannerEnabled) {
                boolean showBannerAd = ads.AdState.secondBannerEnabled;
                banner1.setVisibility(View.VISIBLE);
                if (showBannerAd) {
                    banner1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAdUrl();
                        }
                    });
                    banner2.setVisibility(View.VISIBLE);
                    banner2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAdUrl();
                        }
                    });
                } else {
                    banner1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAdUrl();
                        }
                    });
                }
            } else {
                banner1.setVisibility(View.GONE);
                banner2.setVisibility(View.GONE);
            }
        } else {
            banner1.setVisibility(View.GONE);
            banner2.setVisibility(View.GONE);
        }

        ImageView bottom = findViewById(R.id.bottom);
        // Visible only when both the global switch and the bottom-banner switch are on.
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.bottomBannerEnabled) {
                bottom.setVisibility(View.VISIBLE);
                bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAdUrl();
                    }
                });
            } else {
                bottom.setVisibility(View.GONE);
            }
        } else {
            bottom.setVisibility(View.GONE);
        }

        ImageView btn1 = findViewById(R.id.btn_1);
        // btn1 follows its own buttonAdEnabled flag under the same global switch; when hidden it
        // still gets artwork below.
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.buttonAdEnabled) {
                btn1.setVisibility(View.VISIBLE);
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAdUrl();
                    }
                });
            } else {
                btn1.setVisibility(View.GONE);
            }
        } else {
            btn1.setVisibility(View.GONE);
        }

        // Styles 1, 2 and 3 each pick a set of four images, and any other value uses the default
        // set.
        int couponType = ads.AdState.bannerStyle;
        if (couponType == 1) {
            banner1.setImageResource(R.drawable.atme_game_banner_10);
            banner2.setImageResource(R.drawable.atme_game_banner_1);
            bottom.setImageResource(R.drawable.atme_game_banner_2);
            btn1.setImageResource(R.drawable.atme_game_logo_1);
        } else if (couponType == 2) {
            banner1.setImageResource(R.drawable.atme_quize_banner_10);
            banner2.setImageResource(R.drawable.atme_quize_banner_1);
            bottom.setImageResource(R.drawable.atme_quize_banner_2);
            btn1.setImageResource(R.drawable.atme_quize_logo_3);
        } else if (couponType == 3) {
            banner1.setImageResource(R.drawable.mgl_banner_10);
            banner2.setImageResource(R.drawable.mgl_banner_1);
            bottom.setImageResource(R.drawable.mgl_banner_2);
            btn1.setImageResource(R.drawable.mgl_logo_3);
        } else {
            // Default
            banner1.setImageResource(R.drawable.thop_banner_10);
            banner2.setImageResource(R.drawable.thop_banner_1);
            bottom.setImageResource(R.drawable.thop_banner_2);
            btn1.setImageResource(R.drawable.thop_logo_3);
        }

        // Selection is what lets a marquee-ellipsized TextView scroll, so the title can scroll if
        // its layout uses marquee.
        findViewById(R.id.tv_title).setSelected(true);

        // Three listener classes are each shared by two views: back arrow and characters, tips and
        // vehicles, weapons and get diamonds. Within each pair, only the index 0 or 1 passed in
        // differs.
        findViewById(R.id.ivBack).setOnClickListener(new app.clicks.DiamondOptCharactersListener(this, 0));
        findViewById(R.id.tips_and_tricks).setOnClickListener(new app.clicks.DiamondOptTipsVehiclesListener(this, 0));
        findViewById(R.id.weapons).setOnClickListener(new app.clicks.DiamondOptClickListener(this, 0));
        findViewById(R.id.characters).setOnClickListener(new app.clicks.DiamondOptCharactersListener(this, 1));
        findViewById(R.id.vehicles).setOnClickListener(new app.clicks.DiamondOptTipsVehiclesListener(this, 1));
        findViewById(R.id.get_diamonds).setOnClickListener(new app.clicks.DiamondOptClickListener(this, 1));
    }

}
