package config;

import java.util.ArrayList;

import models.RadioStation;

/**
 * Global state shared by the screens, the player and the ads. Every other name of this class
 * (app.config.AppConfig, appconfig.AppConfig, settings.AppConfig, app.state.AppConfig, wq.Config,
 * callback.Callback, state.AppState) points here.
 */
public class AppConfig {

    // Backend address setting (the app's server on this machine).
    public static String serverUrl = System.getProperty("backend.url", "http://localhost:8585/api.php");

    // Play queue: the stations (and podcast episodes) the player plays, the index playing, and
    // the key of the list they came from.
    public static ArrayList<RadioStation> playlist = new ArrayList<>();
    public static int playPos = 0;
    public static String addedFrom = "";
    public static Boolean isNewAdded = false;
    public static Boolean isPlayed = false;
    public static Boolean isRadio = true;
    public static boolean stopped = false;
    public static Boolean isRecording = false;
    public static Boolean isProgressEnabled = false;
    public static Boolean isHistoryEnabled = true;

    // Recordings played by the recorder screen.
    public static ArrayList<Object> recorderList = new ArrayList<>();
    public static int recorderPosition = 0;

    // Search text (spaces as %20).
    public static String searchText = "";

    // Screens and themes.
    public static int themeType = 0;
    public static Boolean isRecreateNeeded = false;
    public static Boolean isProfileUpdate = false;
    public static Boolean isMainActivityRunning = false;
    public static Boolean isGoogleLogin = true;
    public static Boolean enabled = true;
    public static int totalPages = 0;
    public static String loadingText = "";

    // Subscription and credits.
    public static Boolean isSubscribed = false;
    public static int rewardCredit = 1;

    // Ads: set at launch from the backend's app details (app.home3.LauncherTask).
    public static String adNetwork = "admob";
    public static String appOpenAdNetwork = "admob";
    public static Boolean appOpenAdShown = false;
    public static Boolean isNativeAd = false;
    public static int nativeAdPos = 6;
    public static boolean interstitialEnabled = false;
    public static boolean rewardedEnabled = false;
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    public static String admobInterstitialId = "";
    public static String admobRewardedId = "";
    public static String admobAppOpenId = "";
    public static String applovinBannerId = "";
    public static String applovinNativeId = "";
    public static String applovinInterstitialId = "";
    public static String applovinRewardedId = "";
    public static String applovinAppOpenId = "";
    public static String wortiseBannerId = "";
    public static String wortiseNativeId = "";
    public static String wortiseInterstitialId = "";
    public static String wortiseRewardedId = "";
    public static String wortiseAppOpenId = "";
    public static String unityBannerId = "";
    public static String unityInterstitialId = "";
    public static String unityRewardedId = "";
    public static String yandexBannerId = "";
    public static String yandexInterstitialId = "";
}
