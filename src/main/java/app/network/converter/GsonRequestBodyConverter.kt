/*
 * Serializes a request value to JSON through the given Gson TypeAdapter, encoding it as UTF-8 into
 * an in-memory okio Buffer. It then passes the bytes and a JSON media type to y1_2.
 */
package app.network.converter

import okio.Buffer

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.vungle.warren.y1_2

import java.io.OutputStreamWriter
import java.nio.charset.Charset

import app.dispatch4.RequestBodyConverter

import app.http.HttpUtil

class GsonRequestBodyConverter
constructor(val gson: Gson, val adapter: TypeAdapter<Any?>) :
    RequestBodyConverter {
        companion object {

            @JvmField
            val MEDIA_TYPE = HttpUtil.parseMediaType("application/json; charset=UTF-8")

            @JvmField
            val UTF_8: Charset = Charset.forName("UTF-8")
        }

        override fun convert(value: Any?): Any? {
            val buffer = Buffer()
            val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
            val jsonWriter = gson.newJsonWriter(writer)
            adapter.write(jsonWriter, value)
            // Closing the JsonWriter flushes it and the OutputStreamWriter into the buffer;
            // reading the buffer's size before this could miss characters still held in the
            // writers.
            jsonWriter.close()
            return y1_2(3, MEDIA_TYPE, buffer.readByteString(buffer.size()))
        }
    }
