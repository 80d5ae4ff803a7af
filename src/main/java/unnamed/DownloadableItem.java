package unnamed;

/**
 * An item of the catalogs that may be locked: getResId names it for the lock checks of
 * ResidLockManager.
 */
public abstract class DownloadableItem {
    public abstract String getResId();
}
