/*
 * selectedCount starts at 0, and the setter takes any value; keeping it in step with the picker is
 * the caller's job.
 */
package unnamed;

/**
 * An entry of the photo picker: a photo or an album. selectedCount says how often the picker has
 * it selected.
 */
public abstract class MediaItem {
    private int selectedCount;

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
}
