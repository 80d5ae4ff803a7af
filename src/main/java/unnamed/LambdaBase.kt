package unnamed

import java.io.Serializable

/**
 * arity is the lambda's parameter count. toString delegates to Reflection.
 */
abstract class LambdaBase<out R>(override val arity: Int) : Lambda<R>, Serializable {
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
