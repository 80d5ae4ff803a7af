/*
 * Describes one entry of a waterfall as Gson reads it: the network name, the chance of being
 * tried, and the fields of a house ad.
 */
package unnamed;

/**
 * One network entry of an ad waterfall, read from the ads JSON by Gson. percent is the chance (0 to
 * 100) that the entry is tried when the walk reaches it; an entry without one is always tried.
 * imageUrl, clickUrl and title describe a local (house) ad.
 */
public class AdItem {
    /**
     * Empty-string defaults keep these getters from returning null when the JSON leaves a field
     * out, because Gson keeps field initializers for absent keys.
     */
    private String name = "";
    private int percent = 100;
    private String imageUrl = "";
    private String clickUrl = "";
    private String title = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPercent() {
        return percent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getTitle() {
        return title;
    }
}
