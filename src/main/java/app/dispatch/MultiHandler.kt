/*
 * A single class that plays many unrelated roles, chosen by the integer kind and by which
 * constructor built it. The two untyped slots, primary and secondary, hold that role's
 * collaborators. Each method casts the slots to the types its own role expects, so calling a
 * method on an instance built for a different role fails with a ClassCastException. The roles
 * include forwarding ad playback events to a wrapped callback, filtering and storing ping URLs,
 * turning a Bundle into asset pack session state, caching factory results, acting as a property
 * delegate, resolving typefaces, adapting an HTTP response to a callback, and parsing table
 * sections.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebMessagePort

import com.adcolony.sdk.n3_2
import com.android.billingclient.api.q_2
import com.google.android.play.core.assetpacks.f0_2
import com.google.android.play.core.assetpacks.k0_2
import com.google.android.play.core.assetpacks.l0_2
import com.google.android.play.core.assetpacks.m0_2
import com.google.android.play.core.assetpacks.n0_2
import com.google.android.play.core.assetpacks.o0_2
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.q0_2
import com.google.android.play.core.assetpacks.q1_2
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.a2_2
import com.vungle.warren.r0_2
import com.vungle.warren.s0
import com.vungle.warren.utility.x_2
import com.vungle.warren.x1_2

import h9.a0_2
import h9.c0_2
import h9.e0_2
import h9.z_2

import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

import ma.m_2
import ma.u_2

import na.t_2

import nq.k1_2

import app.state.f6_2

import vp.n_2

import y4.o_2
import y4.p

import zj.v_2

/**
 * Every interface method below reads primary and secondary under its own role's assumptions, so
 * only the methods matching the constructor used are callable on an instance.
 */
class MultiHandler : p0_2, PlayAdCallback, a5.a_2, z_2, ma.l_2, k1_2, rj.a_2, y4.g {
    /**
     * Chosen at construction and never changed; toString and the first constructor branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose meaning depends on the role, such as a callback, a map, a context, a
     * factory or a bit reader.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, usually the helper for primary, such as an executor, a handler, a cache
     * or a repository.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 16 gets two maps, the shape resolveTypeface expects: primary is looked up by name and
     * secondary is the fallback. Any other kind, for example 3, gets two fresh Rect objects.
     */
    constructor(i1: Int) {
        kind = i1
        when (i1) {
            16 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            else -> {
                primary = Rect()
                secondary = Rect()
            }
        }
    }

    constructor(i2: Int, obj: Any?, obj2: Any?) {
        kind = i2
        this.primary = obj
        this.secondary = obj2
    }

    /**
     * Stores the objects in the reverse order of the three-argument constructor: obj2 goes into
     * primary and obj into secondary. The flag z is not read.
     */
    constructor(i2: Int, obj: Any?, obj2: Any?, z: Boolean) {
        kind = i2
        this.primary = obj2
        this.secondary = obj
    }

    /**
     * Leaves both slots null, so any method that casts a slot to a non-null type will throw.
     */
    constructor(i2: Int, z: Boolean) {
        kind = i2
    }

    constructor(port: WebMessagePort?) {
        kind = 7
        this.primary = port
    }

    /**
     * Uses kind 0, so toString returns an empty string for instances built this way; primary stays
     * null.
     */
    constructor(adColonyObject: n3_2?) {
        kind = DEFAULT_TYPE
        this.secondary = adColonyObject
    }

    /**
     * Keeps the application context rather than the one passed in, so holding this instance does
     * not keep a shorter-lived context such as an activity reachable.
     */
    constructor(context: Context) {
        kind = 8
        val textFieldObject = com.google.android.material.textfield.m_2(3)
        primary = context.applicationContext
        secondary = textFieldObject
    }

