package com.vungle.warren

import java.io.File
import java.io.FileInputStream

/**
 * Request body whose content depends on [a]: a snapshot of a buffer wrapping another body,
 * another body with its own content type, a file, or a byte string.
 */
class y1_2(
    val a: Int,
    val b: Any?,
    val c: Any?
) : okhttp3.RequestBody() {

    override fun contentLength(): Long = when (a) {
        0 -> (c as okio.Buffer).size()
        1 -> (b as okhttp3.RequestBody).contentLength()
        2 -> (c as File).length()
        else -> (c as okio.ByteString).size().toLong()
    }

    /**
     * The roles of b and c differ per kind: for 0, b is the wrapped body; for 1, c is the content
     * type.
     */
    override fun contentType(): okhttp3.MediaType? = when (a) {
        0 -> (b as okhttp3.RequestBody).contentType()
        1 -> c as okhttp3.MediaType?
        2 -> b as okhttp3.MediaType?
        else -> b as okhttp3.MediaType?
    }

    override fun writeTo(sink: okio.BufferedSink) {
        when (a) {
            0 -> sink.write((c as okio.Buffer).snapshot())
            1 -> (b as okhttp3.RequestBody).writeTo(sink)
            2 -> {
                val file = c as File
                // Each write reopens the file, and use closes the source even when writing throws.
                okio.Okio.source(FileInputStream(file)).use { source ->
                    sink.writeAll(source)
                }
            }
            else -> sink.write(c as okio.ByteString)
        }
    }
}
