/*
 * Two constants with no fields or behaviour of their own.
 */
package unnamed;

/** Where an item's file comes from: the app's assets, or the resource server (downloaded first). */
public enum ItemSource {
    ASSET, NETWORK
}
