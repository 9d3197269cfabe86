/*
 * Shows the result of a card pick. A random lucky number from 0 to 29 is drawn, and a coin amount
 * comes from a fixed prize table only if that number falls in the band of the card chosen earlier
 * (static LuckyLifafaActivity.selectedCard). The result text shows the lucky number and the
 * amount, which is zero when the band missed. The coin label mirrors the static
 * coins.CoinBalance.coins and is refreshed on every resume. The bottom ad banner and back-press
 * counting follow the shared ads.AdState flags.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import storage.ScratchDatabaseHelper;

import java.util.Random;

public class WinActivity extends androidx.appcompat.app.AppCompatActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Fixed prize table in which every entry is between 2 and 50, so a drawn prize is never zero.
     */
    public int[] prizeValues;
    /**
     * wonCoins keeps its default 0 unless a card matches, and the result text depends on that.
     */
    public int luckyNumber, wonCoins;
    public TextView resultView, coinStatusView;
    public ScratchDatabaseHelper rewardHelper;

    @Override
    public final void onBackPressed() {
        // every backAdInterval-th back press also opens the ad link
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.backAdEnabled) {
                if (ads.AdState.backAdActive) {
                    // This is the same counter the other screens use. With interval 3, presses at
                    // counts 0, 1 and 2 only add one, and the press at count 3 resets it and opens
                    // the link.
                    if (ads.AdState.backAdInterval == ads.AdState.backPressCount) {
                        ads.AdState.backPressCount = 0;
                        finish();
                        links.LinkOpener.open(WinActivity.this, ads.AdState.adUrl);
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
        setContentView(R.layout.activity_win);

        ImageView bottom = findViewById(R.id.bottom);
        if (ads.AdState.adsEnabled) {
            if (ads.AdState.bottomBannerEnabled) {
                bottom.setVisibility(View.VISIBLE);
                bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        links.LinkOpener.open(WinActivity.this, ads.AdState.adUrl);
                    }
                });
            } else {
                bottom.setVisibility(View.GONE);
            }
        } else {
            bottom.setVisibility(View.GONE);
        }

        // bannerSet picks the bottom image family, and any value other than 1 to 3 takes the last
        // family, even when the view is GONE.
        if (ads.AdState.bannerSet == 1) {
            bottom.setImageResource(R.drawable.atme_game_banner_9);
        } else if (ads.AdState.bannerSet == 2) {
            bottom.setImageResource(R.drawable.atme_quize_banner_9);
        } else if (ads.AdState.bannerSet == 3) {
            bottom.setImageResource(R.drawable.mgl_banner_9);
        } else {
            bottom.setImageResource(R.drawable.thop_banner_9);
        }

        resultView = findViewById(R.id.tv_text_coin);
        findViewById(R.id.tv_title).setSelected(true);
        coinStatusView = findViewById(R.id.coin_status);
        coinStatusView.setText("" + coins.CoinBalance.coins);
        findViewById(R.id.ivBack).setOnClickListener(new app.click.ClickDispatcher(19, this));
        rewardHelper = new ScratchDatabaseHelper(getApplicationContext());


        // The table has 320 entries, matching the bound of nextInt(320) below, so every index 0 to
        // 319 is in range. Shrinking the table without changing that bound would throw
        // ArrayIndexOutOfBoundsException.
        prizeValues = new int[]{5, 10, 15, 12, 2, 50, 25, 8, 5, 10, 15, 12, 2, 50, 6, 2,
                5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 25, 8, 5, 10, 15, 12,
                2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 25, 8,
                5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12,
                2, 50, 25, 8, 5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 6, 2,
                5, 10, 15, 12, 2, 50, 25, 8, 5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12,
                2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 25, 8, 5, 10, 15, 12, 2, 50, 6, 2,
                5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 25, 8, 5, 10, 15, 12,
                2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 25, 8,
                5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12,
                2, 50, 25, 8, 5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 6, 2,
                5, 10, 15, 12, 2, 50, 25, 8, 5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12,
                2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 25, 8, 5, 10, 15, 12, 2, 50, 6, 2,
                5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 25, 8, 5, 10, 15, 12,
                2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 25, 8,
                5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12, 2, 50, 6, 2, 5, 10, 15, 12,
                2, 50, 25, 8};

        // nextInt(30) returns 0 to 29, so 0 matches no card and card 3 can only win on 21 to 29.
        luckyNumber = new Random().nextInt(30);

        // a prize is drawn only when the lucky number falls into the chosen card's range
        if (LuckyLifafaActivity.selectedCard == 1 && luckyNumber > 0 && luckyNumber <= 10) {
            // A fresh Random picks the table index. For example, rn 5 gives 50 coins and rn 4
            // gives 2.
            int rn = new Random().nextInt(320);
            wonCoins = prizeValues[rn];
        } else if (LuckyLifafaActivity.selectedCard == 2 && luckyNumber >= 11 && luckyNumber <= 20) {
            int rn = new Random().nextInt(320);
            wonCoins = prizeValues[rn];
        } else if (LuckyLifafaActivity.selectedCard == 3 && luckyNumber >= 21 && luckyNumber <= 30) {
            int rn = new Random().nextInt(320);
            wonCoins = prizeValues[rn];
        }

        // This is non-zero exactly when a band matched, because every table entry is positive. A
        // selectedCard outside 1 to 3 always arrives here with 0.
        if (wonCoins != 0) {
            resultView.setText("Lucky Number: " + luckyNumber + "\n\n Congratulations\n You Won : \uD83D\uDC8E" + wonCoins + " Coin");
        } else {
            resultView.setText("Lucky Number: " + luckyNumber + "\n\n Batter Luck Next Time\n You Won : \uD83D\uDC8E" + wonCoins + " Coin");
        }

        findViewById(R.id.iv_okay_btn).setOnClickListener(new app.clicks.ActivityActionListener(this, 9));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the label from the static balance each time the screen returns, picking up
        // changes made while it was hidden. The null check skips the update if the view is not yet
        // bound.
        if (coinStatusView != null) {
            coinStatusView.setText("" + coins.CoinBalance.coins);
        }
    }
}
