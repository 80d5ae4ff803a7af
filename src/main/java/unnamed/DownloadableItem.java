package unnamed;

/**
 * Base of every list item: its key (the id its lock goes by).
 */
public class DownloadableItem {
    public String key;

    /** The id under which ResidLockManager keeps this item's lock. */
    public String getResId() {
        return key;
    }
}
