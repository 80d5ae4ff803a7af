/*
 * Describes one crop ratio offered in the crop strip. getPresets builds the fixed ratios that
 * follow the free option.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A crop ratio of the crop screen's strip: its title, its icon and selected icon, and the ratio
 * (0:0 for free cropping).
 */
public class AspectRatioItem {
    public String title;
    public int iconRes;
    public int selectedIconRes;
    public int ratioX;
    public int ratioY;

    public AspectRatioItem(String title, int iconRes, int selectedIconRes, int ratioX, int ratioY) {
        this.title = title;
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    /** The fixed ratios offered after "Free". */
    public static Collection<AspectRatioItem> getPresets() {
        ArrayList<AspectRatioItem> presets = new ArrayList<>();
        // Each pair is ratioX, ratioY; for example {9, 16} becomes the item titled "9:16", with
        // ratioX 9 and ratioY 16.
        int[][] ratios = {{1, 1}, {3, 4}, {4, 3}, {9, 16}, {16, 9}};
        for (int[] r : ratios) {
            // Every preset uses the free icons, so the presets differ only in their titles.
            presets.add(new AspectRatioItem(r[0] + ":" + r[1], AppDrawableIds.ratio_free, AppDrawableIds.ratio_free_sel, r[0], r[1]));
        }
        return presets;
    }
}
