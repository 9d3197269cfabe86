/*
 * Shows one character's name, portrait and description, chosen by the static
 * CharactersActivity.selectedIndex, with optional promo banners and a promo button around it.
 * onCreate first sets each promo view's visibility and click from the AdState flags, then skins
 * all three with the drawable set for AdState.themeIndex. It then fills the title, portrait and
 * text from the index, and copies the title into itemName. onBackPressed shares the static
 * back-press counter in AdState with other screens, so how often a back press also opens adUrl
 * depends on presses made anywhere.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdState;
import base.BaseActivity;
import app.clicks.ViewActionClick;
import app.click.ClickDispatcher;
import links.LinkOpener;

/**
 * CharactersDescActivity shows full character information (photo + description).
 */
public class CharactersDescActivity extends BaseActivity {

    public static final int state = 0;
    /**
     * Title view; its text is set from the selected index and later read back into itemName.
     */
    public TextView titleText;
    /**
     * Holds the description string resource for the selected character.
     */
    public TextView answerText;
    public ImageView characterImage;
    /**
     * Tapping this view is handed to a ClickDispatcher with code 6.
     */
    public ImageView getCharacterButton;
    /**
     * Copy of the title text, taken once at the end of onCreate.
     */
    public String itemName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class setup runs first, and setContentView must come before any findViewById,
        // since each lookup returns views from the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_characters_desc);

        // Promo banners / button, shown only when enabled
        ImageView imgBanner1 = findViewById(R.id.banner_1);

