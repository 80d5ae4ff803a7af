/*
 * A dust filter list item; it has exactly the fields and icon loading of EffectItem and adds none.
 */
package unnamed;

public class DustFilterInfo extends EffectItem {
}
