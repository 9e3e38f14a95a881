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
) : mr.f0_2() {

    override fun a(): Long = when (a) {
        0 -> (c as bs.j_2).c
        1 -> (b as mr.f0_2).a()
        2 -> (c as File).length()
        else -> (c as bs.m_2).d()
    }

    /**
     * The roles of b and c differ per kind: for 0, b is the wrapped body; for 1, c is the content
     * type.
     */
    override fun b(): mr.w_2? = when (a) {
        0 -> (b as mr.f0_2).b()
        1 -> c as mr.w_2?
        2 -> b as mr.w_2?
        else -> b as mr.w_2?
    }

    override fun e(sink: bs.k_2) {
        when (a) {
            0 -> sink.B((c as bs.j_2).u())
            1 -> (b as mr.f0_2).e(sink)
            2 -> {
                val file = c as File
                // Each write reopens the file, and use closes the source even when writing throws.
                bs.e_2(FileInputStream(file), bs.g0_2.NONE).use { source ->
                    sink.S(source)
                }
            }
            else -> sink.B(c as bs.m_2)
        }
    }
}
