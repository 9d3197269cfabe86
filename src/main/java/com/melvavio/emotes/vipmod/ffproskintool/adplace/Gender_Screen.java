/*
 * Runs a gender-choice screen with one top banner, a bottom banner and a button, each shown or
 * hidden and skinned from AdState flags and opening AdState.adUrl when tapped. Back closes the
 * screen through the shared AdState counter gate, opening the ad link on a match. The back arrow
 * and the two choices are handed to three separate listener classes along with int codes.
 */
package com.melvavio.emotes.vipmod.ffproskintool.adplace;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvavio.emotes.vipmod.ffproskintool.R;

import app.click.ClickDispatcher;

import app.clicks.ActivityActionListener;
import app.clicks.ViewActionClick;

import androidx.appcompat.app.AppCompatActivity;

import links.LinkOpener;

import ads.AdState;

public class Gender_Screen extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;

    @Override
    public final void onBackPressed() {
        // Each branch ends in finish(). With ads, the click gate and counterEnabled all on, a
        // counter equal to threshold is reset to 0 and the link opens after finish() is requested,
        // while any other value is just incremented. With threshold 0, every gated press matches
        // and opens the link.
        if (AdState.adsEnabled && AdState.clickGateEnabled && AdState.counterEnabled) {

            if (AdState.threshold == AdState.counter) {
                AdState.counter = 0;

                finish();

                LinkOpener.open(Gender_Screen.this, AdState.adUrl);

            } else {
                AdState.counter++;
                finish();
            }

        } else {
            finish();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender_screen);

        ImageView one = findViewById(R.id.banner_1);

        if (AdState.adsEnabled && AdState.bannerEnabled) {
            one.setVisibility(View.VISIBLE);
            one.setOnClickListener(v -> {
                LinkOpener.open(Gender_Screen.this, AdState.adUrl);
            });
        } else {
            one.setVisibility(View.GONE);
        }

        ImageView bottom = findViewById(R.id.bottom);
        if (AdState.adsEnabled && AdState.bottomEnabled) {
            bottom.setVisibility(View.VISIBLE);
            bottom.setOnClickListener(v -> {
                LinkOpener.open(Gender_Screen.this, AdState.adUrl);
            });
        } else {
            bottom.setVisibility(View.GONE);
        }

        ImageView btn = findViewById(R.id.btn_1);
        if (AdState.adsEnabled && AdState.buttonEnabled) {
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(v -> {
                LinkOpener.open(Gender_Screen.this, AdState.adUrl);
            });
        } else {
            btn.setVisibility(View.GONE);
        }

        // gameType 1, 2 and 3 pick their own images and anything else falls to the last set. Type
        // 1 takes its button image from logo 1, while the other three sets use logo 3. Images are
        // set even on hidden views.
        if (AdState.gameType == 1) {
            one.setImageResource(R.drawable.atme_game_banner_2);
            bottom.setImageResource(R.drawable.atme_game_banner_3);
            btn.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.gameType == 2) {
            one.setImageResource(R.drawable.atme_quize_banner_2);
            bottom.setImageResource(R.drawable.atme_quize_banner_3);
            btn.setImageResource(R.drawable.atme_quize_logo_3);
        } else if (AdState.gameType == 3) {
            one.setImageResource(R.drawable.mgl_banner_2);
            bottom.setImageResource(R.drawable.mgl_banner_3);
            btn.setImageResource(R.drawable.mgl_logo_3);
        } else {
            one.setImageResource(R.drawable.thop_banner_2);
            bottom.setImageResource(R.drawable.thop_banner_3);
            btn.setImageResource(R.drawable.thop_logo_3);
        }
        TextView text = findViewById(R.id.tv_title);
        // Selected so the title can scroll when the layout gives it marquee ellipsizing.
        text.setSelected(true);

        // ClickDispatcher takes its code before the activity, while the other two listeners take
        // the activity first; the codes are 20, 10 and 12.
        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(
                20,
                Gender_Screen.this
        ));

        findViewById(R.id.male).setOnClickListener(new ActivityActionListener(
                this,
                10
        ));

        findViewById(R.id.female).setOnClickListener(new ViewActionClick(
                Gender_Screen.this,
                12
        ));
    }
}
