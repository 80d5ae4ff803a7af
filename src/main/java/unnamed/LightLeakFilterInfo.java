/*
 * An EffectItem subclass with no members; only its type sets it apart.
 */
package unnamed;

public class LightLeakFilterInfo extends EffectItem {
}
