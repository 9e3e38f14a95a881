/*
 * Holds two untyped slots, source and target, and gives them a different meaning depending on
 * which constructor filled them. The roles include an SQL query with bind arguments, a
 * decoder-class registry, a serializer cache, caption track creation and a lazily created I/O
 * handler. Other roles turn HTTP and RPC responses into results, forward media, DRM, render and
 * observer callbacks, and build view transitions from expression-driven specs. Every method casts
 * source and target to the types its role expects, so the matching constructor must run first; any
 * other pairing fails with a ClassCastException. Media and DRM callbacks first map their window
 * and period through eventParameters, then post a runnable to the playlist event handler.
 */
@file:Suppress("UNCHECKED_CAST")

package app.playback

import app.home.HomeSectionAdapter
import adrender.RenderCallback
import adrender.RenderListener
import adrender.RenderResult
import adrender.RenderResultListener
import adrender.RenderTask
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.online.tanzania.radio1.R
import assetkeys.BundleKeys
import okio.Buffer
import callbacks.ForwardingCallback
import collections.CollectionUtils
import com.applovin.impl.ww
import com.google.android.play.core.assetpacks.f0_2
import com.google.android.play.core.assetpacks.l0_2
import com.google.android.play.core.assetpacks.n0_2
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.q0_2
import com.vungle.warren.y0_2
import converters.Converter
import divanim.AnimationInterpolators
import alsara.DivItem
import divexpr.ExpressionResolver
import divmodel.AnimationInterpolator
import divmodel.AppearanceSetTransition
import divmodel.AppearanceTransition
import divmodel.ChangeBoundsTransition
import divmodel.ChangeSetTransition
import divmodel.ChangeTransition
import divmodel.FadeAppearance
import divmodel.ScaleAppearance
import divmodel.SlideAppearance
import divmodel.SlideEdge
import divtransitions.FadeTransition
import divtransitions.ScaleTransition
import divtransitions.SlideTransition
import divviews.TargetResolver
import drm.DrmEventListener
import errors.BranchException
import extractor.ExtractorOutput
import extractor.TrackOutput
import httpclient.HttpCallback
import httpclient.HttpResponse
import httpimpl.UrlConnectionResponse
import io.DisposableHelper
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import manifest.ManifestParser
import manifest.ManifestStream
import mediasource.LoadEventInfo
import mediasource.MediaLoadData
import mediasource.MediaSourceEventListener
import mediasource.PeriodId
import mediautil.Checks
import mediautil.SystemHandlerWrapper
import netlistener.RequestListener
import netrequest.NetworkRequest
import netresult.NetworkResult
import observers.ResultObserver
import offline.FilterableManifest
import playerevents.DrmEventDispatch
import playerevents.LoadEventDispatch
import playerevents.MediaDataDispatch
import playerevents.MediaFormat
import playerevents.MediaFormatBuilder
import playerevents.PeriodUids
import playerevents.SourceHolder
import playlist.PlaylistState
import pools.QueueHolder
import model.HomeSection
import config.AppConfig
import reactive.Disposable
import reflection.ClassRef
import results.ResultBox
import transport.events.EventCallback as RewardCallback
import rpc.ExceptionCatchingBody
import rpc.RpcCall
import rpc.RpcCallback
import rpcresult.EmptyBody
import rpcresult.RpcResponse
import serial.Serializer
import serialcache.CacheClassValue
import serialcache.EntryFactory
import serialcache.ParametrizedCacheEntry
import serialcache.ParametrizedSerializerCache
import serialcache.SoftCacheEntry
import serialcache.TypeKey
import sequences.ItemSequence
import sequences.ItemSequenceIterator
import sqlite.SqlProgram
import sqlite.SqlQuery
import app.home2.HomeItemListener
import storage.DiskSpaceProvider
import support.Helpers
import tasks.TaskRunnable
import transitions.ChangeBounds
import transitions.Transition
import transitions.TransitionSet
import transitionutil.TransitionSets
import tsextract.TrackIdGenerator
import utils.ToastHelper
import uikit.DimensionUtils
import uikit.RenderHandler
import webcalls.RealCall
import webclient.RawCall
import okhttp3.Response

