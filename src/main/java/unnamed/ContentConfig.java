package unnamed;

/**
 * The splash's step for the content lists, which load through FilterCatalog and PortraitData from
 * the server ResourceConfig names; it has no setting of its own to read.
 */
public class ContentConfig {
    private static ContentConfig instance;

    public static synchronized ContentConfig getInstance() {
        if (instance == null) {
            instance = new ContentConfig();
        }
        return instance;
    }

    public void load() {
    }
}
