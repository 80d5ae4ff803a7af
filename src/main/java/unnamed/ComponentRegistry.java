/*
 * Keeps a fixed map from class to object. A Builder collects entries in its public mutable map,
 * build() copies them into a read-only map, and lookups match on the exact class key.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ComponentRegistry implements DependencyContainer {
    public final Map<Class<?>, Object> componentMap;

    public ComponentRegistry(Builder builder) {
        // Copies the builder's map, so later changes to the builder leave this registry unchanged.
        // Writes through componentMap throw UnsupportedOperationException.
        componentMap = Collections.unmodifiableMap(new HashMap<>(builder.components));
    }

    public boolean hasComponent(Class<? extends Object> cls) {
        // Can return true while get returns null, because a HashMap key may map to a null value.
        return componentMap.containsKey(cls);
    }

    /** The object registered for exactly this class, or null. */
    @Override
    public <T> T get(Class<T> type) {
        // cast lets null through, and it throws ClassCastException if the stored object is not an
        // instance of type.
        return type.cast(componentMap.get(type));
    }


    public static final class Builder {

        public final Map<Class<?>, Object> components;

        public Builder() {
            this.components = new HashMap<>();
        }

        public ComponentRegistry build() {
            return new ComponentRegistry(this);
        }
    }

}
