/*
 * Main menu screen. It shows ad images whose clicks open AdState.adUrl and whose artwork follows
 * AdState.selectedTheme, loads the newest coin value from the scratchtable SQLite table into
 * CoinBalance, restores card counters from shared preferences, and inserts a guest row on first
 * launch. A back press finishes the screen directly, starts an in-app review request whose task
 * result goes to a ReviewRequester, or shows a bottom-sheet exit dialog, depending on AdState
 * flags. AdState and CoinBalance are static, so values written here are the ones other screens
 * read later.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.clicks.OptionMenuListener;
import app.clicks.OptionNavListener;
import app.clicks.OptionRouteListener;

import base.BaseActivity;

import callbacks.ConnectorTaskListener;

import ads.AdState;

import storage.ScratchDatabaseHelper;

import links.LinkOpener;
import helper.ReviewCallback;
import helper.ReviewRequester;

import model.ScratchEntry;

import playcore.PlayLogger;
import playcore.ServiceConnector;
import playcore.ServiceTask;

import review.ReviewClient;
import review.ReviewError;
import review.ReviewService;

import coins.CoinBalance;

import java.util.ArrayList;
import java.util.Random;

import tasks.CompleteCallback;
import tasks.ExecutorHolder;
import tasks.TaskExecutor;
import tasks.TaskHelper;
import tasks.TaskResult;
import tasks.TaskSource;

public class OptionActivity extends BaseActivity {
    public static int selectedTheme=0;

    /**
     * Builds and shows a bottom sheet that the user can only close with its two buttons: one
     * dismisses the sheet, the other ends every activity in this task's affinity.
     */
    public static void showExitDialog(final Activity activity) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width and is
        // only as tall as its content.
        layoutParams.width = -1;
        layoutParams.height = -2;
        layoutParams.windowAnimations = R.style.Ad2_DialogAnimation;
        dialog.getWindow().setAttributes(layoutParams);
        // Because the sheet is not cancelable, back presses and taps outside it do nothing and the
        // user must pick a button.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The behavior can still be null before the container exists; ensureContainerAndBehavior
        // creates it so that setState below does not dereference null.
        if (dialog.behavior == null) {
            dialog.ensureContainerAndBehavior();
        }
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of peeking.
        dialog.behavior.setState(3);
        dialog.setContentView(R.layout.ad2_exit_dialog);
        ImageView exitButton = dialog.findViewById(R.id.btn_exit);
        ImageView cancelButton = dialog.findViewById(R.id.no);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
                // finishAffinity closes this activity and those below it that share its affinity,
                // so the app closes rather than only this screen.
                activity.finishAffinity();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Filled in onCreate from rows ordered newest id first; each entry keeps only the coin column.
     */
    public ArrayList<ScratchEntry> scratchEntries = new ArrayList<>();
    /**
     * Created in onCreate and reused there for the first-run insert.
     */
    public ScratchDatabaseHelper dbHelper;

    @Override
    public final void onBackPressed() {
      // exitWithoutDialog is checked first, so when it is set neither the review flow nor the
      // dialog runs.
      if (AdState.exitWithoutDialog) {
            finish();
        }else{
            if (AdState.inAppReviewEnabled) {
                // Request an in-app review; an error task is used when the Play Store is unavailable.
                final ReviewCallback reviewCallback = new ReviewCallback() {
                   
                };
                // Falls back to the activity itself when no application context is returned.
                Context context = getApplicationContext();
                if (context == null) {
                    context = this;
                }
                // The branch below uses the service's connector; when the connector is null, it
                // logs that the store app is missing or unofficial and does not send a request.
                ReviewClient reviewClient = new ReviewClient(new ReviewService(context));
                ReviewService reviewService = reviewClient.service;
                PlayLogger reviewLogger = ReviewService.logger;
                reviewLogger.log("requestInAppReview (%s)", reviewService.label);
                TaskResult reviewTask;
                if (reviewService.connector == null) {
                    // 6 is Log.ERROR, so the message is formatted only when that level is enabled
                    // for the PlayCore tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayLogger.format(reviewLogger.prefix, "Play Store app is either not installed or not the official version", new Object[0]));
                    }
                    // Both branches leave a TaskResult in reviewTask, so the ReviewRequester below
                    // is attached the same way whether or not a connector exists.
                    reviewTask = TaskHelper.forError(new ReviewError());
                } else {
                    // taskSource is passed twice into the request ServiceTask, and its task is
                    // what this branch returns as reviewTask.
                    TaskSource taskSource = new TaskSource<>();
                    ServiceConnector connector = reviewService.connector;
                    ServiceTask requestTask = new ServiceTask(reviewService, taskSource, taskSource, 1);
                    // Under the connector lock, the source is added to the pending list. A
                    // CompleteCallback that pairs the main executor with a ConnectorTaskListener
                    // is then queued on the source's task, and flushListeners is called on that
                    // task.
                    synchronized (connector.lock) {
                        connector.pendingTasks.add(taskSource);
                        TaskResult pendingTask = taskSource.task;
                        ConnectorTaskListener connectorListener = new ConnectorTaskListener(connector, taskSource);
                        TaskExecutor executor = ExecutorHolder.main;
                        CompleteCallback completeCallback = new CompleteCallback(executor, connectorListener);
                        pendingTask.listenerQueue.add(completeCallback);
                        pendingTask.flushListeners();
                    }
                    synchronized (connector.lock) {
                        // getAndIncrement counts this request. A previous count above zero is only
                        // logged, at debug level 3, as an existing connection.
                        if (connector.connectionCount.getAndIncrement() > 0) {
                            PlayLogger connectorLogger = connector.logger;
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", PlayLogger.format(connectorLogger.prefix, "Already connected to the service.", new Object[0]));
                            }
                        }
                    }
                    // The request is not run in this method; it is posted to the connector's
                    // handler, wrapped in another ServiceTask around requestTask.
                    connector.handler().post(new ServiceTask(connector, taskSource, requestTask, 0));
                    reviewTask = taskSource.task;
                }
                // The requester is queued on reviewTask with the main executor. When the review
                // branch is taken, this method does not show the exit dialog.
                ReviewRequester reviewRequester = new ReviewRequester(reviewClient, this, reviewCallback);
                TaskExecutor executor = ExecutorHolder.main;
                CompleteCallback completeCallback = new CompleteCallback(executor, reviewRequester);
                reviewTask.listenerQueue.add(completeCallback);
                reviewTask.flushListeners();
            } else {
                showExitDialog(this);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);

      // When ads and banners are both on, the first banner always shows. The second and third are
      // made visible and clickable only in multi-banner mode; otherwise they keep their layout
      // visibility. If either flag is off, all three are hidden.
      final ImageView b4_1 = findViewById(R.id.banner_1);
        final ImageView b4_2 = findViewById(R.id.banner_2);
        final ImageView b4_3 = findViewById(R.id.banner_3);
        if(AdState.adsEnabled && AdState.bannerEnabled){
                boolean multi = AdState.multiBanner;
            b4_1.setVisibility(View.VISIBLE);
                if(multi){
                b4_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        LinkOpener.open(OptionActivity.this, AdState.adUrl);
                    }
                });

		     b4_2.setVisibility(View.VISIBLE);
                b4_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        LinkOpener.open(OptionActivity.this, AdState.adUrl);
                    }
                });
                    b4_3.setVisibility(View.VISIBLE);
                b4_3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        LinkOpener.open(OptionActivity.this, AdState.adUrl);
                    }
                });
            }else{
                b4_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        LinkOpener.open(OptionActivity.this, AdState.adUrl);
                    }
                });
            }
        } else {
            b4_1.setVisibility(View.GONE);
            b4_2.setVisibility(View.GONE);
            b4_3.setVisibility(View.GONE);
        }
        // The bottom image has its own flag and does not depend on the banner flags.
        final ImageView b2 = findViewById(R.id.bottom);
        if(AdState.adsEnabled && AdState.bottomEnabled){
            b2.setVisibility(View.VISIBLE);
            b2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LinkOpener.open(OptionActivity.this, AdState.adUrl);
                }
            });
        } else {
            b2.setVisibility(View.GONE);
        }
        // Themes 1 to 3 each pick a drawable set, and any other value, including 0, uses the
        // default set. Images are set even on hidden views, so a view that is shown later already
        // has themed art.
        if(AdState.selectedTheme == 1){
            b4_1.setImageResource(R.drawable.atme_game_banner_4);
            b4_2.setImageResource(R.drawable.atme_game_banner_5);
            b4_3.setImageResource(R.drawable.atme_game_banner_6);
            b2.setImageResource(R.drawable.atme_game_banner_7);
        } else if(AdState.selectedTheme == 2) {
            b4_1.setImageResource(R.drawable.atme_quize_banner_4);
            b4_2.setImageResource(R.drawable.atme_quize_banner_5);
            b4_3.setImageResource(R.drawable.atme_quize_banner_6);
            b2.setImageResource(R.drawable.atme_quize_banner_7);
        } else if(AdState.selectedTheme == 3) {
            b4_1.setImageResource(R.drawable.mgl_banner_4);
            b4_2.setImageResource(R.drawable.mgl_banner_5);
            b4_3.setImageResource(R.drawable.mgl_banner_6);
            b2.setImageResource(R.drawable.mgl_banner_7);
        } else {
            b4_1.setImageResource(R.drawable.thop_banner_4);
            b4_2.setImageResource(R.drawable.thop_banner_5);
            b4_3.setImageResource(R.drawable.thop_banner_6);
            b2.setImageResource(R.drawable.thop_banner_7);
        }



        Context applicationContext = getApplicationContext();
        this.dbHelper = new ScratchDatabaseHelper(applicationContext);
        Cursor cursor = null;
        ArrayList<ScratchEntry> entries;
        try {
            entries = new ArrayList<>();
            // Rows come back newest id first, so index 0 after the loop holds the most recent row.
            cursor = this.dbHelper.getWritableDatabase().rawQuery("select * from scratchtable ORDER BY id DESC", null);
            while (cursor.moveToNext()) {
                // Only column 5, the coin value, is kept; the other column reads do not change the
                // result.
                cursor.getInt(0);
                cursor.getString(1);
                cursor.getString(2);
                cursor.getString(3);
                cursor.getString(4);
                int coin = cursor.getInt(5);
                cursor.getInt(6);
                entries.add(new ScratchEntry(coin));
            }
        } finally {
            cursor.close();
        }
        scratchEntries = entries;
        // If the table is empty, CoinBalance.coins keeps its previous value. This read runs before
        // the first-run insert below, so a guest row inserted now is only seen on a later
        // onCreate.
        if(!scratchEntries.isEmpty()) {
            CoinBalance.coins = scratchEntries.get(0).coin;
        }
        SharedPreferences shared = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // The defaults 2, 2 and 1 apply when these keys have never been written.
        CoinBalance.randomCarVal = shared.getInt("card", 2);
        CoinBalance.dailyCards = shared.getInt("card_daily", 2);
        CoinBalance.dailyCheck = shared.getInt("card_dailycheck", 1);
        Boolean firstrun = shared.getBoolean("firstrun", true);
        if (firstrun) {
            // Seed a guest user row on first launch.
            ScratchDatabaseHelper scratchDatabaseHelper = this.dbHelper;
            // nextInt(1000000000) returns 0 to 999999999, so after adding 1 the mob value is a
            // decimal string from 1 to 1000000000.
            String s = Integer.toString(new Random().nextInt(1000000000) + 1);
            Integer num = 0;
            SQLiteDatabase writableDatabase = scratchDatabaseHelper.getWritableDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("name", "Guest User");
            contentValues.put("mob",s);
            contentValues.put("county_name","");
            contentValues.put("county_number","");
            contentValues.put("coin", (Integer) null);
            contentValues.put("impression",num);
            writableDatabase.insert("scratchtable", (String) null, contentValues);
            // The flag is cleared only after the insert call returns, so the guest row is seeded
            // once per preference store; apply writes the change asynchronously.
            shared.edit().putBoolean("firstrun", false).apply();
        }
       // Eight tiles share three listener classes, each given this activity and an index. Each
       // class appears with indexes 0, 1 and 2 on different tiles.
       findViewById(R.id.iv_get_free_diamond).setOnClickListener(new OptionNavListener(this,0));

        findViewById(R.id.iv_skin_tool).setOnClickListener(new OptionMenuListener(this,0));

        findViewById(R.id.iv_pro_dress).setOnClickListener(new OptionRouteListener(this,0));

        findViewById(R.id.iv_trending).setOnClickListener(new OptionNavListener(this,1));

        findViewById(R.id.iv_ff_map).setOnClickListener(new OptionMenuListener(this,1));

        findViewById(R.id.iv_free_diamond).setOnClickListener(new OptionRouteListener(this,1));

        findViewById(R.id.iv_diamond_calc).setOnClickListener(new OptionNavListener(this,2));

        findViewById(R.id.iv_setting).setOnClickListener(new OptionMenuListener(this,2));
	}
}
