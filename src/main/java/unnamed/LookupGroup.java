/*
 * A FilterGroup subclass with no members; only its type sets it apart.
 */
package unnamed;

public class LookupGroup extends FilterGroup {
}
