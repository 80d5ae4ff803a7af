package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * State shared by the editors: the current photo and its mask, which ImageReCropActivity edits, and
 * which chosen items are still locked (ResidLockManager's lock list, which a rewarded unlock clears).
 */
public class AutoBgConstant {
    public static MaskBmpInfo maskBmpInfo = new MaskBmpInfo();
    private static final int MAX_SAVE_SIZE = 2048;
    /** The lock id of the item each list uses, by item class (each list holds one class). */
    private static final HashMap<Class<?>, String> itemIdsInUse = new HashMap<>();

    /** The item replaces the one its list used before, and with it that item's lock. */
    public static void setItemLocked(DownloadableItem item, boolean locked) {
        ResidLockManager.setLockStateById(itemIdsInUse.put(item.getClass(), item.getResId()), false);
        ResidLockManager.setLockState(item, locked);
    }

    public static boolean hasLockedItem() {
        return ResidLockManager.hasLockIds();
    }

    /** The lock id of the item locked last, the one the purchase panel offers to unlock. */
    public static String getLastLockId() {
        return ResidLockManager.getLastLockId();
    }

    public static void clearAll() {
        ResidLockManager.lockIds.clear();
        itemIdsInUse.clear();
    }

    /** The width a result is saved at: the photo's own width, at most MAX_SAVE_SIZE. */
    public static int getSaveImageSize(Context context) {
        if (maskBmpInfo != null && maskBmpInfo.sourceBitmap != null) {
            return Math.min(maskBmpInfo.sourceBitmap.getWidth(), MAX_SAVE_SIZE);
        }
        return Math.min(DensityUtil.getScreenWidth(context), MAX_SAVE_SIZE);
    }
}
