/*
 * Builds a screen with three ad images (a top banner, a bottom banner and a button image), each
 * shown and tappable only when its AdState flags allow, with pictures taken from the image set
 * picked by AdState.bannerSet. A tap on any shown image passes AdState.url to LinkOpener.open.
 * Back presses share AdState.clickCount with the other screens: the count rises on each press
 * while the back-ad flags are on, and when it equals AdState.clickInterval the screen finishes and
 * the link opens.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.clicks.ActivityActionListener;
import app.clicks.ViewActionClick;

import base.BaseActivity;

import links.LinkOpener;

import ads.AdState;

public class ShareActivity extends BaseActivity {
    public static final int is4KCard  = 0;
    public static final int initialState = 0;
    public TextView       infoText;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_share);
        ImageView banner1 = findViewById(R.id.banner_1);
        // Both the global ads switch and this slot's own flag must be true; otherwise the image is
        // removed from the layout and gets no listener.
        if (AdState.adsEnabled && AdState.bannerEnabled) {
            // View.GONE, unlike INVISIBLE, leaves a hidden image no layout space.
            banner1.setVisibility(View.VISIBLE);
            banner1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkOpener.open(ShareActivity.this, AdState.url);
                }
            });
        } else {
            banner1.setVisibility(View.GONE);
        }
        ImageView bottom = findViewById(R.id.bottom);
        if (AdState.adsEnabled && AdState.bottomBannerEnabled) {
            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkOpener.open(ShareActivity.this, AdState.url);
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
                    LinkOpener.open(ShareActivity.this, AdState.url);
                }
            });
        } else {
            btn1.setVisibility(View.GONE);
        }
        // Images are assigned even to hidden views. Any bannerSet value other than 1, 2 or 3,
        // including 0, falls to the last set.
        if (AdState.bannerSet == 1) {
            banner1.setImageResource(R.drawable.atme_game_banner_2);
            bottom.setImageResource(R.drawable.atme_game_banner_3);
            btn1.setImageResource(R.drawable.atme_game_logo_2);
        } else if (AdState.bannerSet == 2) {
            banner1.setImageResource(R.drawable.atme_quize_banner_2);
            bottom.setImageResource(R.drawable.atme_quize_banner_3);
            btn1.setImageResource(R.drawable.atme_quize_logo_3);
        } else if (AdState.bannerSet == 3) {
            banner1.setImageResource(R.drawable.mgl_banner_2);
            bottom.setImageResource(R.drawable.mgl_banner_3);
            btn1.setImageResource(R.drawable.mgl_logo_3);
        } else {
            banner1.setImageResource(R.drawable.thop_banner_2);
            bottom.setImageResource(R.drawable.thop_banner_3);
            btn1.setImageResource(R.drawable.thop_logo_3);
        }
        infoText = findViewById(R.id.txt_info);
        // setSelected(true) is what starts a TextView's marquee scrolling when its layout uses
        // marquee ellipsizing.
        findViewById(R.id.tv_title).setSelected(true);
        // The integer given to each listener picks which action that listener class performs; 3
        // and 9 are codes those classes interpret.
        findViewById(R.id.ivBack).setOnClickListener(new ActivityActionListener(this, 3));
        findViewById(R.id.refer_now).setOnClickListener(new ViewActionClick(this, 9));
    }

    @Override
    public final void onBackPressed() {
        // All three flags must be on for the counter to move. Example with clickInterval 2 and
        // count 0: the first press raises it to 1, the second to 2, and both just finish; the
        // third sees 2 == 2, resets to 0 and opens the link. Because the counter is static,
        // presses on other screens count toward the same interval.
        if (AdState.adsEnabled && AdState.backAdEnabled && AdState.backLinkEnabled) {
            // Opens the ad link once the press counter reaches clickInterval.
            if (AdState.clickInterval == AdState.clickCount) {
                AdState.clickCount = 0;
                // Finishing before opening the link keeps this screen off the back stack when the
                // user returns.
                finish();
                LinkOpener.open(ShareActivity.this, AdState.url);
                return;
            }
            AdState.clickCount++;
        }
        finish();
    }
}
