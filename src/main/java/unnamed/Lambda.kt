package unnamed

/** A function object that knows its parameter count (arity). */
interface Lambda<out R> : kotlin.jvm.internal.FunctionBase<R>

object Reflection {
    /** The lambda's function type, as the Kotlin runtime renders it. */
    fun renderLambdaToString(lambda: Lambda<*>): String = kotlin.jvm.internal.Reflection.renderLambdaToString(lambda)
}
