/*
 * Writes the chosen dress into the static ProDressActivity.dressIndex, then starts
 * ProDressDescActivity on every path. The gate, built on adsEnabled, interstitialEnabled,
 * adInterval and the shared AdState.clickCount, only decides whether the ad link opens as well.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.ProDressActivity;
import com.melvavio.emotes.vipmod.ffproskintool.ProDressDescActivity;

import ads.AdState;
import links.LinkOpener;

/**
 * Back arrow and third-column tiles of ProDressActivity: 0 goes back, 1 opens dress 2 and any
 * other value dress 5, through the same click gate as ProDressLevelClick.
 */
public final class DressNavClick implements View.OnClickListener {
    public final int action;
    public final ProDressActivity activity;

    public DressNavClick(ProDressActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.onBackPressed();
            return;
        }
        // Set before any start, so the field holds the new dress whichever branch below runs.
        ProDressActivity.dressIndex = action == 1 ? 2 : 5;
        if (AdState.adsEnabled && AdState.interstitialEnabled) {
            if (AdState.adInterval == AdState.clickCount) {
                // When the count equals adInterval it is reset before the link opens, so the next
                // cycle starts from 0. Other screens' gates also move clickCount.
                AdState.clickCount = 0;
                activity.startActivity(new Intent(activity, ProDressDescActivity.class));
                LinkOpener.open(activity, AdState.adLink);
                return;
            }
            AdState.clickCount = AdState.clickCount + 1;
        }
        activity.startActivity(new Intent(activity, ProDressDescActivity.class));
    }
}
