/*
 * Runs a country-choice screen whose four top banners, bottom banner and button are shown or
 * hidden and skinned from the static flags in AdState, each visible one opening AdState.adUrl
 * through LinkOpener when tapped. Back presses and the move on to Language_Screen both pass
 * through a click gate. In that gate, the shared static AdState.counter is compared with
 * AdState.threshold. On a match the counter is reset and the ad link opens beside the normal
 * navigation. The back arrow and eight country rows go to three rotating handler types, each given
 * this activity and an int.
 */
package com.melvavio.emotes.vipmod.ffproskintool.adplace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavio.emotes.vipmod.ffproskintool.R;

import androidx.appcompat.app.AppCompatActivity;

import handlers.CountryFirstSlotClick;
import handlers.CountrySecondSlotClick;
import handlers.CountryThirdSlotClick;
import links.LinkOpener;

import ads.AdState;

public class Country_Screen extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;

    /**
     * The gate applies only when ads, the click gate and counterEnabled are all on, and it tests
     * equality, not >=. With threshold 2 and counter 0, two gated presses raise counter to 1 and 2
     * and just close the screen. The third press finds 2 == 2, resets counter to 0, closes the
     * screen and opens the ad link.
     */
    @Override
    public final void onBackPressed() {
        // ✅ If Ads ON + Click Gate ON + Counter ON
        if (AdState.adsEnabled && AdState.clickGateEnabled && AdState.counterEnabled) {
            if (AdState.threshold == AdState.counter) {
                AdState.counter = 0;

                finish();

                // finish() has already been requested when the link opens. The return keeps the
                // shared finish() at the end from being called a second time.
                LinkOpener.open(Country_Screen.this, AdState.adUrl);

                return;
            } else {
                AdState.counter++;
            }
        }

        // ✅ Threshold not reached / Counter OFF / Click Gate OFF / Ads OFF
        finish();
    }

    /**
     * Every path starts Language_Screen, and only a gate match also resets the counter and opens
     * AdState.adUrl after it. Unlike onBackPressed, this gate ignores counterEnabled, so with ads
     * and the click gate on the shared counter advances even when back presses would leave it
     * alone. The method is public, so code outside this class can call it.
     */
    public final void openLanguageScreen() {
        if (AdState.adsEnabled && AdState.clickGateEnabled) {
            if (AdState.threshold == AdState.counter) {
                AdState.counter = 0;
                Intent intent = new Intent(Country_Screen.this, Language_Screen.class);
                startActivity(intent);

                LinkOpener.open(Country_Screen.this, AdState.adUrl);

            } else {
                AdState.counter++;
                Intent intent = new Intent(Country_Screen.this, Language_Screen.class);
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Country_Screen.this, Language_Screen.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_screen);

        ImageView one = (ImageView) findViewById(R.id.banner_1);
        ImageView two = (ImageView) findViewById(R.id.banner_2);
        ImageView three = (ImageView) findViewById(R.id.banner_3);
        ImageView four = (ImageView) findViewById(R.id.banner_4);

        // ✅ Show Banners
        if (AdState.adsEnabled && AdState.bannerEnabled) {
            // With firstBannerClickable set, all four banners are shown and linked. Otherwise only
            // the first is, and banners two to four keep whatever visibility the layout gives
            // them.
            if (AdState.firstBannerClickable) {
                one.setVisibility(View.VISIBLE);
                one.setOnClickListener(v -> {
                    LinkOpener.open(Country_Screen.this, AdState.adUrl);
                });
                two.setVisibility(View.VISIBLE);
                two.setOnClickListener(v -> {
                    LinkOpener.open(Country_Screen.this, AdState.adUrl);
                });
                three.setVisibility(View.VISIBLE);
                three.setOnClickListener(v -> {
                    LinkOpener.open(Country_Screen.this, AdState.adUrl);
                });
                four.setVisibility(View.VISIBLE);
                four.setOnClickListener(v -> {
                    LinkOpener.open(Country_Screen.this, AdState.adUrl);
                });

            } else {
                one.setVisibility(View.VISIBLE);
                one.setOnClickListener(v -> {
                    LinkOpener.open(Country_Screen.this, AdState.adUrl);
                });
            }
        } else {
            // GONE rather than INVISIBLE, so hidden banners take no layout space.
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
                LinkOpener.open(Country_Screen.this, AdState.adUrl);
            });
        } else {
            bottom.setVisibility(View.GONE);
        }

        // ✅ Button ON/OFF
        ImageView btn = (ImageView) findViewById(R.id.btn_1);
        if (AdState.adsEnabled && AdState.buttonEnabled) {
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(v -> {
                LinkOpener.open(Country_Screen.this, AdState.adUrl);
            });
        } else {
            btn.setVisibility(View.GONE);
        }

        // ✅ Load Banners based on App Type
        if (AdState.gameType == 1) {
            // Images are set whether or not a view is visible. gameType 1 takes this set, 2 and 3
            // the next two, and any other value, including 0 or a negative one, falls to the last
            // set.
            one.setImageResource(R.drawable.atme_game_banner_2);
            two.setImageResource(R.drawable.atme_game_banner_3);
            three.setImageResource(R.drawable.atme_game_banner_4);
            four.setImageResource(R.drawable.atme_game_banner_5);
            bottom.setImageResource(R.drawable.atme_game_banner_6);
            btn.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.gameType == 2) {
            one.setImageResource(R.drawable.atme_quize_banner_2);
            two.setImageResource(R.drawable.atme_quize_banner_3);
            three.setImageResource(R.drawable.atme_quize_banner_4);
            four.setImageResource(R.drawable.atme_quize_banner_5);
            bottom.setImageResource(R.drawable.atme_quize_banner_6);
            btn.setImageResource(R.drawable.atme_quize_logo_1);
        } else if (AdState.gameType == 3) {
            one.setImageResource(R.drawable.mgl_banner_2);
            two.setImageResource(R.drawable.mgl_banner_3);
            three.setImageResource(R.drawable.mgl_banner_4);
            four.setImageResource(R.drawable.mgl_banner_5);
            bottom.setImageResource(R.drawable.mgl_banner_6);
            btn.setImageResource(R.drawable.mgl_logo_1);
        } else {
            one.setImageResource(R.drawable.thop_banner_2);
            two.setImageResource(R.drawable.thop_banner_3);
            three.setImageResource(R.drawable.thop_banner_4);
            four.setImageResource(R.drawable.thop_banner_5);
            bottom.setImageResource(R.drawable.thop_banner_6);
            btn.setImageResource(R.drawable.thop_logo_1);
        }

        TextView text = (TextView) findViewById(R.id.tv_title);
        // Selecting the title lets it scroll if the layout gives it marquee ellipsizing, since a
        // marquee only runs on a selected or focused view.
        text.setSelected(true);

        // Handler types rotate First, Second, Third across ivBack and country1 to country8, and
        // the int rises by one after each full rotation. So country3 gets First with 1, country6
        // First with 2, and country8 Third with 2.
        findViewById(R.id.ivBack).setOnClickListener(new CountryFirstSlotClick(this, 0));


        findViewById(R.id.country1).setOnClickListener(new CountrySecondSlotClick(this, 0));


        findViewById(R.id.country2).setOnClickListener(new CountryThirdSlotClick(this, 0));
        findViewById(R.id.country3).setOnClickListener(new CountryFirstSlotClick(this, 1));
        findViewById(R.id.country4).setOnClickListener(new CountrySecondSlotClick(this, 1));
        findViewById(R.id.country5).setOnClickListener(new CountryThirdSlotClick(this, 1));
        findViewById(R.id.country6).setOnClickListener(new CountryFirstSlotClick(this, 2));
        findViewById(R.id.country7).setOnClickListener(new CountrySecondSlotClick(this, 2));
        findViewById(R.id.country8).setOnClickListener(new CountryThirdSlotClick(this, 2));
    }
}
