/*
 * Shows the weapons menu: seven tiles, each wired to one of three listener classes with an index,
 * plus promotional images that open AdState.linkUrl. onCreate sets up four top banners, a bottom
 * banner and a promo button from the AdState flags, then assigns their artwork by
 * AdState.themeIndex, then attaches the back and tile listeners. The static selectedIndex persists
 * across instances. onBackPressed advances the AdState.adCounter that the other screens also use.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ads.AdState;
import app.clicks.WeaponsBackDescListener;
import app.clicks.WeaponsDescListener;
import clicks.WeaponsDescNextListener;
import androidx.appcompat.app.AppCompatActivity;
import links.LinkOpener;

public class WeaponsActivity extends AppCompatActivity {

    /**
     * Static, so its value survives across instances and is visible to other classes; it starts at
     * 0.
     */
    public static int selectedIndex = 0;


    /**
     * Follows the same rule as the other screens: it always finishes, and a qualifying press with
     * adCounter equal to adInterval also opens the link and starts the count again at 0.
     */
    @Override
    public final void onBackPressed() {
        if (AdState.adsEnabled) {
            if (AdState.backEnabled) {
                if (AdState.backActive) {
                    if (AdState.adInterval == AdState.adCounter) {
                        AdState.adCounter = 0;
                        finish();
                        LinkOpener.open(WeaponsActivity.this, AdState.linkUrl);
                    } else {
                        AdState.adCounter++;
                        finish();
                    }
                } else finish();
            } else finish();
        } else finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapons);


        ImageView img_1 = findViewById(R.id.banner_1);
        ImageView img_2 = findViewById(R.id.banner_2);
        ImageView img_3 = findViewById(R.id.banner_3);
        ImageView img_4 = findViewById(R.id.banner_4);
        // With multipleBanners all four top banners are shown and open the link. Otherwise only
        // img_1 is, and img_2 to img_4 keep their layout visibility.
        if (AdState.adsEnabled) {
            if (AdState.topBannerEnabled) {
                if (AdState.multipleBanners) {
                    img_1.setVisibility(View.VISIBLE);
                    img_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(WeaponsActivity.this, AdState.linkUrl);
                        }
                    });
                    img_2.setVisibility(View.VISIBLE);
                    img_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(WeaponsActivity.this, AdState.linkUrl);
                        }
                    });
                    img_3.setVisibility(View.VISIBLE);
                    img_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(WeaponsActivity.this, AdState.linkUrl);
                        }
                    });
                    img_4.setVisibility(View.VISIBLE);
                    img_4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(WeaponsActivity.this, AdState.linkUrl);
                        }
                    });
                } else {
                    img_1.setVisibility(View.VISIBLE);
                    img_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(WeaponsActivity.this, AdState.linkUrl);
                        }
                    });
                }
            } else {
                // With the top banner off, or ads off below, all four banners are hidden together.
                img_1.setVisibility(View.GONE);
                img_2.setVisibility(View.GONE);
                img_3.setVisibility(View.GONE);
                img_4.setVisibility(View.GONE);
            }
        } else {
            img_1.setVisibility(View.GONE);
            img_2.setVisibility(View.GONE);
            img_3.setVisibility(View.GONE);
            img_4.setVisibility(View.GONE);
        }


        // The bottom image is the fifth promo, gated by bottomBannerEnabled.
        ImageView img_5 = findViewById(R.id.bottom);
        if (AdState.adsEnabled) {
            if (AdState.bottomBannerEnabled) {
                img_5.setVisibility(View.VISIBLE);
                img_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(WeaponsActivity.this, AdState.linkUrl);
                    }
                });
            } else img_5.setVisibility(View.GONE);
        } else img_5.setVisibility(View.GONE);

        // The button is the sixth promo, gated by buttonEnabled.
        ImageView img_6 = findViewById(R.id.btn_1);
        if (AdState.adsEnabled) {
            if (AdState.buttonEnabled) {
                img_6.setVisibility(View.VISIBLE);
                img_6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(WeaponsActivity.this, AdState.linkUrl);
                    }
                });
            } else img_6.setVisibility(View.GONE);
        } else img_6.setVisibility(View.GONE);

        // Within a theme, the five banner images take banners 9, 10, 1, 2 and 3 in that order, and
        // the button takes a logo. themeIndex values other than 1 to 3 use the last set.
        if (AdState.themeIndex == 1) {
            img_1.setImageResource(R.drawable.atme_game_banner_9);
            img_2.setImageResource(R.drawable.atme_game_banner_10);
            img_3.setImageResource(R.drawable.atme_game_banner_1);
            img_4.setImageResource(R.drawable.atme_game_banner_2);
            img_5.setImageResource(R.drawable.atme_game_banner_3);
            img_6.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.themeIndex == 2) {
            img_1.setImageResource(R.drawable.atme_quize_banner_9);
            img_2.setImageResource(R.drawable.atme_quize_banner_10);
            img_3.setImageResource(R.drawable.atme_quize_banner_1);
            img_4.setImageResource(R.drawable.atme_quize_banner_2);
            img_5.setImageResource(R.drawable.atme_quize_banner_3);
            img_6.setImageResource(R.drawable.atme_quize_logo_2);
        } else if (AdState.themeIndex == 3) {
            img_1.setImageResource(R.drawable.mgl_banner_9);
            img_2.setImageResource(R.drawable.mgl_banner_10);
            img_3.setImageResource(R.drawable.mgl_banner_1);
            img_4.setImageResource(R.drawable.mgl_banner_2);
            img_5.setImageResource(R.drawable.mgl_banner_3);
            img_6.setImageResource(R.drawable.mgl_logo_2);
        } else {
            img_1.setImageResource(R.drawable.thop_banner_9);
            img_2.setImageResource(R.drawable.thop_banner_10);
            img_3.setImageResource(R.drawable.thop_banner_1);
            img_4.setImageResource(R.drawable.thop_banner_2);
            img_5.setImageResource(R.drawable.thop_banner_3);
            img_6.setImageResource(R.drawable.thop_logo_2);
        }


        // The back icon uses the same listener class as the weapon3 and weapon6 tiles, with index
        // 0.
        findViewById(R.id.ivBack).setOnClickListener(new WeaponsBackDescListener(this, 0));

        // Marking the title selected lets a marquee title scroll, as on the other screens.
        findViewById(R.id.tv_title).setSelected(true);

        // The tiles cycle Desc, Next, Back, with the index going up by one after each Back.
        // weapon1 to weapon6 follow the same pairing as the vehicle tiles, and weapon7 adds Desc 2
        // to start a third cycle.
        findViewById(R.id.weapon1).setOnClickListener(new WeaponsDescListener(this, 0));
        findViewById(R.id.weapon2).setOnClickListener(new WeaponsDescNextListener(this, 0));
        findViewById(R.id.weapon3).setOnClickListener(new WeaponsBackDescListener(this, 1));
        findViewById(R.id.weapon4).setOnClickListener(new WeaponsDescListener(this, 1));
        findViewById(R.id.weapon5).setOnClickListener(new WeaponsDescNextListener(this, 1));
        findViewById(R.id.weapon6).setOnClickListener(new WeaponsBackDescListener(this, 2));
        findViewById(R.id.weapon7).setOnClickListener(new WeaponsDescListener(this, 2));

    }

}
