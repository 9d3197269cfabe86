/*
 * Routes one click to a screen-specific behaviour chosen by the integer action passed to the
 * constructor, casting the stored activity to the class that action expects. Actions 0, 3, 4, 5
 * and 8 go back; 1 and 6 open the player category screen; 2 shares the launcher icon; 7 shows a
 * confirmation toast; 9 banks won coins and finishes; any other value opens the option screen.
 * Several branches share a click-counting ad gate kept in the static AdState fields, so every
 * listener using it advances one counter across screens.
 */
package app.clicks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import ads.AdState;
import coins.CoinBalance;
import com.melvavio.emotes.vipmod.ffproskintool.ClaimActivity;
import com.melvavio.emotes.vipmod.ffproskintool.MapDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.OptionActivity;
import com.melvavio.emotes.vipmod.ffproskintool.PlayerCategoryActivity;
import com.melvavio.emotes.vipmod.ffproskintool.R;
import com.melvavio.emotes.vipmod.ffproskintool.SettingActivity;
import com.melvavio.emotes.vipmod.ffproskintool.ShareActivity;
import com.melvavio.emotes.vipmod.ffproskintool.SpinWheelActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TipsDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.TrendingDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.VehiclesDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.WeaponsDescActivity;
import com.melvavio.emotes.vipmod.ffproskintool.WinActivity;
import com.melvavio.emotes.vipmod.ffproskintool.adplace.Gender_Screen;

import androidx.appcompat.app.AppCompatActivity;
import links.LinkOpener;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Click listener shared by several activities.
 * Each numeric action selects the target activity type and the action run on it.
 */
public final class ActivityActionListener implements View.OnClickListener {

  // Selects which activity callback is executed.
  public final int action;
  // Activity the action runs on.
  public final AppCompatActivity target;

