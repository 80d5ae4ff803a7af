/*
 * Carries the item reference it was given, without copying it.
 */
package unnamed;

/** Posted on the EventBus at each download state change of an item. */
public class LinkEvent {
    public DownloadableItem item;

    public LinkEvent(DownloadableItem item) {
        this.item = item;
    }
}
