/*
 * Each event is one line in the ad log: logEvent joins a source, an ad kind and a step after the
 * word "event". The constants supply those words, and many are aliases of one string, so different
 * names give identical log text.
 */
package unnamed;

/** Ad events: network (or source), ad kind and step; each event goes to the ad log. */
public class AdAnalytics {
    /**
     * Network and source names go in the first argument of logEvent.
     */
    public static final String ADMOB = "admob";
    public static final String ADMOB_FAILURE_SOURCE = "admob_failure";
    public static final String ADCOLONY = "adcolony";
    public static final String APPLOVIN = "applovin";
    public static final String UNITY = "unity";
    public static final String UNITY_AD = "unityad";
    public static final String INMOBI = "inmobi";
    public static final String VUNGLE = "vungle";
    public static final String MOPUB = "mopub";
    public static final String LOCAL_AD = "localad";
    public static final String SOURCE_ADMOB_ICON = "admob_icon";

    /**
     * Ad kinds go in the second argument.
     */
    public static final String BANNER = "banner";
    public static final String SCREEN_AD = "screenad";
    public static final String NATIVE_AD = "nativead";
    public static final String REWARDED_VIDEO = "rewardedvideo";
    public static final String LEVEL_INFO = "info";
    public static final String LEVEL_ERROR = "error";

    /**
     * Steps go in the third argument.
     */
    public static final String START_LOAD = "startload";
    public static final String LOADED = "loaded";
    public static final String FAILED = "failed";
    /**
     * Distinct from FAILED, so the two show as different words in the log.
     */
    public static final String LOAD_FAILED = "loadfailed";
    public static final String CLICKED = "clicked";
    public static final String SHOWN = "shown";
    /**
     * LOAD_START, EVENT_REQUEST and STEP_REQUEST all equal "startload", and the other aliases
     * likewise share their targets' strings.
     */
    public static final String LOAD_START = START_LOAD;
    public static final String LOAD_SUCCESS = LOADED;
    public static final String WATCH_COMPLETED = "watchcompleted";
    public static final String WATCH_SKIPPED = "watchskipped";
    public static final String WATCH_ERROR = "watcherror";
    public static final String EVENT_REQUEST = START_LOAD;
    public static final String EVENT_LOADED = LOADED;
    public static final String EVENT_CLICKED = CLICKED;
    public static final String EVENT_FAILED = FAILED;
    public static final String STEP_REQUEST = START_LOAD;
    public static final String STEP_LOADED = LOADED;
    public static final String STEP_CLICKED = CLICKED;
    public static final String STEP_FAILED = FAILED;

    // The same names as BannerAdNewView writes them.
    public static final String Admob = ADMOB;
    public static final String Adcolony = ADCOLONY;
    public static final String AppLovinBanner = APPLOVIN;
    public static final String UnityAd = UNITY_AD;
    public static final String Vungle = VUNGLE;
    public static final String LocalAd = LOCAL_AD;
    public static final String Banner = BANNER;
    public static final String StartLoad = START_LOAD;
    public static final String Loaded = LOADED;
    public static final String Failed = FAILED;
    public static final String Click = CLICKED;

    public static void logEvent(String source, String kind, String step) {
        // Example: logEvent(ADMOB, BANNER, LOADED) logs "event admob banner loaded"; a null
        // argument appears as "null".
        AdLog.log("event " + source + " " + kind + " " + step);
    }
}
