package unnamed;

/** From API 29 the calls that ViewImplApi23 uses are public; it needs nothing else. */
public class ViewImplApi29 extends ViewImplApi23 {}
