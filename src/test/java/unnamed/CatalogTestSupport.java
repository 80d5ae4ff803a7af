/*
 * Polls a condition while pumping the main looper, and writes UTF-8 text files under a root
 * folder.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds (downloads answer on it from a worker thread). */
final class CatalogTestSupport {
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 500);
    }

    /**
     * Runs up to rounds passes of idle plus a 10 ms sleep, about 5 seconds at the default of 500.
     * If the condition never holds it returns quietly and the caller's assertion fails. The last
     * idle runs work queued after the final check.
     */
    static void waitFor(BooleanSupplier done, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void write(File root, String path, String text) throws Exception {
        // Parent folders are created so that a nested path can be written in one call.
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
