/*
 * Maps an ordinal to its Shape constant; out-of-range indices throw
 * ArrayIndexOutOfBoundsException.
 */
package app.shapes

object ShapeLookup {
    fun fromInt(index: Int) = Shape.values()[index]
}
