/*
 * There is one eagerly made instance. ids is a LinkedHashSet, so a repeated register changes
 * nothing and iteration keeps first-registration order.
 */
package unnamed;

import java.util.LinkedHashSet;

/** The ids of the filter groups built so far. */
public class LookupRegistry {
    private static final LookupRegistry instance = new LookupRegistry();
    public final LinkedHashSet<String> ids = new LinkedHashSet<>();

    public static LookupRegistry getInstance() {
        return instance;
    }

    public void register(String id) {
        ids.add(id);
    }
}
