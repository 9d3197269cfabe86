/*
 * Shows the item picked on an earlier screen as one result image, with a final claim control and
 * optional promo banners and a promo button. The promo views and their theme images are set up
 * from AdState as on the description screen, with banner images 4 and 5 instead of 1 and 2. The
 * result image is chosen in onCreate by reading static fields of four other activities:
 * OptionActivity.selectedTheme decides which one counts. Those fields must therefore be set before
 * this screen starts, and later changes do not redraw it. Back presses use the shared AdState
 * counter.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ads.AdState;
import base.BaseActivity;
import app.clicks.ActivityActionListener;
import app.clicks.ViewActionClick;
import links.LinkOpener;

/**
 * ClaimActivity shows the selected item
 * with a final claim action.
 */
public class ClaimActivity extends BaseActivity {

    /**
     * Gets the drawable picked from the selected feature and index.
     */
    public ImageView resultImage;
    /**
     * Its tap goes to a ViewActionClick with code 3.
     */
    public ImageView finalClaimImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Setup order matches the description screen: base setup, then the layout, then view
        // lookups.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim);

        // Promo banners / button, shown only when enabled
        ImageView imgBanner1 = findViewById(R.id.banner_1);

        // Only when both adsEnabled and bannerEnabled are true is the top banner shown and made
        // clickable.
        if (AdState.adsEnabled && AdState.bannerEnabled) {
            imgBanner1.setVisibility(View.VISIBLE);
            imgBanner1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URL is read at tap time from AdState.
                    LinkOpener.open(ClaimActivity.this,
                            AdState.adUrl);
                }
            });
        } else {
            // A hidden banner gets no click listener.
            imgBanner1.setVisibility(View.GONE);
        }

        ImageView imgBanner2 = findViewById(R.id.bottom);

        // The bottom banner depends on bottomEnabled as well as adsEnabled.
        if (AdState.adsEnabled && AdState.bottomEnabled) {
            imgBanner2.setVisibility(View.VISIBLE);
            imgBanner2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinkOpener.open(ClaimActivity.this,
                            AdState.adUrl);
                }
            });
        } else {
            imgBanner2.setVisibility(View.GONE);
        }

        ImageView imgBtn1 = findViewById(R.id.btn_1);

        // The promo button depends on buttonEnabled as well as adsEnabled.
        if (AdState.adsEnabled && AdState.buttonEnabled) {
            imgBtn1.setVisibility(View.VISIBLE);
            imgBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinkOpener.open(ClaimActivity.this,
                            AdState.adUrl);
                }
            });
        } else {
            imgBtn1.setVisibility(View.GONE);
        }

        // Theme specific resources
        if (AdState.themeIndex == 1) {
            // Any themeIndex other than 1, 2 or 3 uses the last set.
            imgBanner1.setImageResource(R.drawable.atme_game_banner_4);
            imgBanner2.setImageResource(R.drawable.atme_game_banner_5);
            imgBtn1.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.themeIndex == 2) {
            imgBanner1.setImageResource(R.drawable.atme_quize_banner_4);
            imgBanner2.setImageResource(R.drawable.atme_quize_banner_5);
            imgBtn1.setImageResource(R.drawable.atme_quize_logo_1);
        } else if (AdState.themeIndex == 3) {
            imgBanner1.setImageResource(R.drawable.mgl_banner_4);
            imgBanner2.setImageResource(R.drawable.mgl_banner_5);
            imgBtn1.setImageResource(R.drawable.mgl_logo_1);
        } else {
            imgBanner1.setImageResource(R.drawable.thop_banner_4);
            imgBanner2.setImageResource(R.drawable.thop_banner_5);
            imgBtn1.setImageResource(R.drawable.thop_logo_1);
        }

        // Views
        resultImage = findViewById(R.id.img);
        // The result image is looked up before the branches below, which need it to be non-null.
        finalClaimImage = findViewById(R.id.final_claim);

        // Unlike the description screen, the back icon here uses an ActivityActionListener with
        // code 0, not a ViewActionClick.
        findViewById(R.id.ivBack).setOnClickListener(
                new ActivityActionListener(this, 0));

        // Selecting the title lets it scroll if the layout gives it marquee ellipsizing.
        findViewById(R.id.tv_title).setSelected(true);

        // === Resolve result image based on selected feature ===
        if (OptionActivity.selectedTheme == 0) { // SkinTool

            // The outer selectedTheme picks which screen's static index applies, and the other
            // indexes are ignored. Only selectedTheme 0 to 3 is mapped. Any other value, or an
            // index outside a branch's range (selectedCategory 0 to 5, dressIndex 0 to 7,
            // trendingIndex and selectedMap 0 to 3), leaves the layout's image.
            if (SkinToolActivity.selectedCategory == 0) {
                // For example, selectedTheme 0 with selectedCategory 2 shows season2_btn.
                resultImage.setImageResource(R.drawable.hiphop_btn);
            } else if (SkinToolActivity.selectedCategory == 1) {
                resultImage.setImageResource(R.drawable.season1_btn);
            } else if (SkinToolActivity.selectedCategory == 2) {
                resultImage.setImageResource(R.drawable.season2_btn);
            } else if (SkinToolActivity.selectedCategory == 3) {
                resultImage.setImageResource(R.drawable.season3_btn);
            } else if (SkinToolActivity.selectedCategory == 4) {
                resultImage.setImageResource(R.drawable.season4_btn);
            } else if (SkinToolActivity.selectedCategory == 5) {
                resultImage.setImageResource(R.drawable.season5_btn);
            }

        } else if (OptionActivity.selectedTheme == 1) { // Dress

            if (ProDressActivity.dressIndex == 0) {
                // The dress index n shows dress_(n + 1), so index 7 shows dress_8.
                resultImage.setImageResource(R.drawable.dress_1);
            } else if (ProDressActivity.dressIndex == 1) {
                resultImage.setImageResource(R.drawable.dress_2);
            } else if (ProDressActivity.dressIndex == 2) {
                resultImage.setImageResource(R.drawable.dress_3);
            } else if (ProDressActivity.dressIndex == 3) {
                resultImage.setImageResource(R.drawable.dress_4);
            } else if (ProDressActivity.dressIndex == 4) {
                resultImage.setImageResource(R.drawable.dress_5);
            } else if (ProDressActivity.dressIndex == 5) {
                resultImage.setImageResource(R.drawable.dress_6);
            } else if (ProDressActivity.dressIndex == 6) {
                resultImage.setImageResource(R.drawable.dress_7);
            } else if (ProDressActivity.dressIndex == 7) {
                resultImage.setImageResource(R.drawable.dress_8);
            }

        } else if (OptionActivity.selectedTheme == 2) { // Trending

            if (TrendingActivity.trendingIndex == 0) {
                // The trending index n shows trending_(n + 1).
                resultImage.setImageResource(R.drawable.trending_1);
            } else if (TrendingActivity.trendingIndex == 1) {
                resultImage.setImageResource(R.drawable.trending_2);
            } else if (TrendingActivity.trendingIndex == 2) {
                resultImage.setImageResource(R.drawable.trending_3);
            } else if (TrendingActivity.trendingIndex == 3) {
                resultImage.setImageResource(R.drawable.trending_4);
            }

        } else if (OptionActivity.selectedTheme == 3) { // Map

            if (MapActivity.selectedMap == 0) {
                // The map index n shows m_(n + 1), so selectedMap 3 shows m_4.
                resultImage.setImageResource(R.drawable.m_1);
            } else if (MapActivity.selectedMap == 1) {
                resultImage.setImageResource(R.drawable.m_2);
            } else if (MapActivity.selectedMap == 2) {
                resultImage.setImageResource(R.drawable.m_3);
            } else if (MapActivity.selectedMap == 3) {
                resultImage.setImageResource(R.drawable.m_4);
            }
        }

        // This listener is set whether or not a result image was chosen above.
        finalClaimImage.setOnClickListener(
                new ViewActionClick(this, 3));
    }

    @Override
    public final void onBackPressed() {

        // All three back-ad flags must be true before the counter is read or changed.
        if (AdState.adsEnabled
                && AdState.backAdEnabled
                && AdState.backAdActive) {

            // This is the same rule as on other screens: the shared static backAdIndex counts
            // plain closing presses. The press that finds it equal to backAdLimit resets it to 0
            // and also opens adUrl. With backAdLimit 1 and the index at 0, presses alternate
            // between a plain close and a close plus the link.
            if (AdState.backAdLimit == AdState.backAdIndex) {
                // The counter goes back to 0 before finish and the link, so the next press starts
                // a new count.
                AdState.backAdIndex = 0;
                finish();

                LinkOpener.open(
                        ClaimActivity.this,
                        AdState.adUrl);

                // Without this return, the counter would be incremented straight after being
                // reset, and finish would be called twice.
                return;
            }

            // A plain close moves the counter one step toward backAdLimit.
            AdState.backAdIndex++;
        }

        // Every path that does not return above ends here, so a back press always closes the
        // screen.
        finish();
    }

}
