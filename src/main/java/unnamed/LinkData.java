/*
 * Holds only the id; nothing here checks its case or form.
 */
package unnamed;

/** A ribbon group: its id is the upper-cased folder name that its items' ids start with. */
public class LinkData {
    public String id;
}
