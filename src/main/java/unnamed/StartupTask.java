package unnamed;

/**
 * The splash's last start-up step, given the app-wide config. The code names no work for it beyond
 * the steps the splash runs before it, so it has none of its own.
 */
public class StartupTask {
    public static void run(AdsConfig config) {
    }
}
