package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Utility methods for {@link Iterator} instances.
 */

public final class Iterators {

    /**
     * Adds all elements in {@code iterator} to {@code collection}. The iterator
     * will be left exhausted: its {@code hasNext()} method will return
     * {@code false}.
     *
     * @return {@code true} if {@code collection} was modified as a result of this
     *     operation
     */

    public static <T> boolean addAll(
            Collection<T> addTo, Iterator<? extends T> iterator) {
        Preconditions.checkNotNull(addTo);
        Preconditions.checkNotNull(iterator);
        boolean wasModified = false;
        while (iterator.hasNext()) {
            // The |= keeps the result true once any add succeeds. Adding a, a to an empty set
            // gives true then false, and the method still returns true.
            wasModified |= addTo.add(iterator.next());
        }
        return wasModified;
    }

    /** Returns {@code true} if the iterators contain equal elements in the same order. */
    public static boolean elementsEqual(
            Iterator<?> iterator1, Iterator<?> iterator2) {
        // Both iterators advance in step and are left part-consumed when a mismatch is found.
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext()) {
                return false;
            }
            Object o1 = iterator1.next();
            Object o2 = iterator2.next();
            if (!Objects.equal(o1, o2)) {
                return false;
            }
        }
        // iterator1 is exhausted here, so any leftover element in iterator2 means the lengths
        // differ.
        return !iterator2.hasNext();
    }

    /**
     * Returns an iterator containing only {@code value}.
     */

    public static <T> ForwardIterator<T> singletonIterator(final T value) {
        return new ForwardIterator<T>() {
            public boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public T next() {
                // Yields value exactly once. A second next() throws, matching hasNext() turning
                // false.
                if (done) {
                    throw new NoSuchElementException();
                }
                done = true;
                return value;
            }
        };
    }
}
