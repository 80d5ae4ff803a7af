/*
 * Builds the photo albums from one MediaStore query sorted newest first, and keeps them in a
 * singleton. load rebuilds the whole list and loadAlbum refreshes one album's photos. Writers swap
 * contents inside synchronized blocks, and getAlbums returns a copy of the list, although the
 * Album objects in it are shared.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * The albums of the device's photos, read from MediaStore. The first album holds every photo; the
 * others are the buckets, in the order of their newest photo.
 */
public class AlbumRepository {
    /** Album id of the first album, the one with every photo. */
    public static final long ALL_PHOTOS = 0;

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final AlbumRepository instance = new AlbumRepository();
    private final ArrayList<Album> albums = new ArrayList<>();

    public static AlbumRepository getInstance() {
        return instance;
    }

    /**
     * Copying under the lock lets callers iterate while a load swaps the list; the albums
     * themselves are not copied.
     */
    public synchronized ArrayList<Album> getAlbums() {
        return new ArrayList<>(albums);
    }

    /** Reads every photo again; allTitle names the first album. Returns whether there is any. */
    public boolean load(ContentResolver resolver, String allTitle) {
        // The "all photos" album is added first, so it is always element 0 when any photo exists.
        Album all = new Album(ALL_PHOTOS, allTitle);
        ArrayList<Album> found = new ArrayList<>();
        found.add(all);
        // Rows arrive newest first, so a bucket's album is created when its newest photo appears.
        // This orders albums by their newest photo.
        Cursor cursor = query(resolver, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    PhotoItem photo = photoAt(cursor);
                    // Column indexes follow the projection order in query: 0 is _ID, 1 is
                    // BUCKET_ID, 2 is BUCKET_DISPLAY_NAME.
                    long bucketId = cursor.getLong(1);
                    Album album = null;
                    for (Album a : found) {
                        // The a != all check keeps a bucket whose id equals ALL_PHOTOS from
                        // merging into the "all photos" album.
                        if (a.getAlbumId() == bucketId && a != all) {
                            album = a;
                        }
                    }
                    if (album == null) {
                        album = new Album(bucketId, cursor.getString(2));
                        found.add(album);
                    }
                    // The same PhotoItem object goes into both lists. For example, rows A(bucket
                    // 5), B(bucket 7), C(bucket 5) give All[A,B,C], 5[A,C], 7[B].
                    all.getMediaItems().add(photo);
                    album.getMediaItems().add(photo);
                }
            } finally {
                cursor.close();
            }
        }
        // With no photos, even the "all photos" album is dropped, so getAlbums returns an empty
        // list and this method returns false.
        if (all.getMediaItems().isEmpty()) {
            found.clear();
        }
        synchronized (this) {
            albums.clear();
            albums.addAll(found);
        }
        return !found.isEmpty();
    }

    /** Reads the photos of one album again, into the album already listed. */
    public void loadAlbum(ContentResolver resolver, long albumId) {
        // Looks the id up in a snapshot; if no album has that id, nothing is read.
        Album album = null;
        for (Album a : getAlbums()) {
            if (a.getAlbumId() == albumId) {
                album = a;
            }
        }
        if (album == null) {
            return;
        }
        ArrayList<PhotoItem> photos = new ArrayList<>();
        // ALL_PHOTOS has no bucket, so it reads every photo; any other id filters on BUCKET_ID.
        Cursor cursor = albumId == ALL_PHOTOS ? query(resolver, null, null)
                : query(resolver, MediaStore.Images.Media.BUCKET_ID + "=?", new String[]{String.valueOf(albumId)});
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    photos.add(photoAt(cursor));
                }
            } finally {
                cursor.close();
            }
        }
        // Only the photos are replaced; the album's title stays as it was last read by load.
        synchronized (this) {
            album.getMediaItems().clear();
            album.getMediaItems().addAll(photos);
        }
    }

    /**
     * The projection order fixes the column indexes that load and photoAt read.
     */
    private static Cursor query(ContentResolver resolver, String selection, String[] args) {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        return resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, args,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    private static PhotoItem photoAt(Cursor cursor) {
        // Builds the photo's content URI from its _ID in column 0.
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
        return new PhotoItem(uri);
    }
}
