package unnamed;

/**
 * The splash's step for the content lists. The lists themselves load through FilterCatalog and
 * PortraitData, which the splash calls next, from the server ResourceConfig names; the code reads no
 * other content setting, so load() has nothing of its own to read.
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