class EventRouter : SqlQuery, p0_2, HttpCallback, ParametrizedSerializerCache, ResultObserver<Any?>,
    MediaSourceEventListener, DrmEventListener, ManifestParser<FilterableManifest>, HomeItemListener, RpcCall,
    RenderCallback {

    /**
     * First slot. Its runtime type is fixed by the constructor used, and each method casts it
     * without checking.
     */
    @JvmField
    var source: Any? = null

    /**
     * Second slot. It is volatile because ioHandler reads it outside the lock before the
     * double-checked assignment.
     */
    @JvmField
    @Volatile
    var target: Any? = null

    constructor() {}

    /**
     * Stores the arguments in the order given, source first.
     */
    constructor(arg1: Any?, arg2: Any?) {
        source = arg1
        target = arg2
    }

    /**
     * Stores the arguments in reverse order, target first. The Boolean only selects this overload;
     * its value is never read.
     */
    constructor(arg1: Any?, arg2: Any?, swapOrder: Boolean) {
        target = arg1
        source = arg2
    }

    /**
     * SQL role: getSql returns source unchanged, and bindTo hands target to Helpers.bindArgs,
     * which may receive null.
     */
    constructor(query: String, bindArgs: Array<Any?>?) {
        source = query
        target = bindArgs
    }

    constructor(query: String) : this(query, null)

    /**
     * Caption role: source holds the formats, and target gets an output array with one empty slot
     * per format, which createTracks fills in the same order.
     */
    constructor(requests: List<*>) {
        source = requests
        target = arrayOfNulls<TrackOutput>(requests.size)
    }

    /**
     * Cache role: get calls the factory on a miss, and target holds the per-class entries.
     */
    constructor(factory: (ClassRef, ArrayList<*>) -> Any?) {
        source = factory
        target = CacheClassValue()
    }

    /**
     * 8 sets up the bucket registry used by entriesFor and resourceClassesFor. 9 sets up a byte
     * stream with a 512-byte initial capacity plus a data stream that writes into it. Any other
     * value prepares the handler pool for ioHandler and leaves target null until ioHandler fills
     * it.
     */
    constructor(value: Int) {
        if (value == 8) {
            source = ArrayList<String>()
            target = HashMap<String, MutableList<Any?>>()
        } else if (value == 9) {
            val byteArrayOutputStream = ByteArrayOutputStream(512)
            source = byteArrayOutputStream
            target = DataOutputStream(byteArrayOutputStream)
        } else {
            source = QueueHolder(18).apply { queue = LinkedBlockingQueue<Any?>() }
        }
    }

    /**
     * The response converter read by ResourceHolder.onResponse; it is held in target.
     */
    val converter: Any?
        get() = target

    companion object {
        /**
         * Constant of the companion object; nothing shown here reads it.
         */
        const val NO_VARIANT = 0

        /**
         * Converts a raw ad-network response with the given converter.
         */
        @JvmStatic
        fun parseResponse(response: http.HttpResponse, converter: converters.ResponseConverter): Any? {
            return converter.convert(response)
        }

        /**
         * Copies the response with its body swapped for an EmptyBody that keeps only the content
         * type and length, so the returned response never holds the live stream. The original body
         * is always either consumed and closed here or handed to the converter.
         */
        @JvmStatic
        fun executeCall(call: Response, parser: Converter): RpcResponse {
            val request = call.newBuilder()
            val body = call.body()!!
            request.body(EmptyBody(body.contentType(), body.contentLength(), 1))
            val response = request.build()
            val code = response.code()
            // Any status outside 200..299 lands here, for example 302 or 404. The body is read to
            // the end and closed in the finally block, and the result carries no converted value.
            if (code < 200 || code >= 300) {
                try {
                    val buffer = Buffer()
                    body.source().readAll(buffer)
                    body.contentType()
                    body.contentLength()
                    if (response.isSuccessful()) {
                        throw IllegalArgumentException("rawResponse should not be successful response")
                    }
                    return RpcResponse(response, null, 1)
                } finally {
                    body.close()
                }
            }
            // 204 and 205 responses carry no content under HTTP, so the body is closed without
            // ever calling the converter.
            return if (code == 204 || code == 205) {
                body.close()
                if (!response.isSuccessful()) {
                    throw IllegalArgumentException("rawResponse must be successful response")
                }
                RpcResponse(response, null, 1)
            } else {
                // The wrapper remembers any IOException raised while the converter reads, so the
                // catch block below can rethrow that error instead of the converter's wrapper
                // exception.
                val converterRealBufferedSource = ExceptionCatchingBody(body)
                try {
                    val result = parser.convert(converterRealBufferedSource)
                    if (!response.isSuccessful()) {
                        throw IllegalArgumentException("rawResponse must be successful response")
                    }
                    RpcResponse(response, result, 1)
                } catch (e: RuntimeException) {
                    // Prefer the I/O error the body swallowed while being read
                    throw converterRealBufferedSource.thrownException ?: e
                }
            }
        }

        /**
         * Recursively turns a change-transition tree into a Transition. A set becomes a
         * TransitionSet holding its converted children in list order. A bounds spec becomes
         * ChangeBounds with its duration, delay and interpolator evaluated against the resolver at
         * build time. The evaluated values must be Numbers and an AnimationInterpolator, or the
         * casts throw.
         */
        @JvmStatic
        fun buildGroupNode(node: ChangeTransition, resolver: ExpressionResolver): Transition {
            return when (node) {
                is ChangeSetTransition -> TransitionSet().apply {
                    for (child in node.value.items as List<*>) {
                        this.addTransition(buildGroupNode(child as ChangeTransition, resolver))
                    }
                }
                is ChangeBoundsTransition -> ChangeBounds().apply {
                    val spec = node.value
                    this.duration = (spec.duration.evaluate(resolver) as Number).toLong()
                    this.startDelay = (spec.startDelay.evaluate(resolver) as Number).toLong()
                    this.interpolator = AnimationInterpolators.toInterpolator(
                        spec.interpolator.evaluate(resolver) as AnimationInterpolator
                    )
                }
                else -> throw BranchException(3)
            }
        }
    }

    /**
     * Needs constructor(8). The first call for a bucket records its name and creates an empty list
     * for it; later calls return that same mutable list. Because it is synchronized on this
     * instance, it cannot interleave with resourceClassesFor.
     */
    @Synchronized
    fun entriesFor(bucket: String): MutableList<Any?> {
        val buckets = source as ArrayList<String>
        if (!buckets.contains(bucket)) {
            buckets.add(bucket)
        }
        val entries = target as HashMap<String, MutableList<Any?>>
        var list = entries[bucket]
        if (list == null) {
            list = ArrayList()
            entries[bucket] = list
        }
        return list
    }

    /**
     * Walks the buckets in the order they were first registered, so earlier buckets contribute
     * first, and each resource class appears at most once. For example, an entry with data class
     * Object and resource class String matches a query (String, CharSequence): Object accepts
     * String, and CharSequence accepts String. Buckets that have a name but no list are skipped,
     * and every entry must be a registry.DecoderEntry.
     */
    @Synchronized
    fun resourceClassesFor(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (bucket in source as ArrayList<String>) {
            val entries = (target as HashMap<String, List<*>>)[bucket] ?: continue
            for (item in entries) {
                val entry = item as registry.DecoderEntry
                if (entry.dataClass.isAssignableFrom(dataClass) &&
                    resourceClass.isAssignableFrom(entry.resourceClass) &&
                    !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    fun availableCacheBytes(): Long {
        // Reports no cache space at all while the reference read from target has no value.
        if ((target as y0_2).c.get() == null) {
            return 0L
        }
        // Worked example: with 60 MiB available, half is 31457280. The shortfall below 52428800
        // (50 × 1024 × 1024) is 20971520. Ninety percent of the capped half is 28311552, which
        // leaves 7340032 bytes. With 300 MiB available the shortfall is 0 and the cap of 104857600
        // applies, which gives 94371840 bytes.
        val half = (source as DiskSpaceProvider).availableSpace(1) / 2L
        val max = Math.max(0L, 52428800L - half)
        val capped = Math.min(104857600L, half).toFloat()
        // Keep 10% of the capped space free, minus what is still missing below the minimum
        return Math.max(0L, (capped - 0.1f * capped).toLong() - max)
    }

    /**
     * Builds one appearance transition from its spec. Sets recurse, and every leaf gets the same
     * mode through setMode: buildMediaTrackGroup passes 2 for outgoing views and 1 for incoming
     * ones. Duration, start delay and interpolator are evaluated against the resolver at build
     * time, so later changes to the expressions do not affect the built object.
     */
    fun buildAppearanceTransition(transition: AppearanceTransition, mode: Int, resolver: ExpressionResolver): Transition {
        val result: Transition
        if (transition is AppearanceSetTransition) {
            val set = TransitionSet()
            result = set
            for (child in transition.value.items as List<*>) {
                val childTransition = buildAppearanceTransition(child as AppearanceTransition, mode, resolver)
                // The set's duration grows to the latest child end. For children (delay 100,
                // duration 300) and (delay 0, duration 500), it becomes 400 after the first child
                // and 500 after the second, unless its starting value was already larger.
                set.setDuration(Math.max(result.duration, childTransition.startDelay + childTransition.duration))
                set.addTransition(childTransition)
            }
        } else if (transition is FadeAppearance) {
            val alpha = (transition.value.alpha.evaluate(resolver) as Number).toDouble().toFloat()
            val fade = FadeTransition(alpha)
            result = fade
            fade.setMode(mode)
            val spec = transition.value
            result.duration = (spec.duration.evaluate(resolver) as Number).toLong()
            result.startDelay = (spec.startDelay.evaluate(resolver) as Number).toLong()
            result.interpolator = AnimationInterpolators.toInterpolator(
                spec.interpolator.evaluate(resolver) as AnimationInterpolator
            )
        } else if (transition is ScaleAppearance) {
            val scale = (transition.value.scale.evaluate(resolver) as Number).toDouble().toFloat()
            val spec = transition.value
            val pivotX = (spec.pivotX.evaluate(resolver) as Number).toDouble().toFloat()
            val pivotY = (spec.pivotY.evaluate(resolver) as Number).toDouble().toFloat()
            val scaleTransition = ScaleTransition(scale, pivotX, pivotY)
            result = scaleTransition
            scaleTransition.setMode(mode)
            result.duration = (spec.duration.evaluate(resolver) as Number).toLong()
            result.startDelay = (spec.startDelay.evaluate(resolver) as Number).toLong()
            result.interpolator = AnimationInterpolators.toInterpolator(
                spec.interpolator.evaluate(resolver) as AnimationInterpolator
            )
        } else {
            // Any other appearance kind is rejected with BranchException(3).
            if (transition !is SlideAppearance) {
                throw BranchException(3)
            }
            @Suppress("UNUSED_VARIABLE")
            val slideDefaults = SlideTransition.DEFAULTS
            val distance = transition.value.distance
            val distancePx: Int
            // Only a slide with a distance needs source to be a Context, for its display metrics.
            // Without a distance, -1 is passed to SlideTransition.
            if (distance != null) {
                val displayMetrics = (source as Context).resources.displayMetrics
                distancePx = DimensionUtils.toPx(distance, displayMetrics, resolver)
            } else {
                distancePx = -1
            }
            val spec = transition.value
            // Slide edge as a Gravity value: left, top, right, bottom
            val gravity = when ((spec.edge.evaluate(resolver) as SlideEdge).ordinal) {
                // The mapping depends on the declaration order of SlideEdge, because it switches
                // on the ordinal; reordering that enum would silently swap edges.
                0 -> 3
                1 -> 48
                2 -> 5
                3 -> 80
                else -> throw BranchException(3)
            }
            val slide = SlideTransition(distancePx, gravity)
            result = slide
            slide.setMode(mode)
            result.duration = (spec.duration.evaluate(resolver) as Number).toLong()
            result.startDelay = (spec.startDelay.evaluate(resolver) as Number).toLong()
            result.interpolator = AnimationInterpolators.toInterpolator(
                spec.interpolator.evaluate(resolver) as AnimationInterpolator
            )
        }
        return result
    }

    /**
     * Needs the render-task pairing: target is the task and source is its RenderHandler. The
     * failure is reported to the tracker together with the current retry decision. After that, the
     * task is either retried, or the failure code goes to the handler's listener; with no listener
     * nothing more happens.
     */
    override fun onRenderFailed(code: Int) {
        val task = target as RenderTask
        val tracker = task.owner.tracker
        val slot = task.slot
        val listener = source as RenderListener
        tracker.reportFailure(slot, code, (listener as RenderHandler).canRetry(task))
        if (listener.canRetry(task)) {
            listener.retry(task)
        } else {
            val callback = listener.callback as RenderResultListener? ?: return
            callback.onFailed(code)
        }
    }

    /**
     * Stores the subscription in the AtomicReference held in target through
     * DisposableHelper.setOnce.
     */
    override fun onSubscribe(disposable: Disposable) {
        DisposableHelper.setOnce(target as AtomicReference<Disposable>, disposable)
    }

    /**
     * All media and DRM callbacks share this pattern. eventParameters maps the window and period
     * to this source's terms; a null result means the period is not one of this source's active
     * periods, and the event is dropped. Otherwise a runnable is posted to the playlist state's
     * event handler, so listeners run on that handler's thread. DrmEventDispatch is posted by four
     * callbacks that differ only in the trailing int: loaded 0, restored 1, removed 2, released 3.
     */
    override fun onDrmKeysRestored(windowIndex: Int, periodId: PeriodId?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(DrmEventDispatch(this, pair, 1))
        }
    }

    /**
     * LoadEventDispatch is shared by started (0), completed (1) and canceled (2), which differ
     * only in the trailing int.
     */
    override fun onLoadStarted(windowIndex: Int, periodId: PeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(LoadEventDispatch(this, pair, loadEventInfo, mediaLoadData, 0))
        }
    }

    /**
     * With no credit left, playback waits for a rewarded credit through showRewardedAd. Otherwise
     * one credit is consumed once the network check passes; offline only the message is shown.
     */
    override fun onItemClick(position: Int) {
        val adapter = target as HomeSectionAdapter
        val credits = adapter.adLoadListener.getCredit()
        val holder = source as RecyclerView.ViewHolder
        // Any non-zero credit count, negative values included, takes the play path; only exactly
        // zero falls through to the rewarded flow.
        if (credits != 0) {
            if (adapter.categoryListener.isNetworkAvailable()) {
                adapter.adLoadListener.updateCredit()
                AppConfig.isPlayed = true
                // The key combines the section id, for example "home5". The shared playlist is
                // replaced only when the key differs from the last source, so a second tap in the
                // same section keeps the list and just moves playPos.
                val key = "home" + (adapter.items[holder.absoluteAdapterPosition] as HomeSection).id
                if (AppConfig.addedFrom != key) {
                    val list = AppConfig.playlist
                    list.clear()
                    list.addAll((adapter.items[holder.absoluteAdapterPosition] as HomeSection).items)
                    AppConfig.addedFrom = key
                    AppConfig.isNewAdded = true
                }
                AppConfig.playPos = position
                adapter.categoryListener.showInterAd(position, adapter.context.getString(R.string.radio))
                // The count is read again after updateCredit, so the toast shows the balance after
                // this play.
                Toast.makeText(adapter.context, "Your Total Credit (" + adapter.adLoadListener.getCredit() + ")", Toast.LENGTH_SHORT).show()
            } else {
                val context = adapter.context
                ToastHelper.show(context, R.string.err_internet_not_connected, context, 0)
            }
        } else {
            // The rewarded callback gets this router, the view holder and the tapped position.
            adapter.categoryListener.showRewardedAd(position, RewardCallback(this, holder, position, 2))
        }
    }

    override fun onLoadCanceled(windowIndex: Int, periodId: PeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(LoadEventDispatch(this, pair, loadEventInfo, mediaLoadData, 2))
        }
    }

    /**
     * Behaves like onItemClick without spending a credit.
     */
    override fun onItemSelect(position: Int) {
        // Reads source as the view holder only when the network check passes.
        val adapter = target as HomeSectionAdapter
        if (adapter.categoryListener.isNetworkAvailable()) {
            AppConfig.isPlayed = true
            val sections = adapter.items
            val holder = source as RecyclerView.ViewHolder
            val key = "home" + (sections[holder.absoluteAdapterPosition] as HomeSection).id
            if (AppConfig.addedFrom != key) {
                val list = AppConfig.playlist
                list.clear()
                list.addAll((adapter.items[holder.absoluteAdapterPosition] as HomeSection).items)
                AppConfig.addedFrom = key
                AppConfig.isNewAdded = true
            }
            AppConfig.playPos = position
            adapter.categoryListener.showInterAd(position, adapter.context.getString(R.string.radio))
        } else {
            val context = adapter.context
            ToastHelper.show(context, R.string.err_internet_not_connected, context, 0)
        }
    }

    override fun getSql(): String {
        return source as String
    }

    /**
     * Cache lookup in two levels: a soft entry per class, then a concurrent map keyed by the list
     * of type keys. A cleared soft reference is refilled through getOrSet with EntryFactory(0). On
     * a miss the factory runs and any Throwable is stored as a failed Result instead of being
     * thrown, so failing lookups are cached as well.
     */
    override fun get(key: ClassRef, types: ArrayList<*>): Any? {
        val holder = (target as CacheClassValue).get(Helpers.javaClassOf(key)) as SoftCacheEntry
        val cachedEntry = holder.reference.get()
        val entry = (cachedEntry ?: holder.getOrSet(EntryFactory(0))) as ParametrizedCacheEntry
        val typeKeys = ArrayList<TypeKey>(CollectionUtils.sizeOrDefault(types, 10))
        for (type in types) {
            typeKeys.add(TypeKey(type as reflection.TypeRef))
        }
        val serializers = entry.serializers as ConcurrentHashMap<Any, Any>
        var cached: Any? = serializers[typeKeys]
        if (cached == null) {
            val outcome: Any? = try {
                (source as (ClassRef, ArrayList<*>) -> Any?).invoke(key, types) as Serializer?
            } catch (e: Throwable) {
                Result.failure<Any?>(e)
            }
            val box = ResultBox(outcome)
            // putIfAbsent makes concurrent callers return the first box stored. Under a race the
            // factory may run more than once, but only one result is kept.
            cached = serializers.putIfAbsent(typeKeys, box)
            if (cached == null) {
                cached = box
            }
        }
        return (cached as ResultBox).value
    }

    override fun onDrmKeysLoaded(windowIndex: Int, periodId: PeriodId?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(DrmEventDispatch(this, pair, 0))
        }
    }

    /**
     * Errors are posted as TaskRunnable(12, this, pair, error) instead of a DRM dispatch object.
     */
    override fun onDrmSessionManagerError(windowIndex: Int, periodId: PeriodId?, error: Exception) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(TaskRunnable(12, this, pair, error))
        }
    }

    /**
     * Does nothing when source holds no listener, and leaves the body unread. Repeated header
     * names keep only their last value, because the map is keyed by name. A missing body becomes
     * an empty string, and the response must be a UrlConnectionResponse for the status message
     * cast to succeed.
     */
    @Throws(IOException::class)
    override fun onResponse(response: HttpResponse) {
        val listener = source as RequestListener?
        if (listener != null) {
            val headers = HashMap<Any?, Any?>()
            val responseHeaders = response.headers()
            var i = 0
            while (i < responseHeaders.size()) {
                headers[responseHeaders.name(i)] = responseHeaders.value(i)
                i++
            }
            val body = response.body()
            val text = if (body == null) "" else body.string()
            val result = NetworkResult(
                response.statusCode(),
                response.url(),
                (response as UrlConnectionResponse).connection.responseMessage,
                headers,
                text,
                0L,
                0L
            )
            listener.onResult(target as NetworkRequest, result)
        }
    }

    /**
     * The session state is passed along with the mapped pair to the posted runnable.
     */
    override fun onDrmSessionAcquired(windowIndex: Int, periodId: PeriodId?, state: Int) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(
                com.applovin.mediation.nativeAds.adPlacer.a_2(this, pair, state, 5)
            )
        }
    }

    /**
     * MediaDataDispatch carries 0 here and 1 for upstream discards.
     */
    override fun onDownstreamFormatChanged(windowIndex: Int, periodId: PeriodId?, mediaLoadData: MediaLoadData) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(MediaDataDispatch(this, pair, mediaLoadData, 0))
        }
    }

    override fun onDrmSessionReleased(windowIndex: Int, periodId: PeriodId?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(DrmEventDispatch(this, pair, 3))
        }
    }

    /**
     * The three terminal callbacks delegate unchanged to the observer held in source.
     */
    override fun onComplete() {
        (source as ResultObserver<Any?>).onComplete()
    }

    override fun onError(e: Throwable) {
        (source as ResultObserver<Any?>).onError(e)
    }

    override fun onSuccess(value: Any?) {
        (source as ResultObserver<Any?>).onSuccess(value)
    }

    override fun onLoadCompleted(windowIndex: Int, periodId: PeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(LoadEventDispatch(this, pair, loadEventInfo, mediaLoadData, 1))
        }
    }

    /**
     * wasCanceled and the error are passed on unchanged with the mapped pair.
     */
    override fun onLoadError(
        windowIndex: Int,
        periodId: PeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(ww(this, pair, loadEventInfo, mediaLoadData, error, wasCanceled, 2))
        }
    }

    override fun onDrmKeysRemoved(windowIndex: Int, periodId: PeriodId?) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(DrmEventDispatch(this, pair, 2))
        }
    }

    /**
     * Delegates parsing to the parser in source, then narrows the manifest to the stream keys in
     * target. When target is null or empty, the full manifest is returned.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, stream: ManifestStream): FilterableManifest {
        val manifest = (source as ManifestParser<*>).parse(uri, stream) as FilterableManifest
        val streamKeys = target as List<*>?
        return if (streamKeys != null && !streamKeys.isEmpty()) {
            manifest.copy(streamKeys) as FilterableManifest
        } else manifest
    }

    override fun bindTo(program: SqlProgram) {
        Helpers.bindArgs(program, target as Array<Any?>?)
    }

    /**
     * Needs the pool constructor. Double-checked locking on the class object, which every instance
     * shares, ensures that at most one handler is assigned to this instance. The volatile target
     * makes the unlocked fast-path read see a fully assigned handler.
     */
    fun ioHandler(): IoHandler {
        if (target as IoHandler? == null) {
            synchronized(EventRouter::class.java) {
                if (target as IoHandler? == null) {
                    // Reuse a pooled handler when one is available, otherwise start a new thread
                    var handler = ((source as QueueHolder).queue as LinkedBlockingQueue<*>).poll() as IoHandler?
                    if (handler != null) {
                        // A pooled handler has its owner reset to an empty weak reference and its
                        // thread renamed before reuse.
                        handler.owner = WeakReference<Any?>(null)
                        val thread = handler.thread
                        if (thread != null) {
                            thread.name = "ssdk_io_handler"
                        }
                    } else {
                        // The thread is started before it is wrapped, so the handler can use its
                        // looper right away.
                        val handlerThread = HandlerThread("ssdk_io_handler")
                        handlerThread.start()
                        handler = IoHandler(handlerThread)
                    }
                    target = handler
                }
            }
        }
        return target as IoHandler
    }

    /**
     * Builds one TransitionSet with ordering 0 from three groups added in this order. First come
     * the outgoing appearances of items in formats (mode 2, fromResolver). Next, only when both
     * sequences are given, come the change transitions of items in formats. Last come the incoming
     * appearances of items in language (mode 1, toResolver). Items lacking an id or the relevant
     * transition are skipped, and targets are resolved by id through the TargetResolver in target.
     */
    fun buildMediaTrackGroup(
        formats: ItemSequence?,
        language: ItemSequence?,
        fromResolver: ExpressionResolver,
        toResolver: ExpressionResolver
    ): TransitionSet {
        val v = TransitionSet()
        v.setOrdering(0)
        val formatGroup = target as TargetResolver
        if (formats != null) {
            val group = ArrayList<Transition>()
            val iterator = ItemSequenceIterator(formats)
            while (iterator.hasNext()) {
                val nodeWithId = iterator.next() as DivItem
                val groupID = nodeWithId.div.value().id
                val subtitleNodeWrapper = nodeWithId.div.value().transitionOut()
                if (groupID != null && subtitleNodeWrapper != null) {
                    val mappedSubtitle = buildAppearanceTransition(subtitleNodeWrapper, 2, fromResolver)
                    mappedSubtitle.addTarget(formatGroup.resolve(groupID))
                    group.add(mappedSubtitle)
                }
            }
            TransitionSets.addAll(v, group)
        }
        if (formats != null && language != null) {
            val group = ArrayList<Transition>()
            val iterator = ItemSequenceIterator(formats)
            while (iterator.hasNext()) {
                val nodeWithId = iterator.next() as DivItem
                val groupID = nodeWithId.div.value().id
                val subtitleNode = nodeWithId.div.value().transitionChange()
                if (groupID != null && subtitleNode != null) {
                    // The change group also evaluates against fromResolver, not toResolver.
                    val mappedSubtitle = buildGroupNode(subtitleNode, fromResolver)
                    mappedSubtitle.addTarget(formatGroup.resolve(groupID))
                    group.add(mappedSubtitle)
                }
            }
            TransitionSets.addAll(v, group)
        }
        if (language != null) {
            val group = ArrayList<Transition>()
            val iterator = ItemSequenceIterator(language)
            while (iterator.hasNext()) {
                val nodeWithId = iterator.next() as DivItem
                val groupID = nodeWithId.div.value().id
                val subtitleNodeWrapper = nodeWithId.div.value().transitionIn()
                if (groupID != null && subtitleNodeWrapper != null) {
                    val mappedSubtitle = buildAppearanceTransition(subtitleNodeWrapper, 1, toResolver)
                    mappedSubtitle.addTarget(formatGroup.resolve(groupID))
                    group.add(mappedSubtitle)
                }
            }
            TransitionSets.addAll(v, group)
        }
        return v
    }

    /**
     * Needs the caption constructor. For each format in order, a new id is generated, a track is
     * opened with type 3, and its format is rebuilt with the chosen id and the caption fields. The
     * track is then stored at the same index in target.
     */
    fun createTracks(output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        var index = 0
        while (true) {
            val outputs = target as Array<TrackOutput?>
            if (index >= outputs.size) {
                return
            }
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val track = output.track(idGenerator.trackId, 3)
            val format = (source as List<*>)[index] as MediaFormat
            val mimeType = format.sampleMimeType
            // Only "application/cea-608" and "application/cea-708" pass; any other type, for
            // example "text/vtt", fails the argument check before a format is written.
            val isCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            Checks.checkArgument("Invalid closed caption MIME type provided: " + mimeType, isCaption)
            var id = format.id
            // A format without an id takes the generator's formatId for the track just generated.
            if (id == null) {
                idGenerator.checkInitialized()
                id = idGenerator.formatId as String?
            }
            val builder = MediaFormatBuilder()
            builder.id = id
            builder.sampleMimeType = mimeType
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            track.format(MediaFormat(builder))
            outputs[index] = track
            index++
        }
    }

    /**
     * Wraps the caller's callback together with this router before queueing it on the call held in
     * target.
     */
    fun enqueue(info: RpcCallback) {
        val callback = ForwardingCallback(this, info, false)
        (target as RealCall).enqueue(callback)
    }

    /**
     * Reads target under this instance's lock, runs the call synchronously and converts the result
     * with the Converter in source through executeCall.
     */
    fun execute(): RpcResponse {
        val call = synchronized(this) { target as RawCall }
        return executeCall((call as RealCall).execute(), source as Converter)
    }

    /**
     * Matches the period by windowSequenceNumber against the holder's active periods and rewrites
     * its uid to the pair (holder uid, original uid). The window index is shifted by indexOffset;
     * for example, window 1 with offset 2 gives 3. A null periodId passes through as null, but a
     * period with no match returns null so the caller drops the event.
     */
    fun eventParameters(windowIndex: Int, periodId: PeriodId?): Pair<Int, PeriodId?>? {
        val holder = source as SourceHolder
        var childPeriodId: PeriodId? = null
        if (periodId != null) {
            // Map the period to this source's uid if it is one of its active periods
            for (i in 0 until holder.activePeriods.size) {
                if ((holder.activePeriods[i] as PeriodId).windowSequenceNumber == periodId.windowSequenceNumber) {
                    val uid = holder.uid
                    @Suppress("UNUSED_VARIABLE")
                    val uidMarker = PeriodUids.UNSET
                    childPeriodId = periodId.copyWithPeriodUid(Pair.create(uid, periodId.periodUid))
                    break
                }
            }
            if (childPeriodId == null) {
                return null
            }
        }
        return Pair.create(windowIndex + holder.indexOffset, childPeriodId)
    }

    /**
     * Returns a Boolean derived from the bundle in target. Session id 0, or an id missing from
     * source's map, gives true. A known session whose nested value equals 6 gives false. Otherwise
     * the first pack's status, read under a key built by BundleKeys.keyFor, goes to l0_2.d and the
     * result is negated.
     */
    override fun zza(): Any {
        val manager = source as q0_2
        val extras = target as Bundle
        val sessionId = extras.getInt("session_id")
        val result: Boolean
        if (sessionId == 0) {
            result = true
        } else {
            val sessions = manager.d as Map<Any?, Any?>
            val key: Int = sessionId
            if (!sessions.containsKey(key)) {
                result = true
            } else {
                val session = sessions[key] as n0_2
                if (session.c.d == 6) {
                    result = false
                } else {
                    val packNames = extras.getStringArrayList("pack_names")
                    // A missing or empty pack list for a known session throws instead of
                    // returning.
                    if (packNames == null || packNames.isEmpty()) {
                        throw f0_2("Session without pack received.")
                    }
                    val status = extras.getInt(BundleKeys.keyFor("status", packNames[0]))
                    result = !l0_2.d(session.c.d, status)
                }
            }
        }
        return result
    }

    /**
     * Once the handler's delivered flag is set, later successes are ignored. The tracker marks the
     * slot shown, then rendered, then flushes, even when no listener is attached. With no listener
     * the method returns before setting the flag, so a later success is still processed.
     */
    override fun onRenderSuccess(view: View, result: RenderResult) {
        val handler = source as RenderHandler
        if ((handler.delivered as AtomicBoolean).get()) {
            return
        }
        val task = target as RenderTask
        task.owner.tracker.markShown(task.slot)
        task.owner.tracker.markRendered(task.slot)
        task.owner.tracker.flush()
        val callback = handler.callback as RenderResultListener? ?: return
        callback.onRendered(task.payload, result)
        (handler.delivered as AtomicBoolean).getAndSet(true)
    }

    /**
     * Forwards the IOException with the request in target; without a listener in source the
     * failure is dropped.
     */
    override fun onFailure(e: IOException) {
        val listener = source as RequestListener?
        if (listener != null) {
            listener.onFailure(target as NetworkRequest, e)
        }
    }

    override fun onUpstreamDiscarded(windowIndex: Int, periodId: PeriodId?, mediaLoadData: MediaLoadData) {
        val pair = eventParameters(windowIndex, periodId)
        if (pair != null) {
            val handler = (target as PlaylistState).eventHandler
            (handler as SystemHandlerWrapper).post(MediaDataDispatch(this, pair, mediaLoadData, 1))
        }
    }
}
