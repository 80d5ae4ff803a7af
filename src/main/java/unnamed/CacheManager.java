package unnamed;

/**
 * Drops the catalog's cached lists when an edit session ends, so the next editor builds them again
 * with the lock state of that moment.
 */
public class CacheManager {
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    public void clear() {
        FilterCatalog.FilterListStore store = FilterCatalog.FilterListStore.INSTANCE;
        store.getLookupFilters().clear();
        store.getToolFilters().clear();
        store.getColorBlendFilters().clear();
        store.getLightLeakFilters().clear();
        store.getDustFilters().clear();
        store.getThreeDFilters().clear();
        store.getNormalFilters().clear();
    }
}
