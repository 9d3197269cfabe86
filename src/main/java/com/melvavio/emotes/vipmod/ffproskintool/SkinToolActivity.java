/*
 * Shows a menu of six skin-tool entries plus up to five ad images, and sends each tap to one of
 * three listener classes along with an index. Ad images appear only when AdState.adsEnabled and
 * their own flag are both true. The top-banner flag also governs two extra banners, which are made
 * visible only when extraBannersEnabled is set. All images come from the set picked by
 * AdState.bannerSet. The static selectedCategory field is never read or written in this class.
 * Back presses advance the shared AdState.clickCount and open AdState.url when it reaches
 * clickInterval.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.clicks.SkinToolNavListener;
import app.clicks.SkinToolPlayerCategoryAltListener;
import app.clicks.SkinToolPlayerCategoryListener;

import base.BaseActivity;

import links.LinkOpener;

import ads.AdState;

public class SkinToolActivity extends BaseActivity {
    public static int selectedCategory = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_skin_tool);
        ImageView banner1 = findViewById(R.id.banner_1);
        ImageView banner2 = findViewById(R.id.banner_2);
        ImageView banner3 = findViewById(R.id.banner_3);
        // When bannerEnabled is true but extraBannersEnabled is false, banner2 and banner3 keep
        // whatever visibility the layout gives them, because only the outer else hides them
        // explicitly.
        if (AdState.adsEnabled && AdState.bannerEnabled) {
            boolean extraBanners = AdState.extraBannersEnabled;
            banner1.setVisibility(View.VISIBLE);
            // Both branches give banner1 the same click behaviour. They differ only in whether
            // banner2 and banner3 are made visible and clickable.
            if (extraBanners) {
                banner1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(SkinToolActivity.this, AdState.url);
                    }
                });
                banner2.setVisibility(View.VISIBLE);
                banner2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(SkinToolActivity.this, AdState.url);
                    }
                });
                banner3.setVisibility(View.VISIBLE);
                banner3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(SkinToolActivity.this, AdState.url);
                    }
                });
            } else {
                banner1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(SkinToolActivity.this, AdState.url);
                    }
                });
            }
        } else {
            banner1.setVisibility(View.GONE);
            banner2.setVisibility(View.GONE);
            banner3.setVisibility(View.GONE);
        }
        ImageView bottom = findViewById(R.id.bottom);
        if (AdState.adsEnabled && AdState.bottomBannerEnabled) {
            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkOpener.open(SkinToolActivity.this, AdState.url);
                }
            });
        } else {
            bottom.setVisibility(View.GONE);
        }
        ImageView btn1 = findViewById(R.id.btn_1);
        if (AdState.adsEnabled && AdState.buttonBannerEnabled) {
            btn1.setVisibility(View.VISIBLE);
            btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkOpener.open(SkinToolActivity.this, AdState.url);
                }
            });
        } else {
            btn1.setVisibility(View.GONE);
        }
        // Each set supplies five images, one per ad view. A bannerSet value other than 1, 2 or 3
        // falls to the last set.
        if (AdState.bannerSet == 1) {
            banner1.setImageResource(R.drawable.atme_game_banner_10);
            banner2.setImageResource(R.drawable.atme_game_banner_1);
            banner3.setImageResource(R.drawable.atme_game_banner_2);
            bottom.setImageResource(R.drawable.atme_game_banner_3);
            btn1.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.bannerSet == 2) {
            banner1.setImageResource(R.drawable.atme_quize_banner_10);
            banner2.setImageResource(R.drawable.atme_quize_banner_1);
            banner3.setImageResource(R.drawable.atme_quize_banner_2);
            bottom.setImageResource(R.drawable.atme_quize_banner_3);
            btn1.setImageResource(R.drawable.atme_quize_logo_1);
        } else if (AdState.bannerSet == 3) {
            banner1.setImageResource(R.drawable.mgl_banner_10);
            banner2.setImageResource(R.drawable.mgl_banner_1);
            banner3.setImageResource(R.drawable.mgl_banner_2);
            bottom.setImageResource(R.drawable.mgl_banner_3);
            btn1.setImageResource(R.drawable.mgl_logo_1);
        } else {
            banner1.setImageResource(R.drawable.thop_banner_10);
            banner2.setImageResource(R.drawable.thop_banner_1);
            banner3.setImageResource(R.drawable.thop_banner_2);
            bottom.setImageResource(R.drawable.thop_banner_3);
            btn1.setImageResource(R.drawable.thop_logo_1);
        }
        // SkinToolNavListener serves the back arrow and entries 3 and 6 with indexes 0, 1 and 2.
        // Entries 1 and 4 share the category listener with indexes 0 and 1, and entries 2 and 5
        // share the alternate category listener with the same pair.
        findViewById(R.id.ivBack).setOnClickListener(new SkinToolNavListener(this, 0));
        findViewById(R.id.tv_title).setSelected(true);
        findViewById(R.id.skin_tool1).setOnClickListener(new SkinToolPlayerCategoryListener(this, 0));
        findViewById(R.id.skin_tool2).setOnClickListener(new SkinToolPlayerCategoryAltListener(this, 0));
        findViewById(R.id.skin_tool3).setOnClickListener(new SkinToolNavListener(this, 1));
        findViewById(R.id.skin_tool4).setOnClickListener(new SkinToolPlayerCategoryListener(this, 1));
        findViewById(R.id.skin_tool5).setOnClickListener(new SkinToolPlayerCategoryAltListener(this, 1));
        findViewById(R.id.skin_tool6).setOnClickListener(new SkinToolNavListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // With clickInterval 0, the first press sees count 0 == 0, resets the count and opens the
        // link, so every press opens it.
        if (AdState.adsEnabled && AdState.backAdEnabled && AdState.backLinkEnabled) {
            // Opens the ad link once the press counter reaches clickInterval.
            if (AdState.clickInterval == AdState.clickCount) {
                AdState.clickCount = 0;
                finish();
                LinkOpener.open(SkinToolActivity.this, AdState.url);
                return;
            }
            AdState.clickCount++;
        }
        finish();
    }
}
