package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import galdevio.camera.com.commonlib.BaseApplication;

/**
 * A ribbon: art drawn behind the person (backPath) and in front of it (frontPath), over the whole
 * view when isBg. Asset items name asset paths; a network item comes as a zip (zipPath), which
 * unpack turns into files.
 */
public class CircleSurroundImageInfo extends EffectItem {
    public String backPath;
    public String frontPath;
    public boolean isBg;
    public boolean isNew;
    public String zipPath;

    /** The back art when top, else the front art; null when it can't be read. */
    public Bitmap loadSurroundBitmap(boolean top) {
        String p = top ? backPath : frontPath;
        if (p == null || p.isEmpty()) {
            return null;
        }
        if (source == ItemSource.NETWORK) {
            return BitmapFactory.decodeFile(p);
        }
        try (InputStream in = BaseApplication.appContext.getAssets().open(p)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /**
     * Unpacks the downloaded zip into a folder named by key beside it; backPath and frontPath then
     * name its back.* and front.* pictures. A zip that can't be read is logged and leaves them.
     */
    public void unpack(File zip) {
        File dir = new File(zip.getParentFile(), key);
        dir.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            byte[] buf = new byte[8192];
            for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                // Only the entry's own name counts, so nothing lands outside dir.
                File f = new File(dir, new File(e.getName()).getName());
                if (e.isDirectory()) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(f)) {
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                if (f.getName().startsWith("back.")) {
                    backPath = f.getPath();
                } else if (f.getName().startsWith("front.")) {
                    frontPath = f.getPath();
                }
            }
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
    }
}
