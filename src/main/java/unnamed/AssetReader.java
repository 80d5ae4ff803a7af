/*
 * Reads a whole bundled asset into a String. The file name is relative to assets/, and an I/O
 * failure is thrown to the caller.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads a text file bundled under assets/. */
public class AssetReader {
    public static String readAsset(Context context, String fileName) throws IOException {
        // try-with-resources closes the asset stream even when reading throws.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, and each chunk of up to 4096 bytes is appended as
            // it arrives.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps a multi-byte UTF-8 character intact when it is split
            // across two chunks.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
