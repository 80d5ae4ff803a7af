/*
 * Maps the running app's package name to the ids and keys its ad code needs, one getter per ad
 * slot or SDK value. Each getter reads context.getPackageName() and compares it, ignoring case,
 * against LicensedPackages constants in an if-else chain; the first match returns its id, and an
 * unmatched name gets "" (or 0 for the long-valued getter). Some getters first consult a field on
 * the AdsConfig singleton, and a non-empty (or non-zero) value there takes precedence over the
 * whole chain. The class keeps no state of its own, so an override only takes effect if AdsConfig
 * already holds it when a getter runs; before that, the package table answers. getAdColonyZoneIds
 * is the one getter built from others, calling the three AdColony zone getters in a fixed order.
 */
package unnamed;

import android.content.Context;

/* Ad and SDK ids chosen by the running package; a non-empty remote value wins where one is read. */
public class PackageAdIds {

    /**
     * Returns true for null or a zero-length string and false otherwise, so a string of spaces
     * counts as present. Every remote-override check in this class goes through it, so a
     * whitespace-only remote key such as " " would win over the package table and be returned as
     * is.
     */
    public static boolean isNullOrEmpty(String string){
        // The null test comes first so that the short-circuit || never calls length() on null;
        // swapping the two operands would throw a NullPointerException for a null argument.
        if (string == null || string.length() == 0) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * Resolves the reward zone id in two stages: a non-empty adcolonyRewardAdKey from AdsConfig is
     * returned untouched, and only when it is null or "" does the package chain decide. For
     * example, with the remote field "" and the package equal to PACKAGE_G, the first test fails,
     * the PACKAGE_G branch matches and its table value is returned.
     */
    public static String getAdColonyRewardZoneId(Context context){
        String pkgName = context.getPackageName();
       // The override test runs before any package comparison, so it applies to every package,
       // including ones the chain below does not list; an unlisted package with a remote key set
       // still gets that key rather than "".
       if(!isNullOrEmpty(AdsConfig.getInstance().adcolonyRewardAdKey)){
            return AdsConfig.getInstance().adcolonyRewardAdKey;
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_H)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_T)) {
            return "YOUR_ZONE_ID";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {
            return "YOUR_ZONE_ID";
        }else{
            // Reached when the remote field is empty and no constant matched. A caller gets ""
            // here rather than null, so a check with isNullOrEmpty or length() is needed before
            // the value is passed on as a real zone id.
            return "";
        }
    }