    /**
     * Pairs the factory with an empty concurrent map that d() uses as its per-type cache.
     */
    constructor(factory: op.l_2?) {
        kind = 10
        this.primary = factory
        secondary = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * primary becomes a bit reader over a 4-byte buffer; a(t_2) refills that buffer for each
     * 4-byte entry it parses.
     */
    constructor(extractor: c0_2?) {
        kind = 6
        secondary = extractor
        primary = ba.g(ByteArray(4), 4)
    }

    /**
     * The AtomicBoolean in the holder's f field acts as a one-shot latch: once it is set, later
     * calls return without notifying. It is set after delivery, and also when no listener is
     * present.
     */
    override fun a(view: View?, resultPayload: o_2?) {
        val adListenerHolder: u3.i_2 = primary as y4.j_2 as u3.i_2
        if ((adListenerHolder.f as AtomicBoolean).get()) {
            return
        }
        val listener = adListenerHolder.c as p?
        if (listener != null) {
            listener.a((secondary as y4.f_2).b, resultPayload)
        }
        (adListenerHolder.f as AtomicBoolean).getAndSet(true)
    }

    /**
     * The checks run in order, so a product whose secondary is "first_party" is rejected before
     * the null checks run.
     */
    fun build(): q_2 {
        if ("first_party" == secondary as String?) {
            throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
        } else if (primary as String? == null) {
            throw IllegalArgumentException("Product id must be provided.")
        } else if (secondary as String? == null) {
            throw IllegalArgumentException("Product type must be provided.")
        } else {
            return q_2(this)
        }
    }

    override fun c(adjuster: na.z_2?, output: x8.o_2?, generator: e0_2?) {}

    /**
     * Every ad event method follows this pattern: with no callback in primary it does nothing;
     * when x_2.a() is true it calls the callback on the current thread; otherwise it hands the
     * work to the executor in secondary. Here that work is an r0_2 built with this, str and 0.
     */
    override fun creativeId(str: String?) {
        val playAdCallback: PlayAdCallback = primary as PlayAdCallback? ?: return
        if (x_2.a()) {
            playAdCallback.creativeId(str)
            return
        }
        (secondary as ExecutorService).execute(r0_2(this, str, 0))
    }

    /**
     * Cache lookup keyed by a.a_2.J(key) rather than by key itself, so keys that map to the same
     * type share one entry. Two threads can both miss and both run the factory; putIfAbsent keeps
     * whichever entry was stored first, and both threads return that one.
     */
    override fun d(key: vp.c_2): jq.a_2? {
        val cache = secondary as ConcurrentHashMap<Any?, Any?>
        val type = a.a_2.J(key)
        var entry = cache.get(type)
        if (entry == null) {
            entry = nq.j_2((primary as op.l_2).invoke(key) as jq.a_2?)
            val existing = cache.putIfAbsent(type, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as nq.j_2).a
    }

    /**
     * Asks the delegate in secondary for its source, then wraps it together with the stored
     * application context.
     */
    override fun e(): m_2 {
        val source = (secondary as ma.l_2).e()
        val context = primary as Context?
        return u_2(context, source)
    }

    /**
     * A named provider overrides the default. For example, if str is a key present in the primary
     * map, that provider is used; if str is null or not in the map, the provider in secondary is
     * used.
     */
    fun resolveTypeface(str: String?, fontWeight: f6_2): Typeface? {
        var typefaceProvider = secondary as al.b_2?
        if (str != null) {
            val candidate = (primary as Map<Any?, Any?>).get(str) as al.b_2?
            if (candidate != null) {
                typefaceProvider = candidate
            }
        }
        return u3.f_2.n0(fontWeight, typefaceProvider)
    }

    /**
     * Delegate getter: it ignores thisRef and property and returns whatever setValue last stored.
     */
    fun getValue(
        thisRef: Any,
        property: n_2,
    ): Any? {
        return primary
    }

    /**
     * Loads all stored k_2 records from the repository, collects their a fields, and then filters
     * them through m(). A null or empty result gives an empty array without calling m().
     */
    override fun h(): Array<String?> {
        val list = (secondary as v_2).o(com.vungle.warren.model.k_2::class.java).get() as List<*>?
        var i2 = 0
        if (list != null && list.size > 0) {
            val size = list.size
            val urls = arrayOfNulls<String>(size)
            while (i2 < size) {
                urls[i2] = (list.get(i2) as com.vungle.warren.model.k_2).a
                i2 += 1
            }
            return m(urls)
        }
        return arrayOfNulls<String>(0)
    }

    /**
     * Both outcomes are posted to the handler in secondary, so the callback runs on that handler's
     * thread. A status of 0 posts the payload result.a, and any other status posts the status
     * code.
     */
    fun postResult(result: u0.e_2) {
        val status = result.b
        val handler = secondary as Handler
        val callback = primary as nj.e_2?
        if (status == 0) {
            handler.post(fc.m_2(25, callback, result.a))
        } else {
            handler.post(androidx.viewpager2.widget.p(status, 4, callback))
        }
    }

    /**
     * A transform that returns null leaves the incoming value unchanged. The layout request
     * happens only when the value differs by equals, so setting 5 twice triggers one layout, not
     * two.
     */
    fun setValue(thisRef: Any, property: n_2, value: Any?) {
        val view = thisRef as View
        var newValue = value
        val transform = secondary as op.l_2?
        if (transform != null) {
            val transformed = transform.invoke(newValue)
            if (transformed != null) {
                newValue = transformed
            }
        }
        if (primary != newValue) {
            primary = newValue
            view.requestLayout()
        }
    }

    /**
     * Any throwable raised while copying the response, including the NullPointerException from a
     * null response, is wrapped in an IOException. The callback therefore receives exactly one of
     * a built result or an error.
     */
    override fun l(response: a5.l_2?) {
        val callback = primary as f6.a_2?
        if (callback != null) {
            var result: e6.c_2? = null
            var error: IOException? = null
            try {
                // Copies headers by index from 0 to a(); a name that repeats keeps only its last
                // value.
                val headerMap = HashMap<String?, String?>()
                val headers = response!!.e()
                var i2 = 0
                while (i2 < headers.a()) {
                    headerMap.put(headers.b(i2), headers.c(i2))
                    i2 += 1
                }
                result = e6.c_2(
                    response.h(),
                    response.b(),
                    (response as b5.f_2).b.responseMessage,
                    headerMap,
                    response.a().b(),
                    0L,
                    0L
                )
            } catch (t: Throwable) {
                error = IOException(t)
            }
            val request = secondary as g6.d_2?
            if (result != null) {
                callback.a(request, result)
            } else {
                callback.a(request, error ?: IOException("Unexpected exception"))
            }
        }
    }

    /**
     * Returns the same array instance when it is empty. Otherwise it builds a new array holding
     * only the non-empty URLs for which primary.j returns false. Null or empty entries are dropped
     * without any call.
     */
    override fun m(urls: Array<String?>): Array<String?> {
        val repository = secondary as v_2
        if (urls.size == 0) {
            return urls
        }
        val list = ArrayList<String?>()
        for (url in urls) {
            if (!TextUtils.isEmpty(url)) {
                try {
                    // A true answer from j sends a k_2 wrapping the URL to repository.f, and the
                    // URL is left out of the returned array.
                    if (!(primary as a2_2).j(url)) {
                        list.add(url)
                    } else {
                        repository.f(com.vungle.warren.model.k_2(url))
                    }
                } catch (e: x1_2) {
                    Log.e("j", "Cleartext Network Traffic is Blocked : $url")
                } catch (e: MalformedURLException) {
                    // An unparsable URL is passed to repository.f as well and is never returned; a
                    // failure inside that call is only logged.
                    try {
                        repository.f(com.vungle.warren.model.k_2(url))
                    } catch (dbError: zj.f_2) {
                        Log.e("j", "DBException deleting : $url")
                    }
                    Log.e("j", "Invalid Url : $url")
                } catch (e: zj.f_2) {
                    Log.e("j", "Can't delete sent ping URL : $url")
                }
            }
        }
        return list.toArray(arrayOfNulls<String>(0))
    }

    override fun onAdClick(str: String?) {
        val playAdCallback: PlayAdCallback = primary as PlayAdCallback? ?: return
        if (x_2.a()) {
            playAdCallback.onAdClick(str)
            return
        }
        (secondary as ExecutorService).execute(r0_2(this, str, 3))
    }

    /**
     * Same dispatch as creativeId, but the two flags travel with str into the s0 task.
     */
    override fun onAdEnd(
        str: String?,
        completed: Boolean,
        clicked: Boolean,
    ) {
        val playAdCallback: PlayAdCallback = primary as PlayAdCallback? ?: return
        if (x_2.a()) {
            playAdCallback.onAdEnd(str, completed, clicked)
            return
        }
        (secondary as ExecutorService).execute(s0(this, str, completed, clicked))
    }

    override fun onAdLeftApplication(str: String?) {
        val playAdCallback: PlayAdCallback = primary as PlayAdCallback? ?: return
        if (x_2.a()) {
            playAdCallback.onAdLeftApplication(str)
            return
        }
        (secondary as ExecutorService).execute(r0_2(this, str, 4))
    }

    override fun onAdRewarded(str: String?) {
        val playAdCallback: PlayAdCallback = primary as PlayAdCallback? ?: return
        if (x_2.a()) {
            playAdCallback.onAdRewarded(str)
            return
        }
        (secondary as ExecutorService).execute(r0_2(this, str, 5))
    }

    override fun onAdStart(str: String?) {
        val playAdCallback: PlayAdCallback = primary as PlayAdCallback? ?: return
        if (x_2.a()) {
            playAdCallback.onAdStart(str)
            return
        }
        (secondary as ExecutorService).execute(r0_2(this, str, 1))
    }

    override fun onAdViewed(str: String?) {
        val playAdCallback: PlayAdCallback = primary as PlayAdCallback? ?: return
        if (x_2.a()) {
            playAdCallback.onAdViewed(str)
            return
        }
        (secondary as ExecutorService).execute(r0_2(this, str, 6))
    }

    /**
     * Same dispatch pattern, with the error object passed along to the k_2 task.
     */
    override fun onError(str: String?, error: com.vungle.warren.error.a_2?) {
        val playAdCallback: PlayAdCallback = primary as PlayAdCallback? ?: return
        if (x_2.a()) {
            playAdCallback.onError(str, error)
            return
        }
        (secondary as ExecutorService).execute(com.vungle.warren.k_2(3, this, str, error))
    }

    /**
     * Requires the client's h path to be set first, otherwise it throws IllegalStateException. The
     * JSON body always holds device, app, request and user, and holds ext only when d() returns
     * non-null.
     */
    override fun p(request: com.google.gson.JsonObject?) {
        val client = primary as a2_2
        if (client.h == null) {
            throw IllegalStateException("API Client not configured yet! Must call /config first.")
        }
        val body = com.google.gson.JsonObject()
        body.add("device", client.c(false))
        body.add("app", client.m)
        body.add("request", request)
        body.add("user", client.g())
        val ext = client.d()
        if (ext != null) {
            body.add("ext", ext)
        }
        val api = client.c
        val path = client.h
        // Sends the body through the client's c object, using the A constant and the stored path;
        // bd.e_2(24) is attached to the returned call.
        api.b(a2_2.A, path, body).x(bd.e_2(24))
    }

    /**
     * Stores, through repository.t, only URLs whose lowercased host contains the fixed domain
     * suffix in the check. A malformed URL is logged and skipped.
     */
    override fun t(urls: Array<String?>) {
        for (url in urls) {
            var contains: Boolean
            try {
                contains = URL(url).host.lowercase(Locale.getDefault()).contains(".vungle.com")
            } catch (e: MalformedURLException) {
                Log.e("k", e.message ?: "")
                contains = false
            }
            if (contains) {
                try {
                    (secondary as v_2).t(com.vungle.warren.model.k_2(url))
                } catch (e: zj.f_2) {
                    Log.e("j", "Can't save failed to ping URL : $url")
                }
            }
        }
    }

    /**
     * Kind 0 yields an empty string; every other kind uses the default Object representation.
     */
    override fun toString(): String {
        val kind = kind
        if (kind != 0) {
            return super.toString()
        }
        return ""
    }

    // Applies the session update carried by the bundle; false when it has no session id.
    override fun zza(): Any? {
        val manager = primary as q0_2
        val bundle = secondary as Bundle
        val sessionId = bundle.getInt("session_id")
        val result: Boolean
        // Bundle.getInt returns 0 for a missing key, so a bundle without a session id is rejected
        // here.
        if (sessionId == 0) {
            result = false
        } else {
            val sessions = manager.d
            // A known session id updates existing state; an unknown id creates new session state
            // further below.
            if (sessions.containsKey(sessionId)) {
                val packState = manager.b(sessionId).c
                val status = bundle.getInt(ke.l_2.O("status", packState.a))
                val previousStatus = packState.d
                // For a stale update the recorded status is kept. A recorded status of 4, 5 or 6
                // triggers one of three different calls on the service; any other recorded status
                // does nothing.
                val stale = l0_2.d(previousStatus, status)
                val packName = packState.a
                if (stale) {
                    val args = arrayOf<Any?>(sessionId, previousStatus)
                    q0_2.f.d("Found stale update for session %s with status %d.", *args)
                    val lastStatus = packState.d
                    val serviceProvider = manager.b
                    if (lastStatus == 4) {
                        (serviceProvider.zza() as q1_2).a(sessionId, packName)
                    } else if (lastStatus == 5) {
                        (serviceProvider.zza() as q1_2).zzi(sessionId)
                    } else if (lastStatus == 6) {
                        (serviceProvider.zza() as q1_2).zze(Arrays.asList(packName))
                    }
                } else {
                    // A fresh status is recorded first. For statuses other than 4, 5 and 6 the
                    // chunk flags are refreshed; for those three, manager.c is called with a new
                    // i6.b_2 task and then with the pack name.
                    packState.d = status
                    if (status != 5 && status != 6 && status != 4) {
                        for (slice in packState.f as List<o0_2>) {
                            val intents = bundle.getParcelableArrayList<Intent>(ke.l_2.P("chunk_intents", packName, slice.a))
                            if (intents != null) {
                                var i = 0
                                while (i < intents.size) {
                                    // Intents are matched to chunks by position, so intent i marks
                                    // chunk i of the slice. An intent without data leaves that
                                    // chunk's flag as it was.
                                    if (intents.get(i) != null && intents.get(i).data != null) {
                                        (slice.d.get(i) as k0_2).a = true
                                    }
                                    i++
                                }
                            }
                        }
                    } else {
                        manager.c(i6.b_2(sessionId, 2, manager))
                        manager.c.a(packName)
                    }
                }
            } else {
                val packNames = bundle.getStringArrayList("pack_names")
                // New session state needs at least one pack name; only the first name is read and
                // the rest are ignored.
                if (packNames == null || packNames.isEmpty()) {
                    throw f0_2("Session without pack received.")
                }
                val packName = packNames.get(0)
                val version = bundle.getLong(ke.l_2.O("pack_version", packName))
                val tag = bundle.getString(ke.l_2.O("pack_version_tag", packName), "")
                val status = bundle.getInt(ke.l_2.O("status", packName))
                val totalBytes = bundle.getLong(ke.l_2.O("total_bytes_to_download", packName))
                val sliceIds = bundle.getStringArrayList(ke.l_2.O("slice_ids", packName))
                val slices = ArrayList<o0_2>()
                // A missing slice id list produces a pack with no slices rather than an error.
                for (sliceId in sliceIds ?: Collections.emptyList<String>()) {
                    var intents: List<Intent?>? = bundle.getParcelableArrayList<Intent>(ke.l_2.P("chunk_intents", packName, sliceId))
                    val chunks = ArrayList<k0_2>()
                    if (intents == null) {
                        intents = Collections.emptyList()
                    }
                    // Each intent yields one chunk, flagged true when the intent is non-null. For
                    // example, an intent list of [intent, null] gives chunks flagged true and
                    // false.
                    for (intent in intents!!) {
                        val present = intent != null
                        val chunk = k0_2()
                        chunk.a = present
                        chunks.add(chunk)
                    }
                    val hash = bundle.getString(ke.l_2.P("uncompressed_hash_sha256", packName, sliceId))
                    val size = bundle.getLong(ke.l_2.P("uncompressed_size", packName, sliceId))
                    val patchFormat = bundle.getInt(ke.l_2.P("patch_format", packName, sliceId), 0)
                    // A nonzero patch format forces a compression format of 0; only when there is
                    // no patch format is the compression format read from the bundle.
                    val slice = if (patchFormat != 0) {
                        o0_2(sliceId, hash, size, chunks, 0, patchFormat)
                    } else {
                        val compressionFormat = bundle.getInt(ke.l_2.P("compression_format", packName, sliceId), 0)
                        o0_2(sliceId, hash, size, chunks, compressionFormat, 0)
                    }
                    slices.add(slice)
                }
                val packState = m0_2(packName, version, status, totalBytes, slices, tag)
                val sessionState = n0_2(sessionId, bundle.getInt("app_version_code"), packState)
                sessions.put(sessionId, sessionState)
            }
            // Both updating a known session and creating a new one report true.
            result = true
        }
        return result
    }

    override fun onAdEnd(str: String?) {
        val playAdCallback: PlayAdCallback = primary as PlayAdCallback? ?: return
        if (x_2.a()) {
            playAdCallback.onAdEnd(str)
            return
        }
        (secondary as ExecutorService).execute(r0_2(this, str, 2))
    }

    /**
     * Failure path: the stored request from secondary is passed to the callback together with the
     * error; nothing happens when no callback is set.
     */
    override fun a(error: IOException?) {
        val callback = primary as f6.a_2?
        if (callback != null) {
            callback.a(secondary as g6.d_2?, error)
        }
    }

    /**
     * Forwards the value to the listener inside the holder without checking or setting the
     * one-shot flag that a(View, o_2) uses.
     */
    override fun a(value: Int) {
        val listener = (primary as y4.j_2 as u3.i_2).c as p?
        if (listener != null) {
            listener.b(value)
        }
    }

    // Reads the program entries of a table section and registers a reader for each new id.
    override fun a(data: t_2) {
        // Each u() call reads the next byte, so this requires the first byte to be 0 and the high
        // bit of the second byte to be set.
        if (data.u() != 0) {
            return
        }
        if ((data.u() and 0x80) == 0) {
            return
        }
        // Skips the remaining 6 bytes of the header, leaving only 4-byte entries. For example, 14
        // bytes left gives 3 entries, and the final 2 bytes are ignored.
        data.G(6)
        val entryCount = data.a() / 4
        val bits = primary as ba.g
        for (i2 in 0 until entryCount) {
            // Copies the next 4 bytes into the reader's buffer and rewinds it to bit 0, so each
            // entry is decoded from its own start.
            data.e(0, 4, bits.b)
            bits.p(0)
            // Reads 16 bits, then skips 3. A 0 number skips the remaining 13 bits; any other
            // number reads them as an id.
            val number = bits.i(16)
            bits.s(3)
            if (number == 0) {
                bits.s(13)
            } else {
                val sparseArray = secondary as c0_2
                val id = bits.i(13)
                // Registers a reader only for ids not already present, so a repeated id is ignored
                // and counter l counts only new registrations.
                if (sparseArray.f.get(id) == null) {
                    sparseArray.f.put(id, a0_2(androidx.room.p(sparseArray, id)))
                    sparseArray.l += 1
                }
            }
        }
        // Unless the extractor's a field is 2, the entry stored under key 0 is removed once all
        // entries are parsed.
        if ((secondary as c0_2).a != 2) {
            val sparseArray2 = secondary as c0_2
            sparseArray2.f.remove(0)
        }
    }

    companion object {
        /**
         * Kind used by the n3_2 constructor; toString checks for it.
         */
        const val DEFAULT_TYPE = 0
    }
}
