/*
 * Two constants in declaration order, LOCK_NONE first.
 */
package unnamed;

/** LOCK_WATCHADVIDEO: the item is used only after a rewarded video or the unlock-all purchase. */
public enum LockType {
    LOCK_NONE, LOCK_WATCHADVIDEO
}