    /**
     * Returns the app key by package alone; no AdsConfig field is read, so a remote value cannot
     * change it. It lists the same packages as the three AdColony zone getters (A, D to J, L, N, P
     * to R, T, V), so a package that gets a zone id from those tables also gets an app key here.
     */
    public static String getAppKey(Context context){
        String pkgName = context.getPackageName();
        if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_T)) {
            return "YOUR_APP_ID";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {
            return "YOUR_APP_ID";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_H)) {
            return "YOUR_APP_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {
            return "YOUR_APP_ID";
        }else{
            // Packages outside that set, including B, C, K, M, O, S and U, fall through to "".
            return "";
        }
    }

    /**
     * The remote override read here is adcolonyBannerAdKey. It has the same package list as
     * getAdColonyRewardZoneId, in a slightly different order, and the order only matters if two
     * constants are equal ignoring case.
     */
    public static String getAdColonyBannerZoneId(Context context){
        // The name is read once into pkgName, but the remote override below is checked before it
        // is used.
        String pkgName = context.getPackageName();
        // A non-empty adcolonyBannerAdKey from AdsConfig is returned without any package test, so
        // it overrides the table for every package.
        if(!isNullOrEmpty(AdsConfig.getInstance().adcolonyBannerAdKey)){
            return AdsConfig.getInstance().adcolonyBannerAdKey;
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_H)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_T)) {
            return "YOUR_ZONE_ID";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {
            return "YOUR_ZONE_ID";
        }else{
            return "";
        }
    }

    /**
     * Same two-stage lookup as the reward and banner zone getters, but the override comes from
     * adcolonyScreenAdKey. The package chain has the same members as getAdColonyRewardZoneId, in
     * the same order.
     */
    public static String getAdColonyScreenZoneId(Context context){
        String pkgName = context.getPackageName();
        // Checked first, so the package branches below are only reached when adcolonyScreenAdKey
        // is null or "".
        if(!isNullOrEmpty(AdsConfig.getInstance().adcolonyScreenAdKey)){
            return AdsConfig.getInstance().adcolonyScreenAdKey;
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_H)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "YOUR_ZONE_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_T)) {
            return "YOUR_ZONE_ID";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {
            return "YOUR_ZONE_ID";
        }else{
            // Fallback for unlisted packages when no screen override is set.
            return "";
        }
    }

    /**
     * The order is reward, screen, banner. Index 0 comes from adcolonyRewardAdKey,
     * index 1 from adcolonyScreenAdKey and index 2 from adcolonyBannerAdKey. Callers that index
     * into this array depend on that order. Entries may be "" for unlisted packages, and the array
     * length is always 3.
     */
    public static String [] getAdColonyZoneIds(Context context){
        // Each element comes from its own getter, and each getter consults its own AdsConfig
        // field, so the three slots can mix remote and table values. For example, an unlisted
        // package with only adcolonyScreenAdKey set to "s1" yields {"", "s1", ""}. The getters run
        // in array order, reward first, so any exception from getPackageName surfaces from the
        // reward call.
        return new String[]{getAdColonyRewardZoneId(context),getAdColonyScreenZoneId(context),getAdColonyBannerZoneId(context)};
    }

    /**
     * Resolves the interstitial unit id: a non-empty remote key from AdsConfig wins, otherwise the
     * package chain decides. The chain covers more packages than the AdColony getters, adding B,
     * C, K, M, S and U.
     */
    public static String getInterstitialAdUnitId(Context context) {
        String pkgName = context.getPackageName();
        // The remote check is the same isNullOrEmpty pattern used elsewhere, so an empty remote
        // value falls through to the package table.
        if(!isNullOrEmpty(AdsConfig.getInstance().admobRewardAdKey)){
            return AdsConfig.getInstance().admobRewardAdKey;
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_H)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_K)) {
            // PACKAGE_K matches but returns "", the same result as an unlisted package; the branch
            // still ends the search, so no later constant is compared for it.
            return "";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_C)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_B)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_M)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_T)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_U)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_S)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else{
            // Reached only when the remote key is empty and none of the listed constants matched.
            return "";
        }
    }


    /**
     * Resolves the banner unit id with admobBannerAdKey as the override, then the package chain.
     * Its package list has the same members as getInterstitialAdUnitId's, but here PACKAGE_K gets
     * a non-empty table id instead of "".
     */
    public static String getBannerAdUnitId(Context context) {
        String pkgName = context.getPackageName();
        // Checked first, so a non-empty admobBannerAdKey applies to every package, listed or not.
        if(!isNullOrEmpty(AdsConfig.getInstance().admobBannerAdKey)){
            return AdsConfig.getInstance().admobBannerAdKey;
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_H)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_K)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_C)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_B)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_M)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (pkgName.equalsIgnoreCase( LicensedPackages.PACKAGE_P)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_T)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_U)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_S)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else{
            // Unlisted packages with no remote banner key get "".
            return "";
        }
    }


    /**
     * Returns the native unit id from the package table only; no AdsConfig field is read. Fewer
     * packages are listed than in the banner or interstitial getters. For example, PACKAGE_G
     * matches no branch here and gets "", though it has a banner id.
     */
    public static String getNativeAdUnitId(Context context) {
        String pkgName = context.getPackageName();

        if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {
           return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
         }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_S)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        }else{
            // Fallback for every package not in the native list.
            return "";
        }
    }

    /**
     * There is no remote override. Compare getGiftNativeAdUnitId, which does read a remote
     * field.
     */
    public static String getRewardedAdUnitId(Context context) {
        String pkgName = context.getPackageName();

        // The list is wider than getNativeAdUnitId's: packages G, I, L and T get a rewarded id
        // here but fall through to "" in the native getter.
        if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_T)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_S)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        }else{
            // Unlisted packages, such as B or K, get "".
            return "";
        }
    }

    /**
     * Returns the app-open unit id from the package table alone. Only F, L, P, A, R, N and E are
     * listed, so every other package, even one with banner and interstitial ids, gets "".
     */
    public static String getAppOpenAdUnitId(Context context) {
        String pkgName = context.getPackageName();

        if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        }else{
            // This else is the only path for an unlisted package; the method has no trailing
            // return after the chain.
            return "";
        }

    }

    /**
     * Resolves the full-screen unit id with admobScreenAdKey as the override, then a package chain
     * with the same members as getInterstitialAdUnitId's, where every listed package, PACKAGE_K
     * included, has a non-empty id.
     */
    public static String getScreenAdUnitId(Context context) {
        String pkgName = context.getPackageName();
        // Checked before any package comparison, so a non-empty admobScreenAdKey is returned even
        // for unlisted packages.
        if(!isNullOrEmpty(AdsConfig.getInstance().admobScreenAdKey)){
        return AdsConfig.getInstance().admobScreenAdKey;
    }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_K)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_H)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_C)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_B)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_M)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_T)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_U)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_S)) {
            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else{
            // Fallback when the override is empty and no constant matched.
            return "";
        }
    }

    /**
     * Returns the small banner unit id from the package table only. Unlike getBannerAdUnitId it
     * reads no AdsConfig field, so setting admobBannerAdKey remotely changes the regular banner id
     * but not this one.
     */
    public static String getSmallBannerAdUnitId(Context context) {
        String pkgName = context.getPackageName();

        if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_S)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        }else{
            return "";
        }
    }

    /**
     * Returns the SDK key by package, with no remote override. There is no pkgName local, so each
     * branch calls getPackageName() itself. Several matches yield "" rather than a key, so a
     * caller cannot tell a listed package with no key from an unlisted one by the result alone.
     */
    public static String getSdkKey(Context context){

        if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_K)) {
            // PACKAGE_K is listed but gets "", the same as an unlisted package.
            return "";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_H)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_M)) {
            // PACKAGE_M likewise returns "" explicitly.
            return "";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "YOUR_SDK_KEY";
        }else if (context.getPackageName().equalsIgnoreCase("org.wysaid.cgedemo")) {
            return "";
        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_T)) {
            return "YOUR_SDK_KEY";
        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {
            return "YOUR_SDK_KEY";
        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_S)) {
            return "YOUR_SDK_KEY";
        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_O)) {

        }

        // Shared exit for unlisted packages and for a PACKAGE_O match, whose branch body is empty
        // and so drops through to this return of "".
        return "";
    }


    /**
     * Resolves the gift native unit id: a non-empty value in an AdsConfig field wins, otherwise
     * the package chain decides. The list differs from getNativeAdUnitId's: it adds G and I.
     */
    public static String getGiftNativeAdUnitId(Context context) {
        String pkgName = context.getPackageName();
        // The override follows the same isNullOrEmpty test as the other getters, so "" or null in
        // AdsConfig leaves the package table in charge.
        if(!isNullOrEmpty(AdsConfig.getInstance().fbGiftNativeAdKey)){
            return AdsConfig.getInstance().fbGiftNativeAdKey;
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_S)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {

            return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

        }else{
            // Fallback when neither the remote field nor any listed package gives a value.
            return "";
        }
    }



    /**
     * Returns a numeric placement id as a primitive long. A remote inmobiScreenAdKey wins when it
     * is non-zero; otherwise the package chain gives either a table number or 0. Packages H, F, K,
     * B, L and M match but return 0, so for callers they look the same as an unlisted package.
     */
    public static long getInMobiScreenPlacementId(Context context) {
        String pkgName = context.getPackageName();
        // A long cannot be null, so 0 is the "unset" test. The check is != 0, not > 0, so a
        // negative remote value would be returned too. For example, a remote 0 with PACKAGE_G
        // falls through to the PACKAGE_G branch, while a remote 5 returns 5 for any package.
        if(AdsConfig.getInstance().inmobiScreenAdKey !=0){
            return AdsConfig.getInstance().inmobiScreenAdKey;
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {

            return 1559167790485L;
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_H)) {

            // PACKAGE_H is listed but returns 0, the same value as the fallback.
            return 0;
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {

            return 1561072941124L;
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {

            return 0;
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {

            return 1559069576710L;
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_K)) {

            return 0;
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_C)) {

            return 1560062222776L;
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {

            return 1558664876630L;

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {

            return 1559259367466L;

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {

            return 1562669362892L;

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_B)) {

            return 0;
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {

            return 0;
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_M)) {

            return 0;
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {

            return 1558869247526L;
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {

            return 1561785985631L;
        }else{
            // The fallback is 0, not a sentinel such as -1. A caller must treat 0 as "no value"
            // itself.
            return 0;
        }
    }

    /**
     * Returns the placement id by package, with no remote override. It lists the same packages as
     * getAppKey, so for every package the two getters are either both non-empty or both "".
     */
    public static String getPlacementId(Context context) {
        String pkgName = context.getPackageName();

        if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {

            return "YOUR_PLACEMENT_ID";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {

            return "YOUR_PLACEMENT_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_J)) {

            return "YOUR_PLACEMENT_ID";
        }  else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_I)) {

            return "YOUR_APP_ID";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_G)) {

            return "YOUR_PLACEMENT_ID";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {

            return "YOUR_PLACEMENT_ID";

        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {

            return "YOUR_PLACEMENT_ID";
        } else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_Q)) {
            return "YOUR_PLACEMENT_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "YOUR_PLACEMENT_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "YOUR_PLACEMENT_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_T)) {
            return "YOUR_PLACEMENT_ID";
         }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_V)) {
            return "YOUR_PLACEMENT_ID";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "YOUR_PLACEMENT_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_H)) {
            return "YOUR_PLACEMENT_ID";
        }else if (pkgName.equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {
            return "YOUR_PLACEMENT_ID";
        }else{
            // Fallback for packages outside that list.
            return "";
        }
    }

    /**
     * Returns the banner placement id by package, reading the name from the context in every
     * branch. Only E, F, D, A, L, N, P and R are listed; every other package gets "".
     */
    public static String getBannerPlacementId(Context context) {
        context.getPackageName();

        if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {

            return "YOUR_BANNER_PLACEMENT_ID";
        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {

            return "YOUR_BANNER_PLACEMENT_ID";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {
            return "YOUR_BANNER_PLACEMENT_ID";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {
            return "YOUR_BANNER_PLACEMENT_ID";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "YOUR_BANNER_PLACEMENT_ID";

        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "YOUR_BANNER_PLACEMENT_ID";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "YOUR_BANNER_PLACEMENT_ID";

    }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "YOUR_BANNER_PLACEMENT_ID";
        }else{
            // Unlisted packages reach this else and get "".
            return "";
        }

    }


    /**
     * Returns the default full-screen placement id by package for the same packages as
     * getBannerPlacementId. A PACKAGE_S branch is also tested, but its body is empty.
     */
    public static String getDefaultPlacementId(Context context) {
        context.getPackageName();

        if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "YOUR_SCREEN_PLACEMENT_ID";

        } else if(context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {

            return "YOUR_SCREEN_PLACEMENT_ID";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {

            return "YOUR_SCREEN_PLACEMENT_ID";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {
            return "YOUR_SCREEN_PLACEMENT_ID";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "YOUR_SCREEN_PLACEMENT_ID";

        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "YOUR_SCREEN_PLACEMENT_ID";

        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "YOUR_SCREEN_PLACEMENT_ID";


        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "YOUR_SCREEN_PLACEMENT_ID";

        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_S)) {

        }
        // Shared exit that returns "" both for unlisted packages and for a PACKAGE_S match, whose
        // empty branch drops through to this line.
        return "";
    }

    /**
     * Returns the share-screen placement id by package, with the same package list and the same
     * empty PACKAGE_S branch as getDefaultPlacementId.
     */
    public static String getShareScreenPlacementId(Context context) {
        context.getPackageName();

        if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_E)) {
            return "YOUR_SHARE_SCREEN_PLACEMENT_ID";

        } else if(context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_F)) {

            return "YOUR_SHARE_SCREEN_PLACEMENT_ID";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_D)) {

            return "YOUR_SHARE_SCREEN_PLACEMENT_ID";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_A)) {
            return "YOUR_SHARE_SCREEN_PLACEMENT_ID";

        } else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_L)) {
            return "YOUR_SHARE_SCREEN_PLACEMENT_ID";

        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_N)) {
            return "YOUR_SHARE_SCREEN_PLACEMENT_ID";

        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_P)) {
            return "YOUR_SHARE_SCREEN_PLACEMENT_ID";
        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_R)) {
            return "YOUR_SHARE_SCREEN_PLACEMENT_ID";

        }else if (context.getPackageName().equalsIgnoreCase(LicensedPackages.PACKAGE_S)) {

        }
        // Reached by unlisted packages and by a PACKAGE_S match; both get "".
        return "";
    }

}
