/*
 * Built once under a lock, and load runs only then, so a property set later is not picked up.
 */
package unnamed;

/**
 * Where network items and the online catalog JSON come from: the resource server's base address,
 * taken from the system property "autobg.resource.server" when set, else the default.
 */
public class ResourceConfig {
    public static final String SERVER_PROPERTY = "autobg.resource.server";
    private static ResourceConfig instance;
    public String baseUrl = "http://127.0.0.1:8080/";

    public static synchronized ResourceConfig getInstance() {
        if (instance == null) {
            instance = new ResourceConfig();
            instance.load();
        }
        return instance;
    }

    public void load() {
        String url = System.getProperty(SERVER_PROPERTY);
        if (url != null && !url.isEmpty()) {
            // A missing trailing slash is added, so base and relative path join with one slash; an
            // empty property keeps the default.
            baseUrl = url.endsWith("/") ? url : url + "/";
        }
    }
}
