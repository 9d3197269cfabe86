/*
 * Presents six rank choices that all lead to ClaimActivity, framed by up to three top banners, a
 * bottom banner and a center button that open AdState.link. openClaim and onBackPressed both
 * advance the static AdState.clickCount shared with the other screens. Whichever call finds the
 * count equal to AdState.clickLimit resets it and opens the link in addition to its own action.
 * onCreate sets each ad view's visibility from AdState flags first, then assigns drawables by
 * AdState.theme, then wires the back icon and the rank entries.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import links.LinkOpener;

import ads.AdState;

public class SelectRankActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onBackPressed() {
        // Every time the back counter reaches the limit, the ad link is opened as well
        if(AdState.adsEnabled && AdState.backAdEnabled)
            if (AdState.backAdReady) {
                // Edge case with clickLimit 0: every qualifying press finds 0 equal to 0, resets
                // the count to 0 and opens the link. The link therefore opens on each back press
                // while backAdReady holds.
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
     * Counts like openSelectRank on the previous screen and skips the backAdReady check. With ads
     * and back ads enabled, each rank tap either raises the shared count by one or, when it equals
     * clickLimit, resets it and opens the link right after starting ClaimActivity.
     */
    public final void openClaim() {
        // Shares the back press counter; on reaching the limit the ad link is opened too
        if (AdState.adsEnabled && AdState.backAdEnabled) {
            if (AdState.clickLimit == AdState.clickCount) {
                AdState.clickCount = 0;
                startActivity(new Intent(this, ClaimActivity.class));
                LinkOpener.open(this, AdState.link);
            } else {
                AdState.clickCount = (AdState.clickCount + 1);
                startActivity(new Intent(this, ClaimActivity.class));
            }
        } else
            startActivity(new Intent(this, ClaimActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_rank);

        ImageView top = findViewById(R.id.banner_1);
        ImageView top2 = findViewById(R.id.banner_2);
        ImageView top3 = findViewById(R.id.banner_3);
        if (AdState.adsEnabled) {
            if (AdState.topBannerEnabled) {
                // With doubleBanner set, both extra top views are shown and made clickable, so
                // this screen can show three top banners. Without it, only banner_1 is shown and
                // the other two keep their layout visibility.
                boolean isDouble = AdState.doubleBanner;
                top.setVisibility(View.VISIBLE);
                if (isDouble) {
                    top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(SelectRankActivity.this, AdState.link);
                        }
                    });
                    top2.setVisibility(View.VISIBLE);
                    top2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(SelectRankActivity.this, AdState.link);
                        }
                    });
                    top3.setVisibility(View.VISIBLE);
                    top3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(SelectRankActivity.this, AdState.link);
                        }
                    });
                } else {
                    top.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(SelectRankActivity.this, AdState.link);
                        }
                    });
                }
            } else {
                // When the top slot is off, all three top views are removed so none of them keeps
                // layout space.
                top.setVisibility(View.GONE);
                top2.setVisibility(View.GONE);
                top3.setVisibility(View.GONE);
            }
        } else {
            top.setVisibility(View.GONE);
            top2.setVisibility(View.GONE);
            top3.setVisibility(View.GONE);
        }

        ImageView bottom = findViewById(R.id.bottom);
        if (AdState.adsEnabled) {
            if (AdState.bottomBannerEnabled) {
                bottom.setVisibility(View.VISIBLE);
                bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(SelectRankActivity.this, AdState.link);
                    }
                });
            } else {
                bottom.setVisibility(View.GONE);
            }
        } else {
            bottom.setVisibility(View.GONE);
        }

        // The center button follows the same rule as the banners: it is visible and clickable only
        // when adsEnabled and buttonEnabled are both set.
        ImageView center = findViewById(R.id.btn_1);
        if (AdState.adsEnabled) {
            if (AdState.buttonEnabled) {
                center.setVisibility(View.VISIBLE);
                center.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(SelectRankActivity.this, AdState.link);
                    }
                });
            } else {
                center.setVisibility(View.GONE);
            }
        } else {
            center.setVisibility(View.GONE);
        }

        // Five drawables per theme; the top set starts at banner_10 and wraps to banner_1 and
        // banner_2. Any theme outside 1 to 3 takes the last set.
        if (AdState.theme == 1) {
            top.setImageResource(R.drawable.atme_game_banner_10);
            top2.setImageResource(R.drawable.atme_game_banner_1);
            top3.setImageResource(R.drawable.atme_game_banner_2);
            bottom.setImageResource(R.drawable.atme_game_banner_3);
            center.setImageResource(R.drawable.atme_game_logo_2);
        } else if (AdState.theme == 2) {
            top.setImageResource(R.drawable.atme_quize_banner_10);
            top2.setImageResource(R.drawable.atme_quize_banner_1);
            top3.setImageResource(R.drawable.atme_quize_banner_2);
            bottom.setImageResource(R.drawable.atme_quize_banner_3);
            center.setImageResource(R.drawable.atme_quize_logo_4);
        } else if (AdState.theme == 3) {
            top.setImageResource(R.drawable.mgl_banner_10);
            top2.setImageResource(R.drawable.mgl_banner_1);
            top3.setImageResource(R.drawable.mgl_banner_2);
            bottom.setImageResource(R.drawable.mgl_banner_3);
            center.setImageResource(R.drawable.mgl_logo_4);
        } else {
            top.setImageResource(R.drawable.thop_banner_10);
            top2.setImageResource(R.drawable.thop_banner_1);
            top3.setImageResource(R.drawable.thop_banner_2);
            bottom.setImageResource(R.drawable.thop_banner_3);
            center.setImageResource(R.drawable.thop_logo_4);
        }

        // The back icon reuses the counted back logic.
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_title).setSelected(true);

        // All six ranks behave the same, and the Intent carries no extras, so the chosen rank is
        // not passed to ClaimActivity.
        findViewById(R.id.rank1).setOnClickListener(v -> openClaim());

        findViewById(R.id.rank2).setOnClickListener(v -> openClaim());

        findViewById(R.id.rank3).setOnClickListener(v -> openClaim());

        findViewById(R.id.rank4).setOnClickListener(v -> openClaim());

        findViewById(R.id.rank5).setOnClickListener(v -> openClaim());

        findViewById(R.id.rank6).setOnClickListener(v -> openClaim());
    }
}
