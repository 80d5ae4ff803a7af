package unnamed

fun <T : Comparable<T>?> MutableList<T>.sortList() {
    // Lists of zero or one element are already sorted, so sorting is skipped.
    if (size > 1) java.util.Collections.sort(this)
}
