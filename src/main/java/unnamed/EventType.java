/*
 * The kinds a TypedEvent can have; REFERRER is the only one.
 */
package unnamed;

/** The kinds of TypedEvent. */
public enum EventType {
  REFERRER
}
