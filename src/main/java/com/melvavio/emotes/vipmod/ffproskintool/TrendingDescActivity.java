/*
 * Shows a detail page for one trending item, chosen by the static TrendingActivity.trendingIndex,
 * with up to three promotional images that open AdState.linkUrl when clicked. onCreate first sets
 * each promo image's visibility and click handler from the AdState flags. It then picks their
 * artwork by AdState.themeIndex and fills in the title, picture and text for the selected item.
 * onBackPressed updates the static AdState.adCounter, which the other screens here also update, so
 * back presses on any of them move the same count toward opening the link.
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

public class TrendingDescActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    public TextView titleView, descView;
    public ImageView trendingImage;


    /**
     * Every path ends the activity. The link opens only when ads are on, back handling is both
     * enabled and active, and the shared counter equals adInterval. With adInterval 2 the counter
     * goes from 0 to 1, then from 1 to 2, and the third such press opens the link and resets the
     * counter to 0. If any flag is off, the counter is left unchanged.
     */
    @Override
    public final void onBackPressed() {
        if (AdState.adsEnabled) {
            if (AdState.backEnabled) {
                if (AdState.backActive) {
                    if (AdState.adInterval == AdState.adCounter) {
                        // The counter is reset before opening so the next cycle starts from zero.
                        // finish() only schedules the close, so the activity can still serve as
                        // the context for LinkOpener right after it.
                        AdState.adCounter = 0;
                        finish();
                        LinkOpener.open(TrendingDescActivity.this, AdState.linkUrl);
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
        setContentView(R.layout.activity_trending_desc);

        // Only the flags decide this image's state. With ads off or the top banner off it is
        // removed from the layout with GONE; otherwise it is shown and opens the link on click.
        ImageView img_1 = findViewById(R.id.banner_1);
        if (AdState.adsEnabled) {
            if (AdState.topBannerEnabled) {
                img_1.setVisibility(View.VISIBLE);
                img_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(TrendingDescActivity.this, AdState.linkUrl);
                    }
                });
            } else {
                img_1.setVisibility(View.GONE);
            }
        } else {
            img_1.setVisibility(View.GONE);
        }


        // The bottom promo follows the same two-flag rule, keyed on bottomBannerEnabled instead of
        // topBannerEnabled.
        ImageView img_2 = findViewById(R.id.bottom);
        if (AdState.adsEnabled) {
            if (AdState.bottomBannerEnabled) {
                img_2.setVisibility(View.VISIBLE);
                img_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(TrendingDescActivity.this, AdState.linkUrl);
                    }
                });
            } else img_2.setVisibility(View.GONE);
        } else img_2.setVisibility(View.GONE);

        // The promo button is gated by buttonEnabled in the same way.
        ImageView img_3 = findViewById(R.id.btn_1);
        if (AdState.adsEnabled) {
            if (AdState.buttonEnabled) {
                img_3.setVisibility(View.VISIBLE);
                img_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LinkOpener.open(TrendingDescActivity.this, AdState.linkUrl);
                    }
                });
            } else img_3.setVisibility(View.GONE);
        } else img_3.setVisibility(View.GONE);

        // Artwork is set whether or not the images are visible. Themes 1, 2 and 3 each pick their
        // own set, and any other value, including 0 or a negative, falls through to the last set.
        if (AdState.themeIndex == 1) {
            img_1.setImageResource(R.drawable.atme_game_banner_7);
            img_2.setImageResource(R.drawable.atme_game_banner_8);
            img_3.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.themeIndex == 2) {
            img_1.setImageResource(R.drawable.atme_quize_banner_7);
            img_2.setImageResource(R.drawable.atme_quize_banner_8);
            img_3.setImageResource(R.drawable.atme_quize_logo_4);
        } else if (AdState.themeIndex == 3) {
            img_1.setImageResource(R.drawable.mgl_banner_7);
            img_2.setImageResource(R.drawable.mgl_banner_8);
            img_3.setImageResource(R.drawable.mgl_logo_4);
        } else {
            img_1.setImageResource(R.drawable.thop_banner_7);
            img_2.setImageResource(R.drawable.thop_banner_8);
            img_3.setImageResource(R.drawable.thop_logo_4);
        }


        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.desc);
        trendingImage = findViewById(R.id.trending);

        // A TextView scrolls a marquee only while selected or focused, so this lets a long title
        // scroll if the layout gives it marquee ellipsizing.
        titleView.setSelected(true);

        // The back icon gets a ClickDispatcher built with the code 17 and this activity;
        // ClickDispatcher resolves what that code does.
        findViewById(R.id.ivBack).setOnClickListener(new ClickDispatcher(17,this));

        // Indexes 0 to 3 each set the title, picture and text. Any other value sets nothing here,
        // so those views keep whatever the layout gives them.
        if (TrendingActivity.trendingIndex == 0) {
            titleView.setText("Jai");
            trendingImage.setImageResource(R.drawable.trending_1);
            descView.setText("\u261b Jai is a decorated SWAT commander. Jai is a Character in Garena FF,He was unveiled in July 2020 as a collaboration with Hrithik Roshan. Jai is the first Indian playable character in FF.");
        } else if (TrendingActivity.trendingIndex == 1) {
            titleView.setText("Provoke");
            trendingImage.setImageResource(R.drawable.trending_2);
            descView.setText("\u261b The emote is priced at 399 diamonds. Upon using the emote, the character does a thumbs-down action. The in-game description for the emote reads: Bring it on!");
        } else if (TrendingActivity.trendingIndex == 2) {
            titleView.setText("Sport Car");
            trendingImage.setImageResource(R.drawable.trending_3);
            descView.setText("\u261b The Sports Car is the exact copy of the real-life car Ferrari GT812. It is the fastest car in the car, but, not preferable in the hilly areas of the FF map. Keep your belt tight before moving it inside the zone or rushing at your enemies. The total HP of the Sports Car is 400.");
        } else if (TrendingActivity.trendingIndex == 3) {
            titleView.setText("Santa Catarna");
            trendingImage.setImageResource(R.drawable.trending_4);
            descView.setText("\u261b Santa Catarina is a location on the Kalahari map where a giant ship can be seen that seems to have been shipwrecked, as it appears cracked in two parts with several damages in its frontal region.");
        }

        // The action button is wired after the content is filled in; its listener receives this
        // activity and the value 6.
        findViewById(R.id.activate_now).setOnClickListener(new ActivityActionListener(this, 6));

    }


}
