/*
 * One bottom-bar category of the filter editor: a label and its class type.
 */
package unnamed;

/** A bottom-bar category of the filter editor. */
public class FilterCategory {
    public String name;
    public FilterClassType type;
}
