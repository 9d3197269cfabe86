/*
 * Shows the detail page for one map, with its title, picture and a short text, plus promo banners,
 * a promo button and the counted back-press logic shared with the other screens. onCreate sets
 * banner visibility and click handlers from the AdState flags and picks images by
 * AdState.themeIndex. It then reads MapActivity.selectedMap to choose the content, and only
 * indexes 0 to 3 fill the views. Any other value leaves the layout's own content in place. The
 * back arrow goes through ClickDispatcher with code 12, and the activate button goes through
 * ActivityActionListener.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.click.ClickDispatcher;
import app.clicks.ActivityActionListener;

import base.BaseActivity;

import ads.AdState;

public class MapDescActivity extends BaseActivity {

    /**
     * Bound in onCreate and filled once from MapActivity.selectedMap.
     */
    public TextView titleView, descView;
    public ImageView mapView;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onBackPressed() {
        // Every backAdLimit-th back press also opens the promo link
        if(AdState.adsEnabled){
            if(AdState.backAdEnabled){
                if(AdState.backAdLoaded){
                    // Same counter as the other screens. Example: with backAdLimit 0, every press
                    // finds the count equal, resets it to 0 and opens the link.
                    if (AdState.backAdLimit == AdState.backAdCount){
                        AdState.backAdCount = 0;
                        // finish only requests closing, so the activity is still a usable Context
                        // for opening the link afterwards.
                        finish();
                        links.LinkOpener.open(MapDescActivity.this, AdState.linkUrl);
                    }else {
                        AdState.backAdCount++;
                        finish();
                    }
                }else{
                    finish();
                }
            }else{
                finish();
            }
        }else{
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_desc);

        ImageView banner1 = findViewById(R.id.banner_1);
        // The banner shows and gets a click handler only when adsEnabled and topBannerEnabled are
        // both true. Otherwise it is hidden with no handler.
        if(AdState.adsEnabled){
            if (AdState.topBannerEnabled) {
                banner1.setVisibility(View.VISIBLE);
                banner1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        links.LinkOpener.open(MapDescActivity.this, AdState.linkUrl);
                    }
                });
            } else {
                banner1.setVisibility(View.GONE);
            }
        }else {
            banner1.setVisibility(View.GONE);
        }

        ImageView bottom = findViewById(R.id.bottom);
        if(AdState.adsEnabled){
            if (AdState.bottomBannerEnabled) {
                bottom.setVisibility(View.VISIBLE);
                bottom.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        links.LinkOpener.open(MapDescActivity.this, AdState.linkUrl);
                    }
                });
            } else {
                bottom.setVisibility(View.GONE);
            }
        }else {
            bottom.setVisibility(View.GONE);
        }

        ImageView btn = findViewById(R.id.btn_1);
        // The button uses its own flag, buttonBannerEnabled, under the same adsEnabled gate.
        if(AdState.adsEnabled){
            if (AdState.buttonBannerEnabled) {
                btn.setVisibility(View.VISIBLE);
                btn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        links.LinkOpener.open(MapDescActivity.this, AdState.linkUrl);
                    }
                });
            } else {
                btn.setVisibility(View.GONE);
            }
        }else {
            btn.setVisibility(View.GONE);
        }

        // Images are set even for hidden views. Theme 1 uses logo_1 here while themes 2, 3 and the
        // fallback use logo_2. Any value other than 1, 2 or 3 uses the last set.
        if (AdState.themeIndex == 1) {
            banner1.setImageResource(R.drawable.atme_game_banner_8);
            bottom.setImageResource(R.drawable.atme_game_banner_9);
            btn.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.themeIndex == 2) {
            banner1.setImageResource(R.drawable.atme_quize_banner_8);
            bottom.setImageResource(R.drawable.atme_quize_banner_9);
            btn.setImageResource(R.drawable.atme_quize_logo_2);
        } else if(AdState.themeIndex == 3){
            banner1.setImageResource(R.drawable.mgl_banner_8);
            bottom.setImageResource(R.drawable.mgl_banner_9);
            btn.setImageResource(R.drawable.mgl_logo_2);
        }else {
            banner1.setImageResource(R.drawable.thop_banner_8);
            bottom.setImageResource(R.drawable.thop_banner_9);
            btn.setImageResource(R.drawable.thop_logo_2);
        }

        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.desc);
        mapView = findViewById(R.id.map);

        // Selecting the title lets a TextView run a marquee scroll when its layout asks for one.
        titleView.setSelected(true);
        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(12, this));

        // The index is read once here, so changing selectedMap after this screen is built does not
        // update it.
        int index = MapActivity.selectedMap;
        
        // For example, selectedMap 2 shows Council Hill with drawable m_3. A value such as 4 or -1
        // matches no branch and leaves the title, picture and text as the layout defines them.
        if(index == 0){
            titleView.setText("Santa Catarina");
            mapView.setImageResource(R.drawable.m_1);
            descView.setText("☛ Santa Catarina is a state in Southern Brazil. It has with one of the highest standards of living in the country. Its capital is Florianópolis, which partly lies on the Santa Catarina Island. Santa Catarina shares borders with the states of Rio Grande do Sul to the south and Parana to the north.");
        }else if(index == 1){
            titleView.setText("Bay Front");
            mapView.setImageResource(R.drawable.m_2);
            descView.setText("☛ Adjoining or fronting on a bay. She ushered us into her spacious bay front office. The strip of land running along the shore of a bay.");
        }else if(index == 2){
            titleView.setText("Council Hill");
            mapView.setImageResource(R.drawable.m_3);
            descView.setText("☛ Council Hill is situated twenty-five miles south of Muskogee on U.S. Highway 72, just above the southwestern dividing line between Muskogee and McIntosh counties. The town was named for a well-known landmark of the Muscogee (Creek) Nation five miles west of town.");
        }else if(index == 3){
            titleView.setText("Old Hampton");
            mapView.setImageResource(R.drawable.m_4);
            descView.setText("☛ The Hamptons, part of the East End of Long Island, consist of the towns of Southampton and East Hampton, which together comprise the South Fork of Long Island, in Suffolk County, New York. The Hamptons are a popular seaside resort and one of the historical summer colonies of the northeastern United States.");
        }
        
        // The activate button is wired last, after the content is chosen, with an
        // ActivityActionListener built from this activity and 1.
        findViewById(R.id.activate_now).setOnClickListener(new ActivityActionListener(this, 1));
    }
}
