package unnamed;

/** Gives the object registered for a class. */
public interface DependencyContainer {
  <T> T get(Class<T> type);
}
