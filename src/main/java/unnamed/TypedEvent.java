/*
 * Base for events: each subclass fixes the kind, and the payload is set once at construction.
 */
package unnamed;

/** An event's data together with its kind. */
public abstract class TypedEvent {
  public final EventData data;

  public TypedEvent(EventData data) {
    this.data = data;
  }

  public abstract EventType getType();
}
