/*
 * Shows the vehicles menu: six tiles, each wired to one of three listener classes with an index,
 * plus promotional images that open AdState.linkUrl. onCreate sets the visibility and click
 * handlers for the three top banners and the promo button from the AdState flags. It then assigns
 * their artwork by theme and attaches the tile listeners. VehiclesDescActivity reads the static
 * selectedIndex to decide which vehicle to show. onBackPressed advances the AdState.adCounter that
 * the other screens also use.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ads.AdState;
import app.clicks.VehiclesBackDescListener;
import app.clicks.VehiclesDescListener;
import app.clicks.VehiclesDescNextListener;
import androidx.appcompat.app.AppCompatActivity;
import links.LinkOpener;

public class VehiclesActivity extends AppCompatActivity {

    /**
     * Static, so it outlives any single instance and can be read by VehiclesDescActivity, which
     * handles values 0 to 5. It starts at 0, so the first vehicle is shown if nothing has changed
     * it.
     */
    public static int selectedIndex = 0;


    /**
     * Same counting rule as the other screens: each press finishes the activity, and only a
     * qualifying press with adCounter equal to adInterval also opens the link and resets the
     * counter to 0.
     */
    @Override
    public final void onBackPressed() {
        if (AdState.adsEnabled) {
            if (AdState.backEnabled) {
                if (AdState.backActive) {
                    if (AdState.adInterval == AdState.adCounter) {
                        AdState.adCounter = 0;
                        finish();
                        LinkOpener.open(VehiclesActivity.this, AdState.linkUrl);
                    } else {
                        AdState.adCounter++;
                        finish();
                    }
                } else finish();
            } else finish();
        } else finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles);

        ImageView img_1 = findViewById(R.id.banner_1);
        ImageView img_2 = findViewById(R.id.banner_2);
        ImageView img_3 = findViewById(R.id.banner_3);
        // With multipleBanners all three top banners are shown and clickable. Without it only the
        // first one is, and img_2 and img_3 are not touched, so they keep the visibility set in
        // the layout.
        if (AdState.adsEnabled) {
            if (AdState.topBannerEnabled) {
                if (AdState.multipleBanners) {
                    img_1.setVisibility(View.VISIBLE);
                    img_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(VehiclesActivity.this, AdState.linkUrl);
                        }
                    });
                    img_2.setVisibility(View.VISIBLE);
                    img_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(VehiclesActivity.this, AdState.linkUrl);
                        }
                    });
                    img_3.setVisibility(View.VISIBLE);
                    img_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(VehiclesActivity.this, AdState.linkUrl);
                        }
                    });
                } else {
                    img_1.setVisibility(View.VISIBLE);
                    img_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LinkOpener.open(VehiclesActivity.this, AdState.linkUrl);
                        }
                    });
                }
            } else {
                // With the top banner off or ads off, all three banners are hidden, so unlike the
                // single-banner case nothing is left to the layout.
                img_1.setVisibility(View.GONE);
                img_2.setVisibility(View.GONE);
                img_3.setVisibility(View.GONE);
            }
        } else {
            img_1.setVisibility(View.GONE);
            img_2.setVisibility(View.GONE);
            img_3.setVisibility(View.GONE);
        }


        // The promo button follows the same ads-on plus buttonEnabled rule as on the other
        // screens.
        ImageView img_4 = findViewById(R.id.btn_1);
        if (AdState.adsEnabled) {
            if (AdState.buttonEnabled) {
                img_4.setVisibility(View.VISIBLE);
                img_4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(VehiclesActivity.this, AdState.linkUrl);
                    }
                });
            } else img_4.setVisibility(View.GONE);
        } else img_4.setVisibility(View.GONE);

        // Themes 1 to 3 choose matching sets of three banners and a logo, and any other themeIndex
        // uses the last set. Images are assigned even when hidden, so later toggling visibility
        // would show the right artwork.
        if (AdState.themeIndex == 1) {
            img_1.setImageResource(R.drawable.atme_game_banner_3);
            img_2.setImageResource(R.drawable.atme_game_banner_4);
            img_3.setImageResource(R.drawable.atme_game_banner_5);
            img_4.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.themeIndex == 2) {
            img_1.setImageResource(R.drawable.atme_quize_banner_3);
            img_2.setImageResource(R.drawable.atme_quize_banner_4);
            img_3.setImageResource(R.drawable.atme_quize_banner_5);
            img_4.setImageResource(R.drawable.atme_quize_logo_2);
        } else if (AdState.themeIndex == 3) {
            img_1.setImageResource(R.drawable.mgl_banner_3);
            img_2.setImageResource(R.drawable.mgl_banner_4);
            img_3.setImageResource(R.drawable.mgl_banner_5);
            img_4.setImageResource(R.drawable.mgl_logo_2);
        } else {
            img_1.setImageResource(R.drawable.thop_banner_3);
            img_2.setImageResource(R.drawable.thop_banner_4);
            img_3.setImageResource(R.drawable.thop_banner_5);
            img_4.setImageResource(R.drawable.thop_logo_2);
        }


        // The back icon uses the same listener class as the vehicle3 and vehicle6 tiles,
        // constructed with index 0.
        findViewById(R.id.ivBack).setOnClickListener(new VehiclesBackDescListener(this,  0));

        findViewById(R.id.tv_title).setSelected(true);


        // The six tiles cycle through the three listener classes, and the index goes up by one
        // after each full cycle. vehicle1 to vehicle3 get Desc 0, Next 0 and Back 1; vehicle4 to
        // vehicle6 get Desc 1, Next 1 and Back 2. Keep this pairing unless the listener classes
        // are checked for how they use the index.
        findViewById(R.id.vehicle1).setOnClickListener(new VehiclesDescListener(this,0));
        findViewById(R.id.vehicle2).setOnClickListener(new VehiclesDescNextListener(this,0));
        findViewById(R.id.vehicle3).setOnClickListener(new VehiclesBackDescListener(this, 1));
        findViewById(R.id.vehicle4).setOnClickListener(new VehiclesDescListener(this, 1));
        findViewById(R.id.vehicle5).setOnClickListener(new VehiclesDescNextListener(this, 1));
        findViewById(R.id.vehicle6).setOnClickListener(new VehiclesBackDescListener(this, 2));

    }

}
