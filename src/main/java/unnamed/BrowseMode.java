package unnamed;

/**
 * What the photo picker shows: the photos of one album, or the album list.
 */
public enum BrowseMode {
    files, folder
}
