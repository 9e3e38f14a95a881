package app.activity

import android.content.Intent

import androidx.activity.ComponentActivity

import app.result.SynchronousResult

abstract class ActivityContract<I, O> {

    /**
     * Creates the intent that starts the activity for [input].
     *
     * @param context Context to be used to create the intent.
     * @param input Specifies the input.
     * @return Intent that can be launched.
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Converts the [resultCode] and [intent] returned by the activity into an output value.
     *
     * @param resultCode The result code returned by the activity.
     * @param intent The data returned by the activity.
     * @return An output value.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a result for [input] that is known without starting the activity.
     *
     * @param context Context to be used to get the synchronous result.
     * @param input Input to be used to get the synchronous result.
     * @return A known value for the given input, or `null`; the default returns `null`.
     */
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? = null
}
