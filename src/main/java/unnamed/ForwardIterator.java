package unnamed;

import java.util.Iterator;

/** An iterator that only reads: Iterator's remove() refuses with UnsupportedOperationException. */
public abstract class ForwardIterator<T> implements Iterator<T> {}
