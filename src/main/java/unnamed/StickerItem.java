package unnamed;

/** A portrait sticker: an asset (fileName is its asset path) or a file downloaded from url. */
public class StickerItem extends DownloadableItem {
}
