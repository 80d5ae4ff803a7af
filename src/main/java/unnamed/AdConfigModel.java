/*
 * Holds one ad kind's waterfall as read by Gson: how often an ad is requested at all, and the
 * network entries that are walked in list order.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The waterfall of one ad kind: the chance (0 to 100) that an ad is requested at all, and the
 * networks in the order they are tried.
 */
public class AdConfigModel {
    /**
     * Defaults to 100, so a config that leaves out showPercent always requests an ad; items has no
     * default and stays null when the JSON omits it.
     */
    private int showPercent = 100;
    private ArrayList<AdItem> items;

    public int getShowPercent() {
        return showPercent;
    }

    public void setShowPercent(int showPercent) {
        this.showPercent = showPercent;
    }

    public ArrayList<AdItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<AdItem> items) {
        this.items = items;
    }
}
