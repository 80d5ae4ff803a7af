/*
 * Names the nine bottom-bar categories of the filter editor, from focus to adjust.
 */
package unnamed;

/** The editor's bottom-bar categories (FilterCatalog.filterCategories). */
public enum FilterClassType {
    CLASS_FOCUS, CLASS_BGFILTER, CLASS_RIBBON, CLASS_LOOKUP, CLASS_LIGHTLEAK, CLASS_DUST, CLASS_GRADIENT, CLASS_GLITCH, CLASS_ADJUST
}
