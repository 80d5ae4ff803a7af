package unnamed

/**
 * Returns `true` if this string is equal to the [other] string,
 * optionally ignoring character case.
 *
 * @param ignoreCase when `true`, the result of comparison of any two characters that are equal ignoring case is `true`.
 * In other words, an upper case character is considered equivalent to the lower case character and vise versa.
 */
public fun String?.equalsNullSafe(other: String?, ignoreCase: Boolean = false): Boolean {
    // Two nulls are equal, and null never equals a non-null string.
    if (this === null) return other === null
    return if (!ignoreCase)
        this == other
    else
        this.equals(other = other, ignoreCase = true)
}

/**
 * Compares this string region with the specified [other] string region for equality.
 *
 * @param ignoreCase `true` to ignore character case when comparing strings.
 *
 * @return `true` if the regions compared are equal, `false` otherwise.
 */
public fun String.regionMatchesIgnoreCase(
    thisOffset: Int,
    other: String,
    otherOffset: Int,
    length: Int,
    ignoreCase: Boolean
): Boolean {
    // Offsets or a length outside either string give false rather than an exception.
    return regionMatches(thisOffset, other, otherOffset, length, ignoreCase = ignoreCase)
}

fun String.replaceWith(
    oldValue: String,
    newValue: String,
    ignoreCase: Boolean = false
): String {
    // Example: "a-b-c" with "-" → "+" gives "a+b+c". An empty oldValue puts newValue around every
    // character: "ab" gives "+a+b+".
    return split(oldValue, ignoreCase = ignoreCase).joinToString(separator = newValue)
}
