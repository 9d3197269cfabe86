/*
 * Tests the splash screen end to end under Robolectric. A temporary properties document, named by
 * the remoteconfig.document system property, feeds the config fetch, and splash() pumps the main
 * looper until the splash finishes. Each test then reads which screen the splash started and what
 * AdState holds, or builds later screens to see the banners the config chose. Shared statics are
 * reset before each test and the property is cleared after it, so the next test reads the default
 * document.
 */
package com.melvavio.emotes.vipmod.ffproskintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.next;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import ads.AdState;

import com.melvavio.emotes.vipmod.ffproskintool.adplace.Main_Start_Screen;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testutil.AppState;

/** The splash reads the remote config into AdState and hands on to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        AppState.reset();
    }

    @After
    public void tearDown() {
        // Left set, the property would point later tests at a temporary file that has already been
        // deleted.
        System.clearProperty("remoteconfig.document");
    }

    /** Serves the shipped document with the given lines put over it. */
    private void serve(String lines) throws Exception {
        File document = folder.newFile("config.properties");
        // The extra lines are appended after the shipped text, so any key they repeat comes later
        // in the file.
        Files.writeString(document.toPath(),
                Files.readString(new File("stubs/remote_config.properties").toPath()) + lines + "\n");
        System.setProperty("remoteconfig.document", document.getPath());
    }

    /** Starts the splash and waits until the fetched config has sent it on. */
    private SplashActivity splash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls at most 250 times at 20 ms, about five seconds: sleeping lets the background fetch
        // run, and idling runs whatever it posted to the main thread.
        for (int i = 0; i < 250 && !splash.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    private static int imageOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startFlowOnOpensMainStartScreen() throws Exception {
        SplashActivity splash = splash();
        next(splash, Main_Start_Screen.class);
        // No second start, such as the ad link, is left after it.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startFlowOffOpensOption() throws Exception {
        serve("screen_starting_status_NEW=false");
        SplashActivity splash = splash();
        next(splash, OptionActivity.class);
    }

    @Test
    public void unreadableNumbersKeepDefaultsAndStillHandOn() throws Exception {
        // An empty counter value and a non-numeric image choice must not stop the hand-off, and
        // both fields keep 0.
        serve("counter_click_NEW=\nwhich_ad_images=x");
        SplashActivity splash = splash();
        next(splash, Main_Start_Screen.class);
        assertEquals(0, AdState.clickLimit);
        assertEquals(0, AdState.theme);
    }

    @Test
    public void splashAdOpensRedirectLinkToo() throws Exception {
        serve("splash_ad_status_NEW=true");
        SplashActivity splash = splash();
        // The latest start comes first: the link, opened after the next screen.
        Intent link = shadowOf(splash).getNextStartedActivity();
        // The link is a VIEW Intent carrying a data string, not a screen class.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/", link.getDataString());
        next(splash, Main_Start_Screen.class);
    }

    @Test
    public void adsOnShowBannersInChosenSet() throws Exception {
        // Run only for its effect on AdState: the shipped config turns ads on and picks the banner
        // images asserted below.
        splash();
        TipsTrickActivity tips = Robolectric.buildActivity(TipsTrickActivity.class).setup().get();
        assertEquals(View.VISIBLE, tips.findViewById(R.id.banner_1).getVisibility());
        assertEquals(R.drawable.atme_game_banner_3, imageOf(tips.findViewById(R.id.banner_1)));
        WeaponsDescActivity weapons = Robolectric.buildActivity(WeaponsDescActivity.class).setup().get();
        assertEquals(View.VISIBLE, weapons.findViewById(R.id.banner_1).getVisibility());
        assertEquals(R.drawable.atme_game_banner_4, imageOf(weapons.findViewById(R.id.banner_1)));
    }

    @Test
    public void offlineOpensOptionAfterDelayWithDefaults() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the splash is expected to hand off on a timer.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        // Nothing has started by 2400 ms, but OptionActivity has by 2500 ms, so the delay lies
        // between the two.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        next(splash, OptionActivity.class);
        // Ads stay off and the link stays unset, the values that reset gave.
        assertFalse(AdState.ads_show_status);
        assertFalse(AdState.adsEnabled);
        assertNull(AdState.redirect_link);
    }
}
