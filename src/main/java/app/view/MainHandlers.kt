/*
 * Creates main-thread Handlers that post asynchronous messages, using createAsync on API 28 and
 * later and otherwise the three-argument constructor found by reflection. The singleton builds one
 * HandlerHolder for the main looper when it is initialized and exposes it read-only, with volatile
 * fields publishing it across threads.
 */
package app.view

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

object MainHandlers {
    @Volatile private var choreographer: Choreographer? = null

    @Volatile var mainHolder: HandlerHolder? = null
        private set

    init {
        // Builds the main-thread holder once; a failure leaves it null.
        mainHolder =
            runCatching {
                HandlerHolder(
                    asyncHandler(Looper.getMainLooper()),
                )
            }.getOrNull()
    }

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    fun asyncHandler(looper: Looper): Handler {
        // On API 28 and later, createAsync is looked up reflectively, and any exception from that
        // lookup or call reaches the caller.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            ).invoke(null, looper) as Handler
        }
        val construction: Constructor<Handler> =
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
            } catch (e: NoSuchMethodException) {
                // Falls back to a plain handler when the async constructor is unavailable.
                return Handler(looper)
            }
        // The true argument asks for asynchronous messages, and the null leaves the handler
        // without a callback.
        return construction.newInstance(looper, null, true)
    }
}
