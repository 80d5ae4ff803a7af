package unnamed

import java.util.Collections

/**
 * The returned list is immutable and holds exactly one element.
 */
public fun <T> listOf(element: T): List<T> = Collections.singletonList(element)
