package unnamed;

/** The data an event carries; a TypedEvent says what kind it is. */
public class EventData {}
