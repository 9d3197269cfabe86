/*
 * Shows the detail page for one vehicle, chosen by the static VehiclesActivity.selectedIndex, with
 * top, bottom and button promo images that open AdState.linkUrl. onCreate sets up the promos from
 * the AdState flags and themeIndex. It then fills in the title, picture and a string resource for
 * the vehicle, and copies the resulting title into selectedTitle before wiring the action button.
 * onBackPressed counts toward opening the link, using the AdState.adCounter that the other screens
 * also use.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdState;
import app.clicks.ActivityActionListener;
import app.click.ClickDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import links.LinkOpener;

public class VehiclesDescActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * These public view references are assigned in onCreate and stay null before it runs.
     */
    public TextView titleView, answerView;
    public ImageView vehicleImage, getVehicleView;
    /**
     * Holds the title text as displayed after the vehicle branch, so it matches what the user
     * sees.
     */
    public String selectedTitle;


    /**
     * Each press finishes the activity; only when ads, back handling and back activity are all on
     * and adCounter equals adInterval does it also reset the counter and open the link.
     */
    @Override
    public final void onBackPressed() {
        if (AdState.adsEnabled) {
            if (AdState.backEnabled) {
                if (AdState.backActive) {
                    if (AdState.adInterval == AdState.adCounter) {
                        AdState.adCounter = 0;
                        finish();
                        LinkOpener.open(VehiclesDescActivity.this, AdState.linkUrl);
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
        setContentView(R.layout.activity_vehicles_desc);


        // Shown and clickable only with ads on and the top banner enabled; otherwise removed with
        // GONE.
        ImageView img_1 = findViewById(R.id.banner_1);
        if (AdState.adsEnabled) {
            if (AdState.topBannerEnabled) {
                img_1.setVisibility(View.VISIBLE);
                img_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(VehiclesDescActivity.this, AdState.linkUrl);
                    }
                });
            } else {
                img_1.setVisibility(View.GONE);
            }
        } else {
            img_1.setVisibility(View.GONE);
        }


        // The bottom image depends on bottomBannerEnabled under the same ads-on check.
        ImageView img_2 = findViewById(R.id.bottom);
        if (AdState.adsEnabled) {
            if (AdState.bottomBannerEnabled) {
                img_2.setVisibility(View.VISIBLE);
                img_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(VehiclesDescActivity.this, AdState.linkUrl);
                    }
                });
            } else img_2.setVisibility(View.GONE);
        } else img_2.setVisibility(View.GONE);

        // The promo button depends on buttonEnabled under the same ads-on check.
        ImageView img_3 = findViewById(R.id.btn_1);
        if (AdState.adsEnabled) {
            if (AdState.buttonEnabled) {
                img_3.setVisibility(View.VISIBLE);
                img_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(VehiclesDescActivity.this, AdState.linkUrl);
                    }
                });
            } else img_3.setVisibility(View.GONE);
        } else img_3.setVisibility(View.GONE);

        // Any themeIndex other than 1, 2 or 3 uses the last set of drawables.
        if (AdState.themeIndex == 1) {
            img_1.setImageResource(R.drawable.atme_game_banner_6);
            img_2.setImageResource(R.drawable.atme_game_banner_7);
            img_3.setImageResource(R.drawable.atme_game_logo_2);
        } else if (AdState.themeIndex == 2) {
            img_1.setImageResource(R.drawable.atme_quize_banner_6);
            img_2.setImageResource(R.drawable.atme_quize_banner_7);
            img_3.setImageResource(R.drawable.atme_quize_logo_3);
        } else if (AdState.themeIndex == 3) {
            img_1.setImageResource(R.drawable.mgl_banner_6);
            img_2.setImageResource(R.drawable.mgl_banner_7);
            img_3.setImageResource(R.drawable.mgl_logo_3);
        } else {
            img_1.setImageResource(R.drawable.thop_banner_6);
            img_2.setImageResource(R.drawable.thop_banner_7);
            img_3.setImageResource(R.drawable.thop_logo_3);
        }


        vehicleImage = findViewById(R.id.img_vehicle);
        getVehicleView = findViewById(R.id.get_vehicle);
        titleView = findViewById(R.id.tv_title);
        answerView = findViewById(R.id.text_answer);

        // The back icon gets a ClickDispatcher built with the code 18 and this activity; the
        // dispatcher decides what that code does.
        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(18,this));

        titleView.setSelected(true);


        // Indexes 0 to 5 map to the vehicle_1 to vehicle_6 drawables and the vehicle1 to vehicle6
        // strings. An index outside that range sets nothing, leaving the views as the layout
        // defines them.
        if (VehiclesActivity.selectedIndex == 0) {
            titleView.setText("Sport Car");
            vehicleImage.setImageResource(R.drawable.vehicle_1);
            answerView.setText(getResources().getString(R.string.vehicle1));
        } else if (VehiclesActivity.selectedIndex == 1) {
            titleView.setText("Monster Car");
            vehicleImage.setImageResource(R.drawable.vehicle_2);
            answerView.setText(getResources().getString(R.string.vehicle2));
        } else if (VehiclesActivity.selectedIndex == 2) {
            titleView.setText("Moto");
            vehicleImage.setImageResource(R.drawable.vehicle_3);
            answerView.setText(getResources().getString(R.string.vehicle3));
        } else if (VehiclesActivity.selectedIndex == 3) {
            titleView.setText("Military Car");
            vehicleImage.setImageResource(R.drawable.vehicle_4);
            answerView.setText(getResources().getString(R.string.vehicle4));
        } else if (VehiclesActivity.selectedIndex == 4) {
            titleView.setText("Tuktuk");
            vehicleImage.setImageResource(R.drawable.vehicle_5);
            answerView.setText(getResources().getString(R.string.vehicle5));
        } else if (VehiclesActivity.selectedIndex == 5) {
            titleView.setText("Van");
            vehicleImage.setImageResource(R.drawable.vehicle_6);
            answerView.setText(getResources().getString(R.string.vehicle6));
        }

        // This is read after the branch, so for an unmatched index it captures the layout's own
        // title text rather than a vehicle name.
        selectedTitle = titleView.getText().toString();

        // The action listener is attached only after selectedTitle is set, and it receives this
        // activity and the value 7.
        getVehicleView.setOnClickListener(new ActivityActionListener(this, 7));
    }

}
