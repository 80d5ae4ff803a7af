/*
 * Holds app-wide ad and feature settings drawn from a remote config client and an ads JSON model.
 * getInstance lazily builds the shared instance, sets up the client with a 12-hour minimum fetch
 * interval and copies the client's current values into public fields. fetchAds first restores the
 * ads model from shared preferences, falling back to a bundled asset. It then starts a remote
 * fetch whose completion re-applies the values and runs the caller's callback, and it also
 * re-applies the values at once. parseAdsJson saves each non-empty JSON it receives to
 * preferences, so the latest remote ads JSON becomes the saved copy read on the next start.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import galdevio.camera.com.commonlib.BaseApplication;

public class AdsConfig {

    public static AdsConfig instance;

    /**
     * Preferences key under which parseAdsJson saves the last non-empty ads JSON and from which
     * fetchAds reads it back.
     */
    public static String GLOBAL_ADS_JSON_KEY = "AdsItemModel_globaladsjson";

    public RemoteConfigClient remoteConfig = null;

    /**
     * The defaults below hold until applyRemoteConfig first runs; each run overwrites them with
     * whatever the client returns for each key.
     */
    public double randomShowRate = 0;
    public String fbGiftNativeAdKey = "";
    public String admobRewardAdKey = "";
    public String admobScreenAdKey = "";
    public String admobBannerAdKey = "";
    public String adcolonyRewardAdKey = "";
    public String adcolonyScreenAdKey = "";
    public String adcolonyBannerAdKey = "";
    /**
     * Filled by casting the remote double to long, which truncates, e.g. 12.9 becomes 12.
     */
    public long inmobiScreenAdKey = 0;
    public double fbNativeAdRate = 100;

    public boolean openFiveStarLock = false;
    public double openFiveStarMaxAppOpenNum = 3;
    public boolean fiveStarToUnlockFilter = false;

    public boolean needShowRootDialog = false;
    public String rootDialogContent = "";
    public String rootDialogTitle = "";
    public String rootDialogButtonText =  "";
    public String rootDialogButtonUrl =  "";

    public String collageBgJson = "";

    public String tiezhiInfoJson = "";

    public String fontInfoJson = "";

    public double maxOpenNumInAlbum = 4;
    public double currentOpenNumInAlbum = 3;

    /**
     * Replaced only by parseAdsJson; the ad-type getters delegate to it, so they see the model
     * from the latest parse.
     */
    public AdsModel adsModel = new AdsModel();

    public static AdsConfig getInstance(){
        if(instance == null){
            try {
                // The instance is assigned before initialization runs, so if a later step throws,
                // this partly filled object stays stored and later calls return it without
                // retrying.
                instance = new AdsConfig();
                instance.initRemoteConfig();
                // initRemoteConfig logs its own errors, so if it left remoteConfig null this call
                // throws on its first read and the error is only logged here.
                instance.applyRemoteConfig();
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
        return instance;
    }


    public void fetchAds(Runnable r) {


        try {
            // The bundled asset is read on every call and serves as the preferences default when
            // nothing has been saved yet.
            String defaultJson = AssetReader.readAsset(BaseApplication.appContext, "adsmodel_default.json");
            String savedAdsJson = Prefs.getString(BaseApplication.appContext, GLOBAL_ADS_JSON_KEY, defaultJson);
            // A saved empty string skips parsing and leaves adsModel unchanged.
            if (!savedAdsJson.equalsIgnoreCase("")) {
                // parseAdsJson also writes this string back under the same preferences key.
                parseAdsJson(savedAdsJson);
            }
        }catch (Throwable e){
            ErrorLogger.log(e);
        }


        try {

            // r runs once: from the complete listener after a successful fetch, else from the
            // cancel or failure listener (the complete listener also hears those, so it skips r
            // then). If applyRemoteConfig throws inside the complete listener, that listener
            // skips r.
            remoteConfig.fetch()
                    .addOnCompleteListener(task -> {
                        try {
                            applyRemoteConfig();
                            if(r!=null && task.isSuccessful()){
                                r.run();
                            }
                        } catch (Throwable e) {
                            ErrorLogger.log(e);
                        }
                    })
                    .addOnCanceledListener(()->{
                        if(r!=null){
                            r.run();
                        }
                    })
                    .addOnFailureListener((e)->{
                        if(r!=null){
                            r.run();
                        }
                    });
        }catch (Throwable e){
            ErrorLogger.log(e);
        }

        // Applies the values the client already holds without waiting for the fetch; the complete
        // listener applies them again once the fetch ends.
        try {
            applyRemoteConfig();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }


    }

    /**
     * Each getter reads adsModel at call time, so its result changes after a later parse replaces
     * the model.
     */
    public AdConfigModel getScreenAdConfig(){
        return adsModel.getScreenAdConfig();
    }

    public AdConfigModel getBannerAdConfig(){
        return adsModel.getBannerAdConfig();
    }

    public AdConfigModel getNativeAdConfig(){
        return adsModel.getNativeAdConfig();
    }

    public AdConfigModel getRewardAdConfig(){
        return adsModel.getRewardAdConfig();
    }


    public final void initRemoteConfig(){
        try {

            long cacheExpirationHours = 12;
            // 12 hours converts to 43200 seconds, passed as the minimum interval between fetches.
            long cacheExpiration = TimeUnit.HOURS.toSeconds(cacheExpirationHours);
            RemoteConfigClient configClient = RemoteConfigClient.getInstance();
            remoteConfig = configClient;
            RemoteConfigSettings.Builder builder = new RemoteConfigSettings.Builder();

            builder.setMinimumFetchIntervalInSeconds(cacheExpiration);
            configClient.setConfigSettings(builder.build());
            configClient.setDefaults(RemoteConfigDefaults.remote_config_defaults);

        } catch (Throwable e) {
            ErrorLogger.log(e);
        }

    }

    /**
     * Null or empty input returns at once, which keeps both the current model and the saved copy.
     */
    public void parseAdsJson(String savedAdsJson){
        if (savedAdsJson != null && !savedAdsJson.equalsIgnoreCase("")) {

            // The string is saved before parsing, so JSON that fails to parse is still stored and
            // is read back by fetchAds on the next run.
            Prefs.putString(BaseApplication.appContext, GLOBAL_ADS_JSON_KEY, savedAdsJson);
            try {
                Gson gson = new Gson();
                // Gson returns null for input such as the JSON literal null, which sends control
                // to the asset fallback; malformed JSON throws instead, which is logged and keeps
                // the old model.
                AdsModel tmpAdsModel = gson.fromJson(savedAdsJson, AdsModel.class);
                if(tmpAdsModel != null && savedAdsJson.length() > 0){
                    adsModel = tmpAdsModel;
                } else {
                    String savedAdsJsonDefault = AssetReader.readAsset(BaseApplication.appContext, "adsmodel_default.json");
                    tmpAdsModel = gson.fromJson(savedAdsJsonDefault, AdsModel.class);
                    // If the asset also parses to null, adsModel becomes null and the getters
                    // above then throw when they delegate.
                    adsModel = tmpAdsModel;
                }
            } catch (Throwable e) {
                ErrorLogger.log(e);
            }
        }
    }

    /**
     * Reads the keys in order; if one read throws, the remaining reads are skipped, so earlier
     * fields hold new values and later ones keep their old ones.
     */
    public void applyRemoteConfig() throws  Throwable {
        double gotoHandleActivityCountMax = remoteConfig.getDouble("gotoHandleActivityCountMax");
        double ShowFBBannerAdRate = remoteConfig.getDouble("ShowFBBannerAdRate");
        double ShowAdmobBannerAdRate = remoteConfig.getDouble("ShowAdmobBannerAdRate");
        double ShowInmobiBannerAdRate = remoteConfig.getDouble("ShowInmobiBannerAdRate");
        boolean needShowBanner = remoteConfig.getBoolean("needShowBanner");

        openFiveStarLock = remoteConfig.getBoolean("openFiveStarLock");
        openFiveStarMaxAppOpenNum = remoteConfig.getDouble("openFiveStarMaxAppOpenNum");
        fiveStarToUnlockFilter = remoteConfig.getBoolean("fiveStarToUnlockFilter");
        boolean tempNeedRootResumeScreenAd = remoteConfig.getBoolean("tempNeedRootResumeScreenAd");

        randomShowRate = remoteConfig.getDouble("randomShowAds");

        double ShowAdmobRewardAdRate = remoteConfig.getDouble("ShowAdmobRewardAdRate");

        fbNativeAdRate = remoteConfig.getDouble("ShowFBNativeAdRate");

        double canShowAppPurchaseViewScreenAdRate = remoteConfig.getDouble("canShowAppPurchaseViewScreenAdRate");

        String FBScreenAdKey = remoteConfig.getString("FBScreenAdKey");
        String FBBannerAdKey = remoteConfig.getString("FBBannerAdKey");
        String FBRewardAdKey = remoteConfig.getString("FBRewardAdKey");
        String FBNativeAdKey = remoteConfig.getString("FBNativeAdKey");


        admobRewardAdKey = remoteConfig.getString("AdmobRewardAdKey");
        admobScreenAdKey = remoteConfig.getString("AdmobScreenAdKey");
        admobBannerAdKey = remoteConfig.getString("AdmobBannerAdKey");
        adcolonyBannerAdKey = remoteConfig.getString("AdcolonyBannerAdKey");
        adcolonyRewardAdKey = remoteConfig.getString("AdcolonyRewardAdKey");
        adcolonyScreenAdKey = remoteConfig.getString("AdcolonyScreenAdKey");


        fbGiftNativeAdKey = remoteConfig.getString("FBGiftNativeAdKey");
        String admobGiftNativeAdKey = remoteConfig.getString("AdmobGiftNativeAdKey");


        double InmobiRewardAdKey = remoteConfig.getDouble("InmobiRewardAdKey");
        inmobiScreenAdKey =(long) remoteConfig.getDouble("InmobiScreenAdKey");
        double InmobiBannerAdKey = remoteConfig.getDouble("InmobiBannerAdKey");
        double InmobiNativeAdKey = remoteConfig.getDouble("InmobiNativeAdKey");
        double ShowShareAdRate = remoteConfig.getDouble("ShowShareAdRate");
        double ShowHomeAdRate = remoteConfig.getDouble("ShowHomeAdRate");
        double ScreenAdShowSpacingTime = remoteConfig.getDouble("ScreenAdShowSpacingTime");

        String loadAdTips = remoteConfig.getString("loadAdTips");

        String localPushConfig = remoteConfig.getString("localPushConfig");

        String localUpdateLogStr = remoteConfig.getString("localUpdateLogStr");

        needShowRootDialog = remoteConfig.getBoolean("needShowRooDialog");
        rootDialogButtonText =  remoteConfig.getString("rootDialogButtonText");
        rootDialogButtonUrl = remoteConfig.getString("rootDialogButtonUrl");
        rootDialogContent = remoteConfig.getString("rootDialogContent");
        rootDialogTitle = remoteConfig.getString("rootDialogTitle");


        boolean needShowNativeIconAd = remoteConfig.getBoolean("needShowNativeIconAd");

        boolean needAutoBgRootIcon = remoteConfig.getBoolean("needAutoBgRootIcon");


        // An empty remote value is ignored by parseAdsJson, so the model restored from preferences
        // or the asset stays in place.
        String globalAdsJson = remoteConfig.getString("GlobalAdsJson");
        parseAdsJson(globalAdsJson);



        collageBgJson = remoteConfig.getString("collageBgJson");


        tiezhiInfoJson = remoteConfig.getString("tiezhiInfoJson");

        fontInfoJson = remoteConfig.getString("fontInfoJson");


        maxOpenNumInAlbum = remoteConfig.getDouble("maxOpenNumInAlbum");
        currentOpenNumInAlbum = remoteConfig.getDouble("currentOpenNumInAlbum");

    }

}
