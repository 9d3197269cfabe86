/*
 * Asks whether to leave the app. Yes calls finishAffinity, while no and back both start
 * Main_Start_Screen and close this screen, passing through the same AdState counter gate as the
 * other screens. A single banner is shown or hidden and skinned from AdState flags, opening
 * AdState.adUrl when tapped.
 */
package com.melvavio.emotes.vipmod.ffproskintool.adplace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.melvavio.emotes.vipmod.ffproskintool.R;

import androidx.appcompat.app.AppCompatActivity;

import links.LinkOpener;

import ads.AdState;

public class Exit_Screen extends AppCompatActivity {
    public ImageView yesButton;
    public ImageView noButton;

    /**
     * Every branch starts Main_Start_Screen and finishes. The gate adds a counter reset and the ad
     * link only when counter equals threshold, and it needs counterEnabled as well as ads and the
     * click gate; any other counter value is incremented.
     */
    @Override
    public final void onBackPressed() {
        if (AdState.adsEnabled && AdState.clickGateEnabled && AdState.counterEnabled) {

            if (AdState.threshold == AdState.counter) {
                AdState.counter = 0;
                Intent intent = new Intent(Exit_Screen.this, Main_Start_Screen.class);
                startActivity(intent);
                finish();

                LinkOpener.open(Exit_Screen.this, AdState.adUrl);

            } else {
                AdState.counter++;
                Intent intent = new Intent(Exit_Screen.this, Main_Start_Screen.class);
                startActivity(intent);
                finish();
            }

        } else {
            Intent intent = new Intent(Exit_Screen.this, Main_Start_Screen.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_screen);

        ImageView one = findViewById(R.id.banner_1);

        if (AdState.adsEnabled && AdState.bannerEnabled) {
            one.setVisibility(View.VISIBLE);
            one.setOnClickListener(v -> {
                LinkOpener.open(Exit_Screen.this, AdState.adUrl);
            });
        } else {
            one.setVisibility(View.GONE);
        }

        // gameType 1, 2 and 3 pick their own banner, any other value falls to the last one, and
        // the image is set even while the banner is hidden.
        if (AdState.gameType == 1) {
            one.setImageResource(R.drawable.atme_game_banner_2);
        } else if (AdState.gameType == 2) {
            one.setImageResource(R.drawable.atme_quize_banner_2);
        } else if (AdState.gameType == 3) {
            one.setImageResource(R.drawable.mgl_banner_2);
        } else {
            one.setImageResource(R.drawable.thop_banner_2);
        }

        // Both buttons are looked up only here, so these fields stay null until onCreate has run.
        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity together with the activities beneath it in
                // the current task that share its affinity.
                finishAffinity();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike onBackPressed, this gate ignores counterEnabled. The match branch calls
                // finish() itself and returns, so the finish() after the if-else runs only for the
                // other two branches.
                if (AdState.adsEnabled && AdState.clickGateEnabled) {
                    if (AdState.threshold == AdState.counter) {
                        AdState.counter = 0;
                        Intent intent = new Intent(Exit_Screen.this, Main_Start_Screen.class);
                        startActivity(intent);
                        finish();

                        LinkOpener.open(Exit_Screen.this, AdState.adUrl);
                        return;

                    } else {
                        AdState.counter++;
                        Intent intent = new Intent(Exit_Screen.this, Main_Start_Screen.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(Exit_Screen.this, Main_Start_Screen.class);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();

    }
}
