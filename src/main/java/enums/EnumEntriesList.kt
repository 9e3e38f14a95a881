/*
 * Exposes a fixed array of enum constants as a read-only list, using each constant's ordinal as
 * its index so lookups need no scan.
 */
package enums

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(),
    EnumEntries<E>, Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: E): Boolean {
        return indexOf(element) >= 0
    }

    /**
     * The explicit check makes a bad index report both the index and the size.
     */
    override fun get(index: Int): E {
        val size = entries.size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        return entries[index]
    }

    // An entry matches only when it is the one stored at its own ordinal.
    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    /**
     * indexOf yields at most one position per constant, its ordinal, so the last index equals the
     * first.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)
}
