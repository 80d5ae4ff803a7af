/*
 * Checks that a lock expiry set through ResidLockManager, keyed by item name, affects only that
 * name and is lifted again by a negative value.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResidLockManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void anExpiryUnlocksTheItemUntilItPasses() {
        // After an expiry of 3, both the lock check and the filter-lock check read as active for
        // this name alone.
        ResidLockManager.setLockExpiration(context, "NEON 1", 3);
        assertTrue(ResidLockManager.isLockActive(context, "NEON 1"));
        assertTrue(ResidLockManager.isLockFilterActive(context, "NEON 1"));
        assertFalse("other items stay locked", ResidLockManager.isLockActive(context, "NEON 2"));

        // An expiry of -1 turns both checks off again for the same name.
        ResidLockManager.setLockExpiration(context, "NEON 1", -1);
        assertFalse(ResidLockManager.isLockActive(context, "NEON 1"));
        assertFalse(ResidLockManager.isLockFilterActive(context, "NEON 1"));
    }
}
