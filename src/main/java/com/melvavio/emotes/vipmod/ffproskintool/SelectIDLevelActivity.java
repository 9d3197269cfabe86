/*
 * Presents six ID-level choices that all lead to SelectRankActivity, with link banners from
 * AdState placed around them. Forward taps go through openSelectRank and back presses through
 * onBackPressed, and both advance the same static AdState.clickCount, so the link can open on
 * either kind of action depending on where the count stands. onCreate decides banner visibility
 * from AdState flags first, then picks drawables by AdState.theme, then attaches the click
 * handlers.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import links.LinkOpener;

import ads.AdState;

public class SelectIDLevelActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onBackPressed() {
        // Every time the back counter reaches the limit, the ad link is opened as well
        if(AdState.adsEnabled && AdState.backAdEnabled)
            if (AdState.backAdReady) {
                // Same counting as on the other screens: with clickLimit 1, one press raises the
                // count from 0 to 1, and the next resets it and opens AdState.link after
                // finishing.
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

    /**
     * Unlike onBackPressed, this does not check backAdReady, so the counter moves on every tap
     * while adsEnabled and backAdEnabled are both set. Because the count is shared, two back
     * presses elsewhere followed by a tap here with clickLimit 2 take it 0→1→2 and then match on
     * this tap. The count resets, SelectRankActivity starts and the link opens.
     */
    public final void openSelectRank() {
        // Shares the back press counter; on reaching the limit the ad link is opened too
        if (AdState.adsEnabled && AdState.backAdEnabled) {
            if (AdState.clickLimit == AdState.clickCount) {
                AdState.clickCount = 0;
                // The next screen is started in every branch; reaching the limit only adds the
                // link on top of it.
                startActivity(new Intent(this, SelectRankActivity.class));
                LinkOpener.open(this, AdState.link);
            } else {
                AdState.clickCount = (AdState.clickCount + 1);
                startActivity(new Intent(this, SelectRankActivity.class));
            }
        } else
            startActivity(new Intent(this, SelectRankActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_idlevel);

        ImageView top = findViewById(R.id.banner_1);
        ImageView top2 = findViewById(R.id.banner_2);
        if (AdState.adsEnabled) {
            if (AdState.topBannerEnabled) {
                // With doubleBanner set, banner_2 is shown and made clickable as well. Without it,
                // banner_2 keeps whatever visibility the layout gives it, while banner_1 is shown
                // in both cases.
                boolean isDouble = AdState.doubleBanner;
                top.setVisibility(View.VISIBLE);
                if (isDouble) {
                    top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(SelectIDLevelActivity.this, AdState.link);
                        }
                    });
                    top2.setVisibility(View.VISIBLE);
                    top2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(SelectIDLevelActivity.this, AdState.link);
                        }
                    });
                } else {
                    top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(SelectIDLevelActivity.this, AdState.link);
                        }
                    });
                }
            } else {
                top.setVisibility(View.GONE);
                top2.setVisibility(View.GONE);
            }
        } else {
            top.setVisibility(View.GONE);
            top2.setVisibility(View.GONE);
        }

        ImageView bottom = findViewById(R.id.bottom);
        if (AdState.adsEnabled) {
            if (AdState.bottomBannerEnabled) {
                bottom.setVisibility(View.VISIBLE);
                bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(SelectIDLevelActivity.this, AdState.link);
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
                        LinkOpener.open(SelectIDLevelActivity.this, AdState.link);
                    }
                });
            } else {
                center.setVisibility(View.GONE);
            }
        } else {
            center.setVisibility(View.GONE);
        }

        // Four drawables per theme, including banner_2's, are assigned even if those views were
        // hidden; values other than 1, 2 and 3 use the last set.
        if (AdState.theme == 1) {
            top.setImageResource(R.drawable.atme_game_banner_7);
            top2.setImageResource(R.drawable.atme_game_banner_8);
            bottom.setImageResource(R.drawable.atme_game_banner_9);
            center.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.theme == 2) {
            top.setImageResource(R.drawable.atme_quize_banner_7);
            top2.setImageResource(R.drawable.atme_quize_banner_8);
            bottom.setImageResource(R.drawable.atme_quize_banner_9);
            center.setImageResource(R.drawable.atme_quize_logo_3);
        } else if (AdState.theme == 3) {
            top.setImageResource(R.drawable.mgl_banner_7);
            top2.setImageResource(R.drawable.mgl_banner_8);
            bottom.setImageResource(R.drawable.mgl_banner_9);
            center.setImageResource(R.drawable.mgl_logo_3);
        } else {
            top.setImageResource(R.drawable.thop_banner_7);
            top2.setImageResource(R.drawable.thop_banner_8);
            bottom.setImageResource(R.drawable.thop_banner_9);
            center.setImageResource(R.drawable.thop_logo_3);
        }

        // The selected state lets the title TextView run a marquee if the layout sets one.
        findViewById(R.id.tv_title).setSelected(true);

        // The back icon shares the counted back logic.
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());

        // All six level entries do the same thing, so which level is tapped is neither recorded
        // nor passed on.
        findViewById(R.id.id_level_1).setOnClickListener(v -> openSelectRank());

        findViewById(R.id.id_level_2).setOnClickListener(v -> openSelectRank());

        findViewById(R.id.id_level_3).setOnClickListener(v -> openSelectRank());

        findViewById(R.id.id_level_4).setOnClickListener(v -> openSelectRank());

        findViewById(R.id.id_level_5).setOnClickListener(v -> openSelectRank());

        findViewById(R.id.id_level_6).setOnClickListener(v -> openSelectRank());

    }
}
