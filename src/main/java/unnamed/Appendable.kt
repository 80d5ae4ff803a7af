package unnamed

import java.io.IOException

@Throws(IOException::class)
fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // A given transform always wins over the element's own type.
    when {
        transform != null -> append(transform(element))
        // A null element lands here and is appended as the four characters "null".
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