  /**
   * The action and activity must match: onClick casts target to the class its action expects, so a
   * mismatched pair throws ClassCastException on the first click, not here.
   */
  public ActivityActionListener(AppCompatActivity activity, int action) {
    this.action = action;
    this.target = activity;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    AppCompatActivity target = this.target;
    // Each branch casts the stored activity first; the default branch takes every value outside 0
    // to 9, including negatives.
    switch (action) {
      case 0: {
        ((ClaimActivity) target).onBackPressed();
        break;
      }
      case 1: {
        MapDescActivity mapDescActivity = (MapDescActivity) target;
        // Ad gate: with both flags on, the counter is compared for equality with the limit.
        // Example with clickLimit 2 and clickCount 0: the first two clicks raise the count to 1
        // then 2, the third finds 2 == 2, resets it to 0, opens the screen and then
        // AdState.adLink. With either flag off the count is left untouched.
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            mapDescActivity.startActivity(new Intent(mapDescActivity, (Class<?>) PlayerCategoryActivity.class));
            LinkOpener.open(mapDescActivity, AdState.adLink);
            // break skips the plain launch below, so the destination starts only once per click.
            break;
          } else {
            AdState.clickCount = count + 1;
          }
        }
        mapDescActivity.startActivity(new Intent(mapDescActivity, (Class<?>) PlayerCategoryActivity.class));
        break;
      }
      case 2: {
        SettingActivity settingActivity = (SettingActivity) target;
        // The launcher icon is decoded and written as a PNG into the external cache so its file
        // can be handed to another app; quality 100 has no effect for PNG, which is lossless.
        Bitmap bitmap = BitmapFactory.decodeResource(settingActivity.getResources(), R.mipmap.ic_launcher);
        File file = new File(settingActivity.getExternalCacheDir() + "/image.png");
        try {
          FileOutputStream fileOutputStream = new FileOutputStream(file);
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
          fileOutputStream.flush();
          fileOutputStream.close();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName());
        // From API 23 the file is exposed through FileProvider with authority packageName +
        // ".provider", which must match a provider declared for this package or getUriForFile
        // throws; older devices get a plain file URI.
        intent.putExtra("android.intent.extra.STREAM", Build.VERSION.SDK_INT >= 23 ? FileProvider.getUriForFile(settingActivity, settingActivity.getPackageName() + ".provider", file) : Uri.fromFile(file));
        settingActivity.startActivity(Intent.createChooser(intent, "Share Image using"));
        break;
      }
      case 3: {
        ((ShareActivity) target).onBackPressed();
        break;
      }
      case 4: {
        ((SpinWheelActivity) target).onBackPressed();
        break;
      }
      case 5: {
        ((TipsDescActivity) target).onBackPressed();
        break;
      }
      case 6: {
        TrendingDescActivity trendingDescActivity = (TrendingDescActivity) target;
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            Intent adIntent = new Intent(trendingDescActivity, (Class<?>) PlayerCategoryActivity.class);
            // The ad path and the plain path attach the same "Trending" extra, so the started
            // screen receives identical input either way.
            adIntent.putExtra("Trending", "trend1");
            trendingDescActivity.startActivity(adIntent);
            LinkOpener.open(trendingDescActivity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
          }
        }
        Intent trendIntent = new Intent(trendingDescActivity, (Class<?>) PlayerCategoryActivity.class);
        trendIntent.putExtra("Trending", "trend1");
        trendingDescActivity.startActivity(trendIntent);
        break;
      }
      case 7: {
        VehiclesDescActivity vehiclesDescActivity = (VehiclesDescActivity) target;
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            // This action only shows a toast built from the activity's selectedTitle; nothing is
            // launched, and the ad path adds just the link.
            Toast.makeText(vehiclesDescActivity, vehiclesDescActivity.selectedTitle + " has applied successfully", Toast.LENGTH_SHORT).show();
            LinkOpener.open(vehiclesDescActivity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
          }
        }
        Toast.makeText(vehiclesDescActivity, vehiclesDescActivity.selectedTitle + " has applied successfully", Toast.LENGTH_SHORT).show();
        break;
      }
      case 8: {
        WeaponsDescActivity weaponsDescActivity = (WeaponsDescActivity) target;
        weaponsDescActivity.onBackPressed();
        break;
      }
      case 9: {
        WinActivity winActivity = (WinActivity) target;
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            // Example: total 120 and wonCoins 30 give 150. That value is saved, copied into
            // CoinBalance.coins and shown before the activity finishes.
            int newTotal = CoinBalance.coins + winActivity.wonCoins;
            winActivity.rewardHelper.saveCoins(newTotal);
            CoinBalance.coins = newTotal;
            winActivity.coinStatusView.setText("" + CoinBalance.coins);
            winActivity.finish();
            LinkOpener.open(winActivity, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
          }
        }
        // Same banking steps as the ad path: the sum is persisted through rewardHelper, mirrored
        // into the static CoinBalance.coins, displayed, and the activity finishes. With wonCoins 0
        // the total is unchanged but is still saved.
        int newTotal = CoinBalance.coins + winActivity.wonCoins;
        winActivity.rewardHelper.saveCoins(newTotal);
        CoinBalance.coins = newTotal;
        winActivity.coinStatusView.setText("" + CoinBalance.coins);
        winActivity.finish();
        break;
      }
      default: {
        Gender_Screen genderScreen = (Gender_Screen) target;
        // The push animation starts on the clicked view before any navigation, whether or not the
        // ad gate fires.
        view.startAnimation(AnimationUtils.loadAnimation(genderScreen, R.anim.viewpush));
        if (AdState.adsEnabled && AdState.clickAdsEnabled) {
          int limit = AdState.clickLimit;
          int count = AdState.clickCount;
          if (limit == count) {
            AdState.clickCount = 0;
            genderScreen.startActivity(new Intent(genderScreen, (Class<?>) OptionActivity.class));
            LinkOpener.open(genderScreen, AdState.adLink);
            break;
          } else {
            AdState.clickCount = count + 1;
          }
        }
        genderScreen.startActivity(new Intent(genderScreen, (Class<?>) OptionActivity.class));
        return;
      }
    }
  }
}
