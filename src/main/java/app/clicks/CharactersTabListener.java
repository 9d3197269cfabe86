/*
 * Maps a click on the characters screen to a character index, stores it in the static
 * CharactersActivity.selectedIndex and starts CharactersDescActivity. Actions 0, 1, 2, 3 and any
 * other value store 10, 13, 1, 4 and 7, each one above the value CharactersNavListener stores for
 * the same action. Before launching, the shared AdState click gate either counts the click or, on
 * reaching its limit, resets and opens AdState.adLink after the launch.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.CharactersActivity;
import com.melvavio.emotes.vipmod.ffproskintool.CharactersDescActivity;
import links.LinkOpener;

/**
 * Click listener for CharactersActivity: records the selected character index
 * and starts CharactersDescActivity, showing an ad once the click count reaches its limit.
 */
public final class CharactersTabListener implements View.OnClickListener {

  // Selects which character index is opened.
  public final int action;
  // Host activity, also used as the launch context.
  public final CharactersActivity activity;

  /**
   * Values outside 0 to 3, including negatives, reach the default branch and store 7.
   */
  public CharactersTabListener(CharactersActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    CharactersActivity activity = this.activity;
    switch (action) {
      case 0: {
        // Gate example with clickLimit 3 and count 3, as after three earlier gated clicks from 0:
        // this click resets count to 0, stores 10, launches and opens the link, and break skips
        // the second launch below.
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            CharactersActivity.selectedIndex = 10;
            activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
            LinkOpener.open(activity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
            // A click below the limit only increments the counter; the index is still stored and
            // the launch below runs once.
            CharactersActivity.selectedIndex = 10;
          }
        } else {
          // With either flag off the counter is left as it is.
          CharactersActivity.selectedIndex = 10;
        }
        activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
        break;
      }
      case 1: {
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            CharactersActivity.selectedIndex = 13;
            activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
            LinkOpener.open(activity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
            CharactersActivity.selectedIndex = 13;
          }
        } else {
          CharactersActivity.selectedIndex = 13;
        }
        activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
        break;
      }
      case 2: {
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            // Action 2 stores index 1, not 2; the action number selects a switch arm and is not
            // itself the stored index.
            CharactersActivity.selectedIndex = 1;
            activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
            LinkOpener.open(activity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
            CharactersActivity.selectedIndex = 1;
          }
        } else {
          CharactersActivity.selectedIndex = 1;
        }
        activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
        break;
      }
      case 3: {
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            CharactersActivity.selectedIndex = 4;
            activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
            LinkOpener.open(activity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
            CharactersActivity.selectedIndex = 4;
          }
        } else {
          CharactersActivity.selectedIndex = 4;
        }
        activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
        break;
      }
      default: {
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            CharactersActivity.selectedIndex = 7;
            activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
            LinkOpener.open(activity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
            CharactersActivity.selectedIndex = 7;
          }
        } else {
          CharactersActivity.selectedIndex = 7;
        }
        // Every branch ends in exactly one startActivity for CharactersDescActivity.
        activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
        // return ends the click like break would; nothing follows the switch.
        return;
      }
    }
  }
}
