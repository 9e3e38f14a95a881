// Stand-in for the Kotlin runtime's internal "not yet computed" marker of lazy values.
package app.util

internal object Uninitialized
