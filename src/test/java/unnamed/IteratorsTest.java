/*
 * Pins down the contracts of the Iterators helpers and IntProgressionIterator: what addAll
 * returns, how elementsEqual treats nulls and lengths, the single-use iterator, and a stepped
 * range that includes its last value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import org.junit.Test;

public class IteratorsTest {

  @Test
  public void addAllTellsWhetherTheCollectionChanged() {
    Set<String> set = new HashSet<>(List.of("a"));
    Iterator<String> source = List.of("a", "b").iterator();
    // Only "b" is new, so the set changes and true comes back, and the source is read to its end.
    assertTrue(Iterators.addAll(set, source));
    assertFalse(source.hasNext());
    assertFalse(Iterators.addAll(set, List.of("a", "b").iterator()));
    // source is already drained here, so the exception must come from rejecting the null
    // collection, not from an add.
    assertThrows(NullPointerException.class, () -> Iterators.addAll(null, source));
  }

  @Test
  public void elementsEqualNeedsEqualElementsAndLengths() {
    // Nulls at the same position count as equal.
    assertTrue(Iterators.elementsEqual(Arrays.asList("a", null).iterator(), Arrays.asList("a", null).iterator()));
    // A shorter iterator on either side gives false.
    assertFalse(Iterators.elementsEqual(List.of("a").iterator(), List.of("a", "b").iterator()));
    assertFalse(Iterators.elementsEqual(List.of("a", "b").iterator(), List.of("a").iterator()));
    assertFalse(Iterators.elementsEqual(List.of("a").iterator(), List.of("b").iterator()));
  }

  @Test
  public void singletonIteratorYieldsItsValueOnceAndCannotRemove() {
    Iterator<String> iterator = Iterators.singletonIterator("x");
    assertEquals("x", iterator.next());
    assertThrows(UnsupportedOperationException.class, iterator::remove);
    assertFalse(iterator.hasNext());
    assertThrows(NoSuchElementException.class, iterator::next);
  }

  @Test
  public void intProgressionIteratorStepsToLastAndIsEmptyWhenStepPointsAway() {
    List<Integer> values = new ArrayList<>();
    // From 1 to 7 in steps of 2, the last value 7 is included.
    IntProgressionIterator iterator = new IntProgressionIterator(1, 7, 2);
    while (iterator.hasNext()) {
      values.add(iterator.nextInt());
    }
    assertEquals(List.of(1, 3, 5, 7), values);
    assertThrows(NoSuchElementException.class, iterator::nextInt);
    // A positive step with last below first yields nothing.
    assertFalse(new IntProgressionIterator(5, 1, 1).hasNext());
  }
}
