/*
 * Shows the detail screen for one weapon, filling a title, an image and a description string. The
 * weapon is chosen by the static WeaponsActivity.selectedIndex, read once in onCreate. Three ad
 * image views are shown or hidden from the static flags in ads.AdState, and a visible one opens
 * AdState.adUrl when tapped. Back presses advance the static AdState.backPressCount, which the
 * other screens' back handlers also advance, so a press here can open the ad link after counts
 * built up elsewhere.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class WeaponsDescActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Index of the first weapon. The branches in onCreate compare selectedIndex against offsets 0
     * to 6 from it.
     */
    public static final int INITIAL_VALUE = 0;
    public ImageView weaponImage, getWeaponView;
    public TextView titleText, resultText;
    /**
     * Copy of the title text taken after the weapon is chosen. It is public, and this activity is
     * handed to the get-weapon click listener.
     */
    public String titleValue;

    @Override
    public final void onBackPressed() {

        // every backAdInterval-th back press also opens the ad link
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.backAdEnabled) {
                if (ads.AdState.backAdActive) {
                    // The count must equal the interval exactly. With backAdInterval 2 and a count
                    // of 0, the first two presses raise it to 1 and 2, and the third press resets
                    // it and opens the link. finish() runs first, but the activity can still be
                    // the context for opening the link.
                    if (ads.AdState.backAdInterval == ads.AdState.backPressCount) {
                        ads.AdState.backPressCount=0;
                        finish();
                        links.LinkOpener.open(WeaponsDescActivity.this, ads.AdState.adUrl);
                    } else {
                        ads.AdState.backPressCount = ads.AdState.backPressCount+1;
                        finish();
                    }

                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapons_desc);

        // Each banner gets VISIBLE and a click listener only when adsEnabled and its own flag are
        // both true. In every other case it is GONE and gets no listener.
        ImageView one = findViewById(R.id.banner_1);
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.topBannerEnabled) {
                one.setVisibility(View.VISIBLE);
                one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        links.LinkOpener.open(WeaponsDescActivity.this, ads.AdState.adUrl);
                    }
                });
            } else {
                one.setVisibility(View.GONE);
            }
        } else {
            one.setVisibility(View.GONE);
        }

        ImageView bottom = findViewById(R.id.bottom);
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.bottomBannerEnabled) {
                bottom.setVisibility(View.VISIBLE);
                bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        links.LinkOpener.open(WeaponsDescActivity.this, ads.AdState.adUrl);
                    }
                });
            } else {
                bottom.setVisibility(View.GONE);
            }
        } else {
            bottom.setVisibility(View.GONE);
        }

        ImageView three = findViewById(R.id.btn_1);
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.buttonBannerEnabled) {
                three.setVisibility(View.VISIBLE);
                three.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        links.LinkOpener.open(WeaponsDescActivity.this, ads.AdState.adUrl);
                    }
                });
            } else {
                three.setVisibility(View.GONE);
            }
        } else {
            three.setVisibility(View.GONE);
        }

        // bannerSet picks one image family for all three views, and any value other than 1, 2 or 3
        // takes the last family. Images are applied even to views just made GONE.
        if (ads.AdState.bannerSet == 1) {
            one.setImageResource(R.drawable.atme_game_banner_4);
            bottom.setImageResource(R.drawable.atme_game_banner_5);
            three.setImageResource(R.drawable.atme_game_logo_2);
        } else if (ads.AdState.bannerSet == 2) {
            one.setImageResource(R.drawable.atme_quize_banner_4);
            bottom.setImageResource(R.drawable.atme_quize_banner_5);
            three.setImageResource(R.drawable.atme_quize_logo_3);
        } else if (ads.AdState.bannerSet == 3) {
            one.setImageResource(R.drawable.mgl_banner_4);
            bottom.setImageResource(R.drawable.mgl_banner_5);
            three.setImageResource(R.drawable.mgl_logo_3);
        } else {
            one.setImageResource(R.drawable.thop_banner_4);
            bottom.setImageResource(R.drawable.thop_banner_5);
            three.setImageResource(R.drawable.thop_logo_3);
        }

        weaponImage = findViewById(R.id.img_weapon);
        getWeaponView = findViewById(R.id.get_weapon);
        titleText = findViewById(R.id.tv_title);
        resultText = findViewById(R.id.text_answer);

        findViewById(R.id.ivBack).setOnClickListener(new app.clicks.ActivityActionListener(this, 8));

        // A TextView must be selected for a marquee to scroll, so this matters if the layout gives
        // the title one.
        titleText.setSelected(true);

        // selectedIndex must be set before this screen starts. For example, 2 gives the title M14,
        // image weapon_3 and string weapon3. An index outside 0 to 6 matches no branch and leaves
        // the layout's own title, image and text.
        if (WeaponsActivity.selectedIndex == INITIAL_VALUE) {
            titleText.setText("AN94");
            weaponImage.setImageResource(R.drawable.weapon_1);
            resultText.setText(getResources().getString(R.string.weapon1));
        } else if (WeaponsActivity.selectedIndex == INITIAL_VALUE + 1) {
            titleText.setText("M4A1");
            weaponImage.setImageResource(R.drawable.weapon_2);
            resultText.setText(getResources().getString(R.string.weapon2));
        } else if (WeaponsActivity.selectedIndex == INITIAL_VALUE + 2) {
            titleText.setText("M14");
            weaponImage.setImageResource(R.drawable.weapon_3);
            resultText.setText(getResources().getString(R.string.weapon3));
        } else if (WeaponsActivity.selectedIndex == INITIAL_VALUE + 3) {
            titleText.setText("AK");
            weaponImage.setImageResource(R.drawable.weapon_4);
            resultText.setText(getResources().getString(R.string.weapon4));
        } else if (WeaponsActivity.selectedIndex == INITIAL_VALUE + 4) {
            titleText.setText("SCAR");
            weaponImage.setImageResource(R.drawable.weapon_5);
            resultText.setText(getResources().getString(R.string.weapon5));
        } else if (WeaponsActivity.selectedIndex == INITIAL_VALUE + 5) {
            titleText.setText("Groza");
            weaponImage.setImageResource(R.drawable.weapon_6);
            resultText.setText(getResources().getString(R.string.weapon6));
        } else if (WeaponsActivity.selectedIndex == INITIAL_VALUE + 6) {
            titleText.setText("Famas");
            weaponImage.setImageResource(R.drawable.weapon_7);
            resultText.setText(getResources().getString(R.string.weapon7));
        }

        // Read after the branches so it holds the chosen name, such as AN94 for index 0.
        titleValue = titleText.getText().toString();

        // Registered last, once every field above has been assigned.
        getWeaponView.setOnClickListener(new app.clicks.ViewActionClick(this, 10));


    }
}
