/*
 * A static start-up hook that is called with the shared ad config.
 */
package unnamed;

/** The splash's last start-up step, given the app-wide config; the splash's earlier steps do its work. */
public class StartupTask {
    public static void run(AdsConfig config) {
    }
}
