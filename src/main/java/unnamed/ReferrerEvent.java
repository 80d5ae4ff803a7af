/*
 * Typed event built on EventData whose getType always reports EventType.REFERRER.
 */
package unnamed;

public final class ReferrerEvent extends TypedEvent {
    public ReferrerEvent(final EventData data) {
        super(data);
    }

    @Override
    public final EventType getType() {
        return EventType.REFERRER;
    }
}
