/*
 * Lists the ad networks a waterfall may name, each paired with the string its config entry
 * carries.
 */
package unnamed;

/**
 * The ad networks of the waterfalls. curString is the name the ads config uses for the network;
 * configs are matched against it ignoring case.
 */
public enum AdNetwork {
    None("none"),
    Admob("admob"),
    AppLovin("AppLovin"),
    LocalAd("localad"),
    Adcolony("adcolony"),
    UnityAD("unityad"),
    Facebook("facebook"),
    UPLTV("upltv"),
    Inmobi("inmobi"),
    Vungle("vungle");

    /**
     * This holds the config string, which differs from the enum's own name() (for example, "admob"
     * against Admob), so read it through curString.
     */
    private final String name;

    AdNetwork(String name) {
        this.name = name;
    }

    public String curString() {
        return name;
    }
}
