/*
 * Supplies saved state for the key "androidx.lifecycle.internal.SavedStateHandlesProvider". b
 * consumes that key's restored bundle once and merges it into c, and the flag b stops it from
 * doing so again. saveState starts from c, adds each entry's non-empty bundle from the lazily
 * built d, and clears the flag so that a later b re-consumes.
 */
package androidx.lifecycle

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class v0_2(
    savedStateRegistry: SavedStateRegistry,
    viewModelStoreOwner: d1_2
) : SavedStateRegistry.SavedStateProvider {
    @JvmField
    var b: Boolean = false
    @JvmField
    var c: Bundle? = null
    @JvmField
    val a_5: SavedStateRegistry = savedStateRegistry
    @JvmField
    val d = lazy(u0_2(viewModelStoreOwner, 0))

    override fun saveState(): Bundle {
        val outState = Bundle()
        val restoredState = this.c
        if (restoredState != null) {
            outState.putAll(restoredState)
        }
        for ((key, value) in
                (d.value as w0_2).b.entries) {
            val savedState = (value as q0_2).e.a()
            // The check compares references, so only the shared Bundle.EMPTY instance is skipped
            // and an empty bundle created elsewhere is still written.
            if (savedState != Bundle.EMPTY) {
                outState.putBundle(key as String, savedState)
            }
        }
        b = false
        return outState
    }

    fun b() {
        if (!this.b) {
            val componentName = "androidx.lifecycle.internal.SavedStateHandlesProvider"
            val registry = this.a_5

            // The registry hands back restored state for a key only once. A null here leaves just
            // the bundle that c already held.
            val restored = registry.consumeRestoredStateForKey(componentName)
            val bundle = Bundle()
            val restoredState = this.c
            if (restoredState != null) {
                bundle.putAll(restoredState)
            }
            if (restored != null) {
                bundle.putAll(restored)
            }
            this.c = bundle
            this.b = true
            (this.d.value as w0_2)
        }
    }
}
