package unnamed;

/**
 * Base of every list item: its key (the id its lock and download state go by), name, icon, lock
 * and, for a network item, where it downloads from and to.
 */
public class DownloadableItem {
    public String key;
    public String name;
    public String iconPath;
    public String url;
    public String relativePath;
    public String fileName;
    public ItemSource source = ItemSource.ASSET;
    public LockType lockType = LockType.LOCK_NONE;
    public DownloadState state;
    public float progress;

    /** The id under which ResidLockManager keeps this item's lock: the key, or the name where none is set. */
    public String getResId() {
        return key != null ? key : name;
    }
}
