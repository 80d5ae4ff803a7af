/*
 * Puts an in-memory table in place of the media store authority under Robolectric. install()
 * registers the provider and empties the table. addPhoto writes a real PNG to the cache file named
 * by the new row's id, and openFile serves those files back. Ids are row count plus one, so they
 * start at 1 and begin again after install. query lists rows newest first and filters on bucket id
 * when a selection is given; insert only adds a row and writes no file.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's media store for tests: each row (id, bucket id, bucket name) is a file in the app's
 * cache; photos are added by the test, inserted rows are saved pictures. Queries list the newest
 * first, optionally of one bucket.
 */
public class TestMediaProvider extends ContentProvider {
    /**
     * Static, so the provider instance Robolectric creates and the static helpers share one table;
     * each row is {id, bucket id, bucket name}, the column order query uses.
     */
    private static final ArrayList<Object[]> rows = new ArrayList<>();

    public static void install() {
        // The static table would otherwise keep rows from earlier tests, so this belongs before
        // each use of the provider.
        rows.clear();
        Robolectric.setupContentProvider(TestMediaProvider.class, MediaStore.AUTHORITY);
    }

    /** Adds a solid-coloured w x h photo to the bucket and returns its uri. */
    public static Uri addPhoto(long bucketId, String bucketName, int color, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The row is added before the file is written, so the new size is the id: the third photo
        // gets id 3, is written to media3 and is returned as a uri ending in 3.
        rows.add(new Object[]{(long) rows.size() + 1, bucketId, bucketName});
        try (FileOutputStream out = new FileOutputStream(file(rows.size()))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.size());
    }

    public static File file(long id) {
        // One file per id in the app's cache directory, named "media" followed by the id, the same
        // name openFile resolves.
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "media" + id);
    }

    /** Runs the main looper (and its frames) until the condition holds, for up to 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is 10 s after the call; it is checked only after the condition fails, so a
        // condition that already holds returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The sleep gives background threads time to work; idleFor then advances the main
            // looper's clock by 20 ms and runs whatever has become due.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserted rows get bucket -1, so a query for a real bucket never lists them; the id
        // follows the same count-plus-one rule.
        rows.add(new Object[]{(long) rows.size() + 1, -1L, "saved"});
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opens the file the id maps to; a photo row already has one, while an inserted row's file
        // exists only once something opens it in a write mode, and reading a missing file throws
        // FileNotFoundException.
        return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports one row changed without storing any values.
        return 1;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
        // Walking from the end lists newest first, whatever sortOrder asks for.
        for (int i = rows.size() - 1; i >= 0; i--) {
            // Any non-null selection is read as a bucket filter on selectionArgs[0], compared as
            // text: bucket 5 matches "5"; the selection text itself is never read.
            if (selection == null || String.valueOf(rows.get(i)[1]).equals(selectionArgs[0])) {
                cursor.addRow(rows.get(i));
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Removes nothing, so rows and files stay until install.
        return 0;
    }
}
