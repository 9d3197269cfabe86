/*
 * Turns a click on the characters screen into a character index and opens the description screen.
 * Each action writes a fixed value into the static CharactersActivity.selectedIndex before
 * starting CharactersDescActivity: 0 gives 9, 1 gives 12, 2 gives 0, 3 gives 3 and any other
 * action 6, all multiples of three. The same click-count ad gate as the other listeners runs
 * first, using the shared AdState counter, and on its firing click opens AdState.adLink after the
 * launch.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import ads.AdState;
import com.melvavio.emotes.vipmod.ffproskintool.CharactersActivity;
import com.melvavio.emotes.vipmod.ffproskintool.CharactersDescActivity;
import links.LinkOpener;

/**
 * Click listener for CharactersActivity: each action stores a character index
 * and opens CharactersDescActivity, showing an ad once the click count reaches its limit.
 */
public final class CharactersNavListener implements View.OnClickListener {

  // Selects which character index is opened.
  public final int action;
  // Host activity, also used as the launch context.
  public final CharactersActivity activity;

  /**
   * Any int is accepted; values other than 0 to 3 fall through to the default branch and select
   * index 6.
   */
  public CharactersNavListener(CharactersActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    CharactersActivity activity = this.activity;
    switch (action) {
      case 0: {
        // Example with clickLimit 1 and count 0: the first click raises count to 1 and takes the
        // plain launch at the end; the second finds 1 == 1, resets count, launches and opens the
        // ad link, with break keeping it to one launch.
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            // Index 9 is stored before the launch, and the link is opened only after startActivity
            // has been called.
            CharactersActivity.selectedIndex = 9;
            activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
            LinkOpener.open(activity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
            // The index is written in every branch before startActivity, so each launch follows
            // the assignment made by the same click.
            CharactersActivity.selectedIndex = 9;
          }
        } else {
          CharactersActivity.selectedIndex = 9;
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
            CharactersActivity.selectedIndex = 12;
            activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
            LinkOpener.open(activity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
            CharactersActivity.selectedIndex = 12;
          }
        } else {
          CharactersActivity.selectedIndex = 12;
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
            CharactersActivity.selectedIndex = 0;
            activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
            LinkOpener.open(activity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
            CharactersActivity.selectedIndex = 0;
          }
        } else {
          CharactersActivity.selectedIndex = 0;
        }
        activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
        // return and break behave alike here because nothing follows the switch.
        return;
      }
      case 3: {
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            CharactersActivity.selectedIndex = 3;
            activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
            LinkOpener.open(activity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
            CharactersActivity.selectedIndex = 3;
          }
        } else {
          CharactersActivity.selectedIndex = 3;
        }
        activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
        break;
      }
      default: {
        // The default branch launches inside each arm instead of after the if, with the same
        // result: one launch per click, plus the link when the gate fires.
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            CharactersActivity.selectedIndex = 6;
            activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
            LinkOpener.open(activity, AdState.adLink);
          } else {
            AdState.clickCount = count + 1;
            CharactersActivity.selectedIndex = 6;
            activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
          }
        } else {
          CharactersActivity.selectedIndex = 6;
          activity.startActivity(new Intent(activity, (Class<?>) CharactersDescActivity.class));
        }
        return;
      }
    }
  }
}
