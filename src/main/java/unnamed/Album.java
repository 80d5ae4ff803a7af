/*
 * Stores a media-store bucket's id, its title and a mutable photo list that AlbumRepository fills.
 * The "all photos" album uses the id ALL_PHOTOS.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A media store bucket (folder) with its photos, newest first.
 */
public class Album extends MediaItem {
    private final long albumId;
    private final String title;
    /**
     * The getter returns this live list itself, and AlbumRepository adds to and replaces its
     * contents.
     */
    private final ArrayList<PhotoItem> mediaItems = new ArrayList<>();

    public Album(long albumId, String title) {
        this.albumId = albumId;
        this.title = title;
    }

    public long getAlbumId() {
        return albumId;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<PhotoItem> getMediaItems() {
        return mediaItems;
    }
}
