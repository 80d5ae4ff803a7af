package unnamed;

/** A sticker set: its key is the set's upper-cased name, which its stickers' keys start with. */
public class StickerData extends DownloadableItem {
}