        // Both the global ads switch and this banner's own flag must be true, so turning off
        // adsEnabled hides all three promo views at once.
        if (AdState.adsEnabled && AdState.bannerEnabled) {
            imgBanner1.setVisibility(View.VISIBLE);
            imgBanner1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // AdState.adUrl is read when the tap happens, not when the listener is made,
                    // so a later change to the URL reaches taps on this screen.
                    LinkOpener.open(CharactersDescActivity.this,
                            AdState.adUrl);
                }
            });
        } else {
            // GONE, unlike INVISIBLE, also frees the view's space in the layout.
            imgBanner1.setVisibility(View.GONE);
        }

        ImageView imgBanner2 = findViewById(R.id.bottom);

        // The bottom banner follows the same rule but with its own flag, bottomEnabled.
        if (AdState.adsEnabled && AdState.bottomEnabled) {
            imgBanner2.setVisibility(View.VISIBLE);
            imgBanner2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinkOpener.open(CharactersDescActivity.this,
                            AdState.adUrl);
                }
            });
        } else {
            imgBanner2.setVisibility(View.GONE);
        }

        ImageView imgBtn1 = findViewById(R.id.btn_1);

        // The promo button is controlled by buttonEnabled in the same way.
        if (AdState.adsEnabled && AdState.buttonEnabled) {
            imgBtn1.setVisibility(View.VISIBLE);
            imgBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinkOpener.open(CharactersDescActivity.this,
                            AdState.adUrl);
                }
            });
        } else {
            imgBtn1.setVisibility(View.GONE);
        }

        // Set theme-specific resources
        if (AdState.themeIndex == 1) {
            // Images are set even on views hidden above, so they are ready but unseen. Only
            // themeIndex 1, 2 and 3 pick a named set, and any other value, such as 0 or 5, falls
            // through to the last set.
            imgBanner1.setImageResource(R.drawable.atme_game_banner_1);
            imgBanner2.setImageResource(R.drawable.atme_game_banner_2);
            imgBtn1.setImageResource(R.drawable.atme_game_logo_1);
        } else if (AdState.themeIndex == 2) {
            imgBanner1.setImageResource(R.drawable.atme_quize_banner_1);
            imgBanner2.setImageResource(R.drawable.atme_quize_banner_2);
            imgBtn1.setImageResource(R.drawable.atme_quize_logo_1);
        } else if (AdState.themeIndex == 3) {
            imgBanner1.setImageResource(R.drawable.mgl_banner_1);
            imgBanner2.setImageResource(R.drawable.mgl_banner_2);
            imgBtn1.setImageResource(R.drawable.mgl_logo_1);
        } else {
            imgBanner1.setImageResource(R.drawable.thop_banner_1);
            imgBanner2.setImageResource(R.drawable.thop_banner_2);
            imgBtn1.setImageResource(R.drawable.thop_logo_1);
        }

        // Bind views
        characterImage = findViewById(R.id.img_character);
        // These fields stay null until this point, so nothing may use them earlier in onCreate.
        getCharacterButton = findViewById(R.id.get_character);
        titleText = findViewById(R.id.tv_title);
        answerText = findViewById(R.id.text_answer);

        // The back icon does not call onBackPressed here. Its tap goes to a ViewActionClick built
        // with code 2.
        findViewById(R.id.ivBack).setOnClickListener(
                new ViewActionClick(this, 2));

        // A TextView with marquee ellipsizing scrolls only while selected or focused, so this lets
        // a long title scroll if the layout uses marquee.
        titleText.setSelected(true);

        // This is read once here, so a later change to selectedIndex does not update this screen.
        int index = CharactersActivity.selectedIndex;

        // Index n maps to resources numbered n + 1. For example, index 4 shows "Ford", char_5 and
        // R.string.character5. An index outside 0 to 14 matches no branch and leaves the layout's
        // own title, image and text.
        if (index == 0) {
            titleText.setText("Hayato");
            characterImage.setImageResource(R.drawable.char_1);
            answerText.setText(
                    getResources().getString(R.string.character1));

        } else if (index == 1) {
            titleText.setText("Moco");
            characterImage.setImageResource(R.drawable.char_2);
            answerText.setText(
                    getResources().getString(R.string.character2));

        } else if (index == 2) {
            titleText.setText("Wukong");
            characterImage.setImageResource(R.drawable.char_3);
            answerText.setText(
                    getResources().getString(R.string.character3));

        } else if (index == 3) {
            titleText.setText("Andrew");
            characterImage.setImageResource(R.drawable.char_4);
            answerText.setText(
                    getResources().getString(R.string.character4));

        } else if (index == 4) {
            titleText.setText("Ford");
            characterImage.setImageResource(R.drawable.char_5);
            answerText.setText(
                    getResources().getString(R.string.character5));

        } else if (index == 5) {
            titleText.setText("Maxim");
            characterImage.setImageResource(R.drawable.char_6);
            answerText.setText(
                    getResources().getString(R.string.character6));

        } else if (index == 6) {
            titleText.setText("Kla");
            characterImage.setImageResource(R.drawable.char_7);
            answerText.setText(
                    getResources().getString(R.string.character7));

        } else if (index == 7) {
            titleText.setText("Olivia");
            characterImage.setImageResource(R.drawable.char_8);
            answerText.setText(
                    getResources().getString(R.string.character8));

        } else if (index == 8) {
            titleText.setText("Misha");
            characterImage.setImageResource(R.drawable.char_9);
            answerText.setText(
                    getResources().getString(R.string.character9));

        } else if (index == 9) {
            titleText.setText("Miguel");
            characterImage.setImageResource(R.drawable.char_10);
            answerText.setText(
                    getResources().getString(R.string.character10));

        } else if (index == 10) {
            titleText.setText("Carroline");
            characterImage.setImageResource(R.drawable.char_11);
            answerText.setText(
                    getResources().getString(R.string.character11));

        } else if (index == 11) {
            titleText.setText("Antonio");
            characterImage.setImageResource(R.drawable.char_12);
            answerText.setText(
                    getResources().getString(R.string.character12));

        } else if (index == 12) {
            titleText.setText("Paloma");
            characterImage.setImageResource(R.drawable.char_13);
            answerText.setText(
                    getResources().getString(R.string.character13));

        } else if (index == 13) {
            titleText.setText("Kelly");
            characterImage.setImageResource(R.drawable.char_14);
            answerText.setText(
                    getResources().getString(R.string.character14));

        } else if (index == 14) {
            titleText.setText("Nikita");
            characterImage.setImageResource(R.drawable.char_15);
            answerText.setText(
                    getResources().getString(R.string.character15));
        }

        // This must follow the branches, because it copies whatever the title shows then, which is
        // the layout's text when no branch matched.
        itemName = titleText.getText().toString();

        // The listener is given this activity as well as the code, so it can act on this screen.
        getCharacterButton.setOnClickListener(
                new ClickDispatcher(
                        6,
                        CharactersDescActivity.this));
    }

    @Override
    public final void onBackPressed() {

        // If any of the three flags is false, the counter is left untouched and the press only
        // closes the screen.
        if (AdState.adsEnabled && AdState.backAdEnabled
                && AdState.backAdActive) {

            // Back presses share the static counter in AdState, so presses on any screen that uses
            // it count together. Only when backAdIndex has reached backAdLimit does a press also
            // open adUrl and reset the counter to 0. For example, with backAdLimit 2 and the index
            // at 0, two presses just close and the third also opens the link.
            if (AdState.backAdLimit == AdState.backAdIndex) {
                // The counter is reset before the link opens, so the next cycle starts at 0 even
                // if opening fails.
                AdState.backAdIndex = 0;
                finish();

                LinkOpener.open(
                        CharactersDescActivity.this,
                        AdState.adUrl);

                // Returning here skips both the increment and the second finish below.
                return;
            }

            // A plain close moves the counter one step toward backAdLimit.
            AdState.backAdIndex++;
        }

        finish();
    }

}
