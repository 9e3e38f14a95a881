package com.vungle.warren

import android.text.TextUtils
import android.util.Log
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * Interceptor to save Retry-After from the response and return it on next request
 */
class v1_2(val adManager: a2_2) : mr.v_2 {

    override fun intercept(chain: mr.u_2): mr.h0_2 {
        val realChain = chain as rr.f_2
        val originalRequest: mr.d0_2 = realChain.e
        val uriWithoutParams = originalRequest.a.b()
        // adManager.w holds retry deadlines in epoch milliseconds keyed by this value, so every
        // request with the same key is held back together.
        val retryDate = adManager.w[uriWithoutParams] as Long?

        // retryDate isn't null after adManager got request error code 429, 500, 502 or 503
        if (retryDate != null) {
            val diffInMs = retryDate - System.currentTimeMillis()
            // Truncates, so a remaining 999 ms becomes 0 and the entry is treated as expired.
            val retryAfter = TimeUnit.MILLISECONDS.toSeconds(diffInMs)

            // retryDate isn't expired when retryAfter > 0
            if (retryAfter > 0) {
                val message = "Server is busy"
                // A local 500 response is built without touching the network. Its Retry-After
                // carries the seconds still left.
                val builder = mr.g0_2()
                builder.a = originalRequest
                builder.f.a("Retry-After", retryAfter.toString())
                builder.c = 500
                builder.b = mr.b0_2.HTTP_1_1
                builder.d = message

                // JSON body, encoded with the charset of its media type (UTF-8 if none is declared)
                var contentType: mr.w_2? = hs.a_2.X("application/json; charset=utf-8")
                var charset: Charset = xp.b_2.a
                if (contentType != null) {
                    val declared = contentType.a(null)
                    if (declared == null) {
                        contentType = hs.a_2.X("$contentType; charset=utf-8")
                    } else {
                        charset = declared
                    }
                }
                val body = bs.j_2()
                // 23 is the full length of the JSON literal.
                body.u0("{\"Error\":\"Retry-After\"}", 0, 23, charset)
                builder.g = mr.j0_2(contentType, body.c, body, 0)
                return builder.a()
            } else {
                // Remove expired retryDate
                adManager.w.remove(uriWithoutParams)
            }
        }
        // Reached only when no unexpired deadline exists for this key.
        val response = realChain.b(originalRequest)
        val code = response.f

        // Remember Retry-After for 429, 500, 502 and 503 responses
        if (code == 503 || code == 500 || code == 502 || code == 429) {
            // Only a positive whole number of seconds is stored. An HTTP-date value fails toLong
            // and is just logged.
            val seconds = response.h.b("Retry-After")
            if (!TextUtils.isEmpty(seconds)) {
                try {
                    // isEmpty returned false, so seconds is non-null here.
                    val retryAfter = seconds!!.toLong()
                    if (retryAfter > 0) {
                        // A value of 30 stores now + 30000.
                        adManager.w[uriWithoutParams] = System.currentTimeMillis() + retryAfter * 1000
                    }
                } catch (e: NumberFormatException) {
                    Log.d("com.vungle.warren.a2", "Retry-After value is not an valid value")
                }
            }
        }
        return response
    }
}
