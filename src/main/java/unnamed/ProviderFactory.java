/*
 * A single shared factory that wraps the container's RequiredDependency in a new DependentService.
 */
package unnamed;

public final class ProviderFactory implements InstanceFactory {
    public static final InstanceFactory instance = new ProviderFactory();

    @Override
    public final Object create(DependencyContainer container) {
        return new DependentService(container.get(RequiredDependency.class));
    }
}
