package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A media store for tests: photos made by the test, each a PNG file in a bucket; inserts become new files. */
public class FakeMediaProvider extends ContentProvider {
    static final ArrayList<Object[]> rows = new ArrayList<>();

    public static void register() {
        rows.clear();
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    }

    /** Adds a solid-coloured w x h photo to the bucket and returns its uri. */
    public static Uri addPhoto(long bucketId, String bucketName, int color, int w, int h) throws Exception {
        long id = rows.size() + 1;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file(id))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        rows.add(new Object[]{id, bucketId, bucketName});
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /** Runs the main looper (and its frames) until the condition holds, for up to 10 s. */
    public static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    public static File file(long id) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + id);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (selection == null || String.valueOf(rows.get(i)[1]).equals(args[0])) {
                cursor.addRow(rows.get(i));
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new Object[]{(long) rows.size() + 1, -1L, "saved"});
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.size());
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
