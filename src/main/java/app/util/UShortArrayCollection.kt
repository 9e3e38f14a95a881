/*
 * Presents a ShortArray as a read-only Collection of UShort by reading each stored short's bits as
 * unsigned. Membership tests therefore turn the UShort back into a Short and compare it with the
 * raw array.
 */
package app.util

import java.util.Arrays

public class UShortArrayCollection(
    public val storage: ShortArray,
) : Collection<UShort> {
    public override fun contains(element: UShort): Boolean = storage.contains(element.toShort())
    /**
     * Elements that are not UShort, which unchecked casts can let in, make the result false, and
     * an empty argument collection gives true.
     */
    public override fun containsAll(elements: Collection<UShort>): Boolean =
        (elements as Collection<*>).all { it is UShort && storage.contains(it.toShort()) }

    public override fun isEmpty(): Boolean = storage.isEmpty()
    public override fun iterator(): Iterator<UShort> = storage.asUShortArray().iterator()
    public override val size: Int get() = storage.size

    // Equality is by array identity, while the hash is computed from the contents.
    public override fun equals(other: Any?): Boolean =
        other is UShortArrayCollection && storage === other.storage

    public override fun hashCode(): Int = Arrays.hashCode(storage)

    public override fun toString(): String = "UShortArray(storage=" + Arrays.toString(storage) + ")"
}
