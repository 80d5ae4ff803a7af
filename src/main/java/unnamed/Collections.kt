package unnamed

/**
 * Returns an empty list.
 */
public fun <T> emptyList(): List<T> = EmptyList

/**
 * Returns an index of the last element in the list,
 * or -1 if the list is empty.
 */
public val <T> List<T>.lastIndex: Int get() = this.size - 1


/**
 * Throws an [ArithmeticException] signalling an index overflow.
 */
public fun throwIndexOverflow(): Nothing {
    // Returns Nothing, so calls fit anywhere a value is expected, and code after them is
    // unreachable.
    throw ArithmeticException("Index overflow has happened.")
}



/**
 * Returns a list of the given elements, or an empty list if none are given.
 */
public fun <T> listOf(vararg elements: T): List<T> = if (elements.size > 0) elements.asList() else emptyList()
