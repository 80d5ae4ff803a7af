package unnamed;

/** Names the window a view is attached to: two are equal when they name the same window. */
public interface WindowId {}
