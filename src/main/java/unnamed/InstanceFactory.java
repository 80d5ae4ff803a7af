/*
 * Implementations decide what to build from the container they are given.
 */
package unnamed;

/** Makes an object from the dependencies that container holds. */
public interface InstanceFactory {
  Object create(DependencyContainer container);
}
