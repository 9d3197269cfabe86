/*
 * Static holder for the remote-config ad switches and the click counters that every screen's click
 * gate shares. applyConfig copies values rather than linking them, so the raw fields must be
 * written first. A raw field changed afterwards is not seen by the screens until applyConfig runs
 * again. applyConfig never touches the counters, so calling it again keeps every count.
 * setCountText builds count labels from a builder that the caller owns.
 */
package ads;

import android.widget.TextView;

import com.melvavio.emotes.vipmod.ffproskintool.R;

/**
 * Ad settings shared by every screen. SplashActivity writes the remote-config values under their
 * raw names; {@link #applyConfig()} then hands each value to the names the screens read. Offline
 * nothing is read and every field keeps its default: ads off, limits and counters 0, links null.
 */
public final class AdState {

    // Raw remote-config values, written by SplashActivity
    public static boolean ads_show_status;
    public static String app_privacy_policy_link;
    public static String redirect_link;
    public static boolean backpress_ad;
    /**
     * This one number feeds every limit, interval and threshold listed below, so all gates share a
     * single period.
     */
    public static int counter_click;
    public static boolean inter_ads_status;
    public static boolean native_ads_status;
    public static boolean multiple_ads_one_screen;
    public static boolean native_banner_ads_status;
    public static boolean btn_ads_status;
    public static boolean playstore_rating_status;
    public static boolean screen_starting_status;
    public static boolean splash_ad_status;
    /**
     * This one number feeds all six theme and banner-set fields.
     */
    public static int which_ad_images;

    // ads_show_status
    public static boolean adsEnabled;
    // inter_ads_status
    public static boolean interstitialEnabled, adReady, clickAdsEnabled, linkEnabled, backAdEnabled,
            backEnabled, frequencyCapEnabled, clickGateEnabled;
    // backpress_ad
    public static boolean backAdReady, backLinkEnabled, backAdActive, backPressAdEnabled, backAdLoaded,
            counterActive, counterEnabled, backActive, backInterstitialEnabled;
    // counter_click
    public static int clickLimit, clickInterval, adInterval, interstitialInterval, backAdInterval,
            backPressAdInterval, backAdLimit, adThreshold, threshold;
    // redirect_link
    public static String adLink, linkUrl, adUrl, url, link, interstitialId;
    // app_privacy_policy_link
    public static String webUrl;
    // native_ads_status
    public static boolean bannerEnabled, topBannerEnabled, bannerOneEnabled;
    // multiple_ads_one_screen
    public static boolean multiBanner, doubleBanner, extraBannersEnabled, secondBannerEnabled,
            multipleBanners, multiBannerEnabled, firstBannerClickable;
    // native_banner_ads_status
    public static boolean bottomEnabled, bottomBannerEnabled;
    // btn_ads_status
    public static boolean buttonEnabled, buttonBannerEnabled, buttonAdEnabled, button1Enabled;
    // which_ad_images
    public static int selectedTheme, theme, themeIndex, bannerSet, bannerStyle, gameType;
    // playstore_rating_status
    public static boolean inAppReviewEnabled;
    // screen_starting_status
    public static boolean exitWithoutDialog;

    // Click and back-press counters, each on its own
    public static int backpress_ad_count, clickCount, clickCounter, backPressCount, backAdIndex,
            adCounter, counter, interstitialCounter, backAdCount;

    /** The two boolean attributes that MotionHelper reads. */
    public static final int[] helperStyleable = R.styleable.MotionHelper;

    /**
     * Private, so the class is used only through its static members.
     */
    private AdState() {
    }

    /** Hands the raw config values to the names that the screens read. */
    public static void applyConfig() {
        adsEnabled = ads_show_status;
        // Chained assignment runs right to left, so all eight flags end up equal to
        // inter_ads_status and cannot differ after this call, even if a screen set one of them
        // earlier.
        interstitialEnabled = adReady = clickAdsEnabled = linkEnabled = backAdEnabled = backEnabled =
                frequencyCapEnabled = clickGateEnabled = inter_ads_status;
        backAdReady = backLinkEnabled = backAdActive = backPressAdEnabled = backAdLoaded = counterActive =
                counterEnabled = backActive = backInterstitialEnabled = backpress_ad;
        // The gates test equality with this value, not a bound. Take counter_click 2 and
        // clickCount starting at 0. The first two gated clicks raise the count to 1 and then 2.
        // The third click finds 2, resets the count to 0 and also opens the ad link, so one gated
        // click in three opens it.
        clickLimit = clickInterval = adInterval = interstitialInterval = backAdInterval =
                backPressAdInterval = backAdLimit = adThreshold = threshold = counter_click;
        // All six names, interstitialId included, get the same String, which stays null offline.
        adLink = linkUrl = adUrl = url = link = interstitialId = redirect_link;
        webUrl = app_privacy_policy_link;
        bannerEnabled = topBannerEnabled = bannerOneEnabled = native_ads_status;
        multiBanner = doubleBanner = extraBannersEnabled = secondBannerEnabled = multipleBanners =
                multiBannerEnabled = firstBannerClickable = multiple_ads_one_screen;
        bottomEnabled = bottomBannerEnabled = native_banner_ads_status;
        buttonEnabled = buttonBannerEnabled = buttonAdEnabled = button1Enabled = btn_ads_status;
        selectedTheme = theme = themeIndex = bannerSet = bannerStyle = gameType = which_ad_images;
        inAppReviewEnabled = playstore_rating_status;
        exitWithoutDialog = screen_starting_status;
    }

    /** Sets the text to the builder's text followed by the number. */
    public static void setCountText(StringBuilder builder, int number, TextView textView) {
        // Appends to the caller's builder and so changes it. A builder holding "Coins: " with
        // number 5 shows "Coins: 5", and reusing that builder with 6 then shows "Coins: 56".
        builder.append(number);
        textView.setText(builder.toString());
    }
}
