/*
 * Shows a full-screen splash screen, then decides which screen opens next. With a network
 * connection it fetches and activates remote config, copies the values into the shared static ad
 * flags imported from AdState, calls applyConfig, and opens Main_Start_Screen or OptionActivity
 * depending on screen_starting_status. Without a connection it skips the fetch, leaves every flag
 * at its previous value and opens OptionActivity after 2.5 seconds. The other screens read these
 * flags in onCreate and onBackPressed, so they only see fetched values after this step has
 * completed.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import static ads.AdState.*;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import base.BaseActivity;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.melvavio.emotes.vipmod.ffproskintool.adplace.Main_Start_Screen;

import continuation.VoidResultContinuation;

import executor.DirectExecutor;

import fetch.FetchContinuation;

import java.util.HashMap;

import links.LinkOpener;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;
import remoteconfig.SetConfigSettingsTask;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskRunner;

public class SplashActivity extends BaseActivity {

    /**
     * Assigned in onCreate; the completion listener reads values through
     * RemoteConfig.getInstance() instead of this field.
     */
    public RemoteConfig remoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on and hides the status bar while the fetch is in progress.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(

                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        remoteConfig = RemoteConfig.getInstance();
        RemoteConfigSettings.Builder settingsBuilder = new RemoteConfigSettings.Builder();
        // A zero minimum interval lets every launch fetch rather than reuse a throttled result;
        // the settings are applied on remoteConfig.executor through TaskRunner.call.
        settingsBuilder.minimumFetchIntervalInSeconds = 0L;
        RemoteConfigSettings configSettings = new RemoteConfigSettings(settingsBuilder);
        TaskRunner.call(remoteConfig.executor, new SetConfigSettingsTask(remoteConfig, configSettings));
        // Set to false both when no usable network exists and when the connectivity query throws.
        boolean isAllConnected;

        try {
            ConnectivityManager connec =
                    (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connec.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null with no active network (for example, in airplane
            // mode), so the null check must come before the two status calls.
            isAllConnected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            isAllConnected = false;
            Log.e("Connectivity Exception", e.getMessage());
        }

        if (isAllConnected) {
            // Fetch the config with the stored minimum interval, then activate it
            ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            // Reads the stored interval from fetch metadata and falls back to ConfigFetchHandler's
            // default when the key is absent.
            long minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // Copies the handler's custom headers so that adding the fetch-type header does not
            // change the handler's own map.
            HashMap map = new HashMap<>(fetchHandler.customHttpHeaders);
            map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            // Chain order: cached configs, then FetchContinuation on the fetch handler's executor,
            // then VoidResultContinuation, then ActivateContinuation on the config executor, and
            // finally the listener bound to this activity.
            fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, minimumFetchInterval, map))
                    .onSuccessTask(DirectExecutor.INSTANCE, new VoidResultContinuation())
                    .onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig))
                    .addOnCompleteListener(this, new CompletionListener<Boolean>() {
                @Override
                public void onComplete(PendingTask<Boolean> task) {
                    // Everything after this check runs whether or not the chain succeeded, so on
                    // failure the flags are read from whatever values RemoteConfig already holds.
                    if (task.isSuccessful()) {
                        task.getResult().booleanValue();
                    }

                    // Firebase Remote Config values

                    ads_show_status = RemoteConfig.getInstance().getBoolean("ads_show_status_NEW");
                    // Trimming keeps surrounding whitespace in a console value out of the link
                    // that is later opened.
                    app_privacy_policy_link = RemoteConfig.getInstance().getString("app_privacy_policy_link_NEW").trim();
                    redirect_link = RemoteConfig.getInstance().getString("redirect_link_NEW").trim();
                    backpress_ad = RemoteConfig.getInstance().getBoolean("backpress_ad_NEW");
                    // A value that is missing or not an integer keeps the earlier one.
                    try {
                        counter_click = Integer.parseInt(RemoteConfig.getInstance().getString("counter_click_NEW").trim());
                    } catch (NumberFormatException e) {
                    }

                    inter_ads_status = RemoteConfig.getInstance().getBoolean("inter_ads_status_NEW");

                    native_ads_status = RemoteConfig.getInstance().getBoolean("native_ads_status_NEW");
                    multiple_ads_one_screen = RemoteConfig.getInstance().getBoolean("multiple_ads_one_screen_NEW");
                    native_banner_ads_status = RemoteConfig.getInstance().getBoolean("native_banner_ads_status_NEW");
                    btn_ads_status = RemoteConfig.getInstance().getBoolean("btn_ads_status_NEW");

                    playstore_rating_status = RemoteConfig.getInstance().getBoolean("playstore_rating_status_NEW");
                    screen_starting_status = RemoteConfig.getInstance().getBoolean("screen_starting_status_NEW");
                    splash_ad_status = RemoteConfig.getInstance().getBoolean("splash_ad_status_NEW");

                    // Selects the image set used by the ad views on the other screens: 1, 2 and 3
                    // choose named sets, and any other value falls through to the last set. An
                    // unparseable value such as "x" keeps the earlier number.
                    try {
                        which_ad_images = Integer.parseInt(RemoteConfig.getInstance().getString("which_ad_images").trim());
                    } catch (NumberFormatException e) {
                    }
                    // Runs after every flag is assigned, so it sees the fetched values.
                    applyConfig();


                    // Both branches open the same screen. The only difference is that when
                    // ads_show_status and splash_ad_status are both true, redirect_link is also
                    // opened. For example, true, true and screen_starting false opens
                    // OptionActivity, then the link.
                    if (ads_show_status && splash_ad_status) {
                        if (screen_starting_status) {
                            startActivity(new Intent(SplashActivity.this, Main_Start_Screen.class));
                            finish();
                        } else {
                            startActivity(new Intent(SplashActivity.this, OptionActivity.class));
                            finish();
                        }
                        // finish() only schedules destruction, so the activity is still usable as
                        // a context here.
                        LinkOpener.open(SplashActivity.this, redirect_link);
                    } else {
                        if (screen_starting_status) {
                            startActivity(new Intent(SplashActivity.this, Main_Start_Screen.class));
                            finish();
                        } else {
                            startActivity(new Intent(SplashActivity.this, OptionActivity.class));
                            finish();
                        }
                    }
                }
            });

        } else {
            // The Handler is created on the main thread in onCreate, so the runnable runs there
            // after 2500 ms and ignores screen_starting_status.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    startActivity(new Intent(SplashActivity.this, OptionActivity.class));
                    finish();
                }
            }, 2500);
        }

    }

    /**
     * Because super is not called, the default behaviour of finishing the activity never runs.
     */
    @Override
    public void onBackPressed() {
        // Back is ignored while the splash screen is shown
    }

}
