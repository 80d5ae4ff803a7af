/*
 * An expandable list group: a header image and the filter items listed under it.
 */
package unnamed;

import java.util.ArrayList;

/** A group of filter items shown under one header image. */
public class FilterGroup extends EffectItem {
    public String imagePath;
    public boolean expanded;
    public ArrayList<EffectItem> children = new ArrayList<>();
}
