/*
 * Turns a tap on the characters list into a detail-screen launch. Action 0 goes back. Actions 1 to
 * 4 and the default each store a fixed index in CharactersActivity.selectedIndex and then start
 * CharactersDescActivity. Because the index is a static field, the most recent tap decides which
 * entry the detail screen sees. Every non-back path uses the AdState counter shared with the other
 * click handlers. It counts taps while ads and interstitials are enabled and opens AdState.adLink
 * once the count has reached the interval.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.CharactersActivity;
import com.melvavio.emotes.vipmod.ffproskintool.CharactersDescActivity;

import ads.AdState;
import links.LinkOpener;

/**
 * Click handler for CharactersActivity. Action 0 goes back. The rest open CharactersDescActivity
 * with an entry passed only through the static CharactersActivity.selectedIndex.
 */
public final class CharactersClick implements View.OnClickListener {
    /**
     * Chooses the branch: 1 stores index 11, 2 stores 14, 3 stores 2 and 4 stores 5, while 0 goes
     * back. Any other value, negatives included, falls to the default, which stores 8.
     */
    public final int action;
    /**
     * Used both to go back and as the Context for launching screens and opening the ad link.
     */
    public final CharactersActivity activity;

    public CharactersClick(CharactersActivity activity, int backward) {
        this.action = backward;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Assigning this final local in several cases compiles because each case returns before a
        // later case could assign it again.
        final Context ctx;

        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                ctx = activity;
                // Every time the click counter reaches the interval it is reset and the ad link is opened
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    // With adInterval 2 and clickCount 0, taps one and two raise the count to 2.
                    // Tap three resets it and opens the link, so the link comes with every third
                    // tap.
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        // The index is written before startActivity in every branch, so it is
                        // already set when the detail screen is requested.
                        CharactersActivity.selectedIndex = 11;
                        ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        CharactersActivity.selectedIndex = 11;
                        ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                        // The link is opened after the detail screen is started, so one tap
                        // requests both.
                        LinkOpener.open(ctx, AdState.adLink);
                        return;
                    }
                } else {
                    // With either ads flag off the counter is left untouched, so turning ads on
                    // later resumes from the stored count.
                    CharactersActivity.selectedIndex = 11;
                    ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                    return;
                }
            case 2:
                ctx = activity;
                // Same counter flow as case 1; only the stored index differs (14).
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        CharactersActivity.selectedIndex = 14;
                        ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        CharactersActivity.selectedIndex = 14;
                        ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                        LinkOpener.open(ctx, AdState.adLink);
                        return;
                    }
                } else {
                    CharactersActivity.selectedIndex = 14;
                    ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                    return;
                }
            case 3:
                ctx = activity;
                // Action 3 stores index 2, so the indices do not follow the order of the action
                // numbers.
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        CharactersActivity.selectedIndex = 2;
                        ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        CharactersActivity.selectedIndex = 2;
                        ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                        LinkOpener.open(ctx, AdState.adLink);
                        return;
                    }
                } else {
                    CharactersActivity.selectedIndex = 2;
                    ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                    return;
                }
            case 4:
                ctx = activity;
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        CharactersActivity.selectedIndex = 5;
                        ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        CharactersActivity.selectedIndex = 5;
                        ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                        LinkOpener.open(ctx, AdState.adLink);
                        return;
                    }
                } else {
                    CharactersActivity.selectedIndex = 5;
                    ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                    return;
                }
            default:
                ctx = activity;
                // Reached for action values other than 0 to 4; stores index 8.
                if (AdState.adsEnabled && AdState.interstitialEnabled) {
                    if (!(AdState.adInterval == AdState.clickCount)) {
                        AdState.clickCount = AdState.clickCount + 1;
                        CharactersActivity.selectedIndex = 8;
                        ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                        return;
                    } else {
                        AdState.clickCount = 0;
                        CharactersActivity.selectedIndex = 8;
                        ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                        LinkOpener.open(ctx, AdState.adLink);
                        return;
                    }
                } else {
                    CharactersActivity.selectedIndex = 8;
                    ctx.startActivity(new Intent(ctx, CharactersDescActivity.class));
                    return;
                }
        }
    }
}
