package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * State shared by the editors: the current photo and its mask, which ImageReCropActivity edits, and
 * which chosen items are still locked (one per kind of item: a new pick in a list replaces the last).
 */
public class AutoBgConstant {
    public static MaskBmpInfo maskBmpInfo = new MaskBmpInfo();
    private static final int MAX_SAVE_SIZE = 2048;
    private static final LinkedHashMap<Class<?>, DownloadableItem> lockedItems = new LinkedHashMap<>();

    public static void setItemLocked(DownloadableItem item, boolean locked) {
        lockedItems.remove(item.getClass());
        if (locked) {
            lockedItems.put(item.getClass(), item);
        }
    }

    public static boolean hasLockedItem() {
        return !lockedItems.isEmpty();
    }

    /** The lock id of the item locked last, the one the purchase panel offers to unlock. */
    public static String getNearStrList() {
        String id = "";
        for (DownloadableItem item : lockedItems.values()) {
            id = item.getResId();
        }
        return id;
    }

    public static void clearAll() {
        lockedItems.clear();
    }

    /** The width a result is saved at: the photo's own width, at most MAX_SAVE_SIZE. */
    public static int getSaveImageSize(Context context) {
        if (maskBmpInfo != null && maskBmpInfo.sourceBitmap != null) {
            return Math.min(maskBmpInfo.sourceBitmap.getWidth(), MAX_SAVE_SIZE);
        }
        return Math.min(DensityUtil.getScreenWidth(context), MAX_SAVE_SIZE);
    }
}
