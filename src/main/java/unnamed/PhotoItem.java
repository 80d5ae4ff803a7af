/*
 * A MediaItem whose only data is its content uri, fixed at construction.
 */
package unnamed;

import android.net.Uri;

/**
 * One photo of the media store, by its content uri.
 */
public class PhotoItem extends MediaItem {
    private final Uri uri;

    public PhotoItem(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
