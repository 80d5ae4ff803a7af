/*
 * An EffectItem whose only addition is the public index field.
 */
package unnamed;

/** A 3D (glitch) effect by number; -1 is none. */
public class IdItem extends EffectItem {
    public int index = -1;
}
