package unnamed

import java.io.Serializable

/** The one empty list: it equals every empty list. */
object EmptyList : List<Nothing> by kotlin.collections.emptyList(), Serializable, RandomAccess {
    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()
    override fun hashCode(): Int = 1
    override fun toString(): String = "[]"
    private fun readResolve(): Any = EmptyList
}
