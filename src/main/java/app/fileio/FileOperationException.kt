/*
 * IOException subtype with several ways to build its message. The file-pair constructor joins a
 * source, an optional destination and optional cause text. The two IndexOutOfBoundsException
 * constructors use a fixed out-of-space text, with an optional suffix. The remaining constructors
 * pass straight through to IOException.
 */
package app.fileio

import java.io.File
import java.io.IOException

class FileOperationException : IOException {
    /**
     * Each null part is skipped, so src "a", dst null and cause "denied" gives "a: denied", while
     * a non-null dst gives "a -> b: denied".
     */
    constructor(
        src: File,
        dst: File?,
        cause: String?
    ) : super(
        StringBuilder(src.toString()).apply {
            // destination
            if (dst != null)
                append(" -> $dst")
            // cause
            if (cause != null)
                append(": $cause")
        }.toString()
    )

    constructor(cause: IndexOutOfBoundsException) : super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.",
        cause
    )

    constructor(message: String, cause: IndexOutOfBoundsException) : super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.: $message",
        cause
    )

    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
