/*
 * Computes the value on the first read of value and caches it, then drops the initializer so it
 * can be collected. isInitialized and toString only check the cached slot against the
 * Uninitialized marker and never run the initializer.
 */
package app.util

import java.io.Serializable

/**
 * A serializable [Lazy] that computes its value on first access, without synchronization.
 */
class LazyValue<out T>(private var initializer: (() -> T)?) : Lazy<T>, Serializable {
    private var valueHolder: Any? = Uninitialized

    @Suppress("UNCHECKED_CAST")
    override val value: T
        get() {
            if (valueHolder === Uninitialized) {
                valueHolder = initializer!!()
                initializer = null
            }

            return valueHolder as T
        }

    override fun isInitialized(): Boolean = valueHolder !== Uninitialized

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."
}
