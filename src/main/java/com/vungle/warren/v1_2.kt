/*
 * OkHttp interceptor that remembers a Retry-After deadline per request path from 429, 500, 502 and
 * 503 responses. It keeps these deadlines in adManager.w, which it reads on each call. While a
 * deadline is still in the future, requests to that path get a locally built 500 response and
 * never reach the network. An expired deadline is removed the next time its path is requested, and
 * that request then proceeds normally.
 */
package com.vungle.warren

import android.text.TextUtils
import android.util.Log
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * Interceptor to save Retry-After from the response and return it on next request
 */
class v1_2(val adManager: a2_2) : okhttp3.Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val realChain = chain
        val originalRequest: okhttp3.Request = realChain.request()
        val uriWithoutParams = originalRequest.url().encodedPath()
        // The key is the encoded path without the query, so requests differing only in parameters
        // share one deadline.
        val retryDate = adManager.w[uriWithoutParams] as Long?

        // retryDate isn't null after adManager got request error code 429, 500, 502 or 503
        if (retryDate != null) {
            val diffInMs = retryDate - System.currentTimeMillis()
            // toSeconds truncates, so 1500 ms left gives 1 but 800 ms gives 0, which is treated as
            // expired and removed.
            val retryAfter = TimeUnit.MILLISECONDS.toSeconds(diffInMs)

            // retryDate isn't expired when retryAfter > 0
            if (retryAfter > 0) {
                val message = "Server is busy"
                val builder = okhttp3.Response.Builder()
                builder.request(originalRequest)
                builder.addHeader("Retry-After", retryAfter.toString())
                // The synthetic response copies the original request, so callers see it as the
                // answer to their own call.
                builder.code(500)
                builder.protocol(okhttp3.Protocol.HTTP_1_1)
                builder.message(message)

                // JSON body, encoded with the charset of its media type (UTF-8 if none is declared)
                var contentType: okhttp3.MediaType? = okhttp3.MediaType.parse("application/json; charset=utf-8")
                var charset: Charset = Charsets.UTF_8
                if (contentType != null) {
                    val declared = contentType.charset(null)
                    if (declared == null) {
                        contentType = okhttp3.MediaType.parse("$contentType; charset=utf-8")
                    } else {
                        charset = declared
                    }
                }
                val body = okio.Buffer()
                // 23 is the full length of the JSON literal, so the whole string is written.
                body.writeString("{\"Error\":\"Retry-After\"}", 0, 23, charset)
                builder.body(okhttp3.ResponseBody.create(contentType, body.size(), body))
                return builder.build()
            } else {
                // Remove expired retryDate
                adManager.w.remove(uriWithoutParams)
            }
        }
        // The network is reached only when there is no entry or the entry has just been found
        // expired.
        val response = realChain.proceed(originalRequest)
        val code = response.code()

        // Remember Retry-After for 429, 500, 502 and 503 responses
        if (code == 503 || code == 500 || code == 502 || code == 429) {
            val seconds = response.headers().get("Retry-After")
            if (!TextUtils.isEmpty(seconds)) {
                try {
                    val retryAfter = seconds!!.toLong()
                    if (retryAfter > 0) {
                        // A header of "30" stores now plus 30000 ms and overwrites any earlier
                        // deadline. Zero, negative and non-numeric values store nothing.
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
