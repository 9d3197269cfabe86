/*
 * Runs a language-choice screen built like the country screen. It has four top banners, a bottom
 * banner and a button, switched and skinned from AdState, and each visible one opens
 * AdState.adUrl. Back presses, and the move on to Gender_Screen, are gated on the shared AdState
 * counter, which resets and opens the ad link when it equals AdState.threshold. The back arrow and
 * nine language rows go to three rotating handler types with an int argument.
 */
package com.melvavio.emotes.vipmod.ffproskintool.adplace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavio.emotes.vipmod.ffproskintool.R;

import androidx.appcompat.app.AppCompatActivity;

import handlers.GenderScreenClick;
import handlers.FirstSlotClick;
import handlers.SecondSlotClick;
import links.LinkOpener;

import ads.AdState;

public class Language_Screen extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;

    /**
     * The gate applies only when ads, the click gate and counterEnabled are all on. With threshold
     * 1 and counter 0, one gated press raises counter to 1 and closes the screen. The next sees 1
     * == 1, resets it to 0, finishes and opens the link, returning so the final finish() is not
     * called twice.
     */
    @Override
    public final void onBackPressed() {
        // ✅ If Ads ON + Click Gate ON + Counter ON
        if (AdState.adsEnabled && AdState.clickGateEnabled && AdState.counterEnabled) {
            if (AdState.threshold == AdState.counter) {
                AdState.counter = 0;

                finish();

                LinkOpener.open(Language_Screen.this, AdState.adUrl);

                return;
            } else {
                AdState.counter++;
            }
        }

        // ✅ Threshold not reached / Counter OFF / Click Gate OFF / Ads OFF
        finish();
    }

    /**
     * Starts Gender_Screen on every path. The gate checks only ads and the click gate, not
     * counterEnabled, so the shared counter advances here even when back presses leave it alone.
     * On a match the counter is reset and the link opens after the new screen is started. It is
     * public, so code outside this class can call it.
     */
    public final void openGenderScreen() {
        if (AdState.adsEnabled && AdState.clickGateEnabled) {
            if (AdState.threshold == AdState.counter) {
                AdState.counter = 0;
                Intent intent = new Intent(Language_Screen.this, Gender_Screen.class);
                startActivity(intent);

                LinkOpener.open(Language_Screen.this, AdState.adUrl);

            } else {
                AdState.counter++;
                Intent intent = new Intent(Language_Screen.this, Gender_Screen.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Language_Screen.this, Gender_Screen.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_screen);

        ImageView one = (ImageView) findViewById(R.id.banner_1);
        ImageView two = (ImageView) findViewById(R.id.banner_2);
        ImageView three = (ImageView) findViewById(R.id.banner_3);
        ImageView four = (ImageView) findViewById(R.id.banner_4);

        // ✅ Show Banners
        if (AdState.adsEnabled && AdState.bannerEnabled) {
            // firstBannerClickable decides between all four banners linked or only the first. In
            // the second case banners two to four are not touched and keep the layout's
            // visibility.
            if (AdState.firstBannerClickable) {
                one.setVisibility(View.VISIBLE);
                one.setOnClickListener(v -> {
                    LinkOpener.open(Language_Screen.this, AdState.adUrl);
                });
                two.setVisibility(View.VISIBLE);
                two.setOnClickListener(v -> {
                    LinkOpener.open(Language_Screen.this, AdState.adUrl);
                });
                three.setVisibility(View.VISIBLE);
                three.setOnClickListener(v -> {
                    LinkOpener.open(Language_Screen.this, AdState.adUrl);
                });
                four.setVisibility(View.VISIBLE);
                four.setOnClickListener(v -> {
                    LinkOpener.open(Language_Screen.this, AdState.adUrl);
                });

            } else {
                one.setVisibility(View.VISIBLE);
                one.setOnClickListener(v -> {
                    LinkOpener.open(Language_Screen.this, AdState.adUrl);
                });
            }
        } else {
            // GONE rather than INVISIBLE, so hidden banners take no space.
            one.setVisibility(View.GONE);
            two.setVisibility(View.GONE);
            three.setVisibility(View.GONE);
            four.setVisibility(View.GONE);
        }

        // ✅ Bottom Banner ON/OFF
        ImageView bottom = (ImageView) findViewById(R.id.bottom);
        if (AdState.adsEnabled && AdState.bottomEnabled) {
            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(v -> {
                LinkOpener.open(Language_Screen.this, AdState.adUrl);
            });
        } else {
            bottom.setVisibility(View.GONE);
        }

        // ✅ Button ON/OFF
        ImageView btn = (ImageView) findViewById(R.id.btn_1);
        if (AdState.adsEnabled && AdState.buttonEnabled) {
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(v -> {
                LinkOpener.open(Language_Screen.this, AdState.adUrl);
            });
        } else {
            btn.setVisibility(View.GONE);
        }

        // ✅ Load Banners based on App Type
        if (AdState.gameType == 1) {
            // Images are applied even to hidden views. gameType 1 takes this set, 2 and 3 the next
            // two, and any other value the last. Each set uses banners 7 to 10 on top, banner 1 at
            // the bottom and logo 2 on the button.
            one.setImageResource(R.drawable.atme_game_banner_7);
            two.setImageResource(R.drawable.atme_game_banner_8);
            three.setImageResource(R.drawable.atme_game_banner_9);
            four.setImageResource(R.drawable.atme_game_banner_10);
            bottom.setImageResource(R.drawable.atme_game_banner_1);
            btn.setImageResource(R.drawable.atme_game_logo_2);
        } else if (AdState.gameType == 2) {
            one.setImageResource(R.drawable.atme_quize_banner_7);
            two.setImageResource(R.drawable.atme_quize_banner_8);
            three.setImageResource(R.drawable.atme_quize_banner_9);
            four.setImageResource(R.drawable.atme_quize_banner_10);
            bottom.setImageResource(R.drawable.atme_quize_banner_1);
            btn.setImageResource(R.drawable.atme_quize_logo_2);
        } else if (AdState.gameType == 3) {
            one.setImageResource(R.drawable.mgl_banner_7);
            two.setImageResource(R.drawable.mgl_banner_8);
            three.setImageResource(R.drawable.mgl_banner_9);
            four.setImageResource(R.drawable.mgl_banner_10);
            bottom.setImageResource(R.drawable.mgl_banner_1);
            btn.setImageResource(R.drawable.mgl_logo_2);
        } else {
            one.setImageResource(R.drawable.thop_banner_7);
            two.setImageResource(R.drawable.thop_banner_8);
            three.setImageResource(R.drawable.thop_banner_9);
            four.setImageResource(R.drawable.thop_banner_10);
            bottom.setImageResource(R.drawable.thop_banner_1);
            btn.setImageResource(R.drawable.thop_logo_2);
        }
        TextView text = (TextView) findViewById(R.id.tv_title);
        // Selected so the title can scroll when the layout gives it marquee ellipsizing.
        text.setSelected(true);
        // FirstSlotClick, SecondSlotClick and GenderScreenClick repeat in that order across ivBack
        // and language1 to language9, and the int rises by one after each set of three. So
        // language8 gets GenderScreenClick with 2, and language9 starts a fourth round with
        // FirstSlotClick and 3.
        findViewById(R.id.ivBack).setOnClickListener(new FirstSlotClick(this, 0));
        findViewById(R.id.language1).setOnClickListener(new SecondSlotClick(this, 0));
        findViewById(R.id.language2).setOnClickListener(new GenderScreenClick(this, 0));
        findViewById(R.id.language3).setOnClickListener(new FirstSlotClick(this, 1));
        findViewById(R.id.language4).setOnClickListener(new SecondSlotClick(this, 1));
        findViewById(R.id.language5).setOnClickListener(new GenderScreenClick(this, 1));
        findViewById(R.id.language6).setOnClickListener(new FirstSlotClick(this, 2));
        findViewById(R.id.language7).setOnClickListener(new SecondSlotClick(this, 2));
        findViewById(R.id.language8).setOnClickListener(new GenderScreenClick(this, 2));
        findViewById(R.id.language9).setOnClickListener(new FirstSlotClick(this, 3));
    }
}
