/*
 * Fills an LruResourceCache that has a 10-byte limit with three 4-byte resources, and checks which
 * ones are evicted, and in what order, on a put and on memory trims.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ComponentCallbacks2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class LruResourceCacheTest {

  @Test
  public void evictsTheLeastRecentlyUsedBySizeAndReportsEachRemoval() {
    LruResourceCache cache = new LruResourceCache(10);
    List<Resource<?>> removed = new ArrayList<>();
    cache.setResourceRemovedListener(removed::add);
    ResourceKey keyA = new ResourceKey() {};
    ResourceKey keyB = new ResourceKey() {};
    ResourceKey keyC = new ResourceKey() {};
    TestResource a = new TestResource(4);
    TestResource b = new TestResource(4);
    TestResource c = new TestResource(4);
    cache.put(keyA, a);
    cache.put(keyB, b);
    // Reading A makes it more recent than B, so B is the one dropped when C brings the total to
    // 12.
    cache.get(keyA);
    cache.put(keyC, c);
    assertEquals("12 bytes pass the limit of 10: b, used least recently, goes", List.of(b), removed);
    assertSame(a, cache.get(keyA));
    assertNull(cache.get(keyB));

    cache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
    assertEquals("RUNNING_LOW evicts nothing", 1, removed.size());
    // Half the limit is 5. A and C hold 8, and C, least recently used since A was read, is
    // evicted, leaving 4.
    cache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
    assertEquals("trimmed to half the limit", List.of(b, c), removed);
    // BACKGROUND clears the cache, so A goes too.
    cache.trimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
    assertEquals(List.of(b, c, a), removed);
  }
}
