/*
 * A smoke test over the manifest: the package manager lists every declared activity, each is
 * loaded by class name and taken through setup, and the test fails on the first one that throws or
 * has no content view.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.AppState;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void setUp() {
        // Reset the shared statics so every screen opens with the default ad settings.
        AppState.reset();
    }

    /** Every activity of the manifest opens: its layout inflates with the views its code looks up. */
    @Test
    @SuppressWarnings("unchecked")
    public void everyManifestActivityOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // Class.forName throws for a manifest entry whose class is absent, which fails the
            // test; the cast is unchecked, hence the warning suppression.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            Activity activity = Robolectric.buildActivity(type).setup().get();
            assertNotNull(info.name, activity.findViewById(android.R.id.content));
        }
    }
}
