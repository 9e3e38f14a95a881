/*
 * Bundles many unrelated callback and helper roles into one class that keeps two untyped slots,
 * owner and state. Each method casts those slots to whatever it expects, so an instance works only
 * with the methods that match the objects it was built with. The integer constructor picks those
 * objects: kind 8 gives an AtomicReference and a SmallMap, kind 9 gives a plain lock object and a
 * LinkedHashMap, and any other kind gives two synchronized maps. The work-entry methods all lock
 * on owner before reading or changing the state map. The observer and HTTP failure callbacks
 * forward to owner, while the stream seek, image loading, home list clicks and site key handling
 * each read their own pair.
 */
package app.util2

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.cardview.widget.CardViewAccess
import androidx.fragment.app.h_2
import androidx.recyclerview.widget.RecyclerView

import app.fileio.DecodeCallbacks
import app.fileio.ResultProvider
import app.home.RadioListAdapter
import app.home2.HomeAdapter
import app.home2.HomeItemListener
import app.online.tanzania.radio1.R
import app.playback.EventRouter
import app.state.PrefsListStore
import app.util.Lookup

import bitmappool.BitmapPool

import bytes.ByteReader

import callbacks.ResponseCallback

import collection.SmallMap

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.assetpacks.c1_2
import com.google.android.play.core.assetpacks.p1
import com.google.android.play.core.assetpacks.q_2
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaException
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.protobuf.x0_2
import com.like.LikeButton
import com.like.OnLikeListener

import converters.ResponseConverter

import core.ImageLoaderDelegate
import core.WorkId

import decode.ExceptionCatchingStream
import decode.MultiKey

import disposablehelpers.DisposableHelper

import disposables.Disposable

import divimage.ImageCallback
import divimage.ImageLoader
import divimage.LoadReference

import emoji.EmojiInfo
import emoji.EmojiSpan
import emoji.SpanCallback
import emoji.SpannableBuilder

import errors.ErrorCollector

import events.EventListener

import extractor.ExtractorInput
import extractor.SearchResult
import extractor.TimestampSeeker

import firebaseauth.AuthException

import functions.IndexedFactory

import http.HttpCall
import http.HttpResponse

import imageext.UrlExtension

import imagetask.BitmapCallback

import java.io.IOException
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference

import loader.ResultDispatcher

import mediautil.ByteArrays
import mediautil.ParsableBytes
import mediautil.TimeConverter

import model.HomeSection

import mpegps.PsPackReader

import lantevik.landalia.activity.PlayerService

import platform.AppHandle

import config.AppConfig

import provider.Provider

import reactive.MaybeObserver

import runner.PriorityRunnable

import serial.Serializer

import serialcache.CacheEntry
import serialcache.CachedSerializer
import serialcache.ClassValueMap
import serialcache.SerializerCache

import stats.StatsManager
import stats.StatsTask

import tasks.TaskTracker

import tokens.WorkToken

import transport.events.EventCallback

import typemap.TypeMapping

import types.TypeKey

import utils.ToastHelper

import viewcontract.ImageTarget

import views.LoadableImageView

/**
 * owner and state are public JVM fields, so code outside the constructors can replace them, and
 * every later cast depends on what they hold at call time.
 */
class ResourceHolder(@JvmField var owner: Any?, @JvmField var state: Any?) : ImageLoader, DecodeCallbacks, Provider,
    TimestampSeeker, SerializerCache, MaybeObserver, Continuation<Any?, Any?>, SpanCallback, EventListener,
    HomeItemListener, Lookup, OnCompleteListener<Any?>, OnLikeListener {
    // Secondary constructors
    constructor(first: Any?, second: Any?, reversed: Boolean) : this(second, first)

    /**
     * Kind 8 pairs an empty AtomicReference (the cell storeValue writes) with a SmallMap, and kind
     * 9 pairs a bare lock object with a LinkedHashMap, which is the shape the work-entry methods
     * cast to. Any other value, 0 included, yields two separate synchronized LinkedHashMaps.
     */
    constructor(kind: Int) : this(
        when (kind) {
            8 -> AtomicReference<Any?>()
            9 -> Any()
            else -> Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
        },
        when (kind) {
            8 -> SmallMap<Any?, Any?>()
            9 -> LinkedHashMap<Any?, Any?>()
            else -> Collections.synchronizedMap(LinkedHashMap<Any?, Any?>())
        }
    )

    /**
     * Keeps the factory as owner and a fresh ClassValueMap as state, the map that invoke reads
     * CacheEntry objects from.
     */
    constructor(factory: (Any?) -> Any?) : this(factory, ClassValueMap())

    /**
     * Keeps the application context instead of the passed one, with display metrics filled from
     * the default display once, at construction.
     */
    constructor(context: Context) : this(
        context.applicationContext,
        kotlin.run {
            val metrics = DisplayMetrics()
            val wm = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION") wm.defaultDisplay.getMetrics(metrics)
            metrics
        }
    )

    /**
     * Both slots start null, so any method that casts them throws until they are assigned.
     */
    constructor() : this(null, null)

    // Methods
    fun postTask(action: String) {
        // Does nothing when the stats settings or context are missing, or when g() returns false,
        // and it also skips execution when a() is null. Otherwise it runs a StatsTask with
        // priority 1 on that executor.
        val topic = StatsManager.getInstance().settings
        if (topic != null && StatsManager.getInstance().context != null) {
            if (!topic.g()) {
                return
            }
            val job: PriorityRunnable = StatsTask(this, action)
            job.priority = 1
            if (topic.a() != null) {
                topic.a().execute(job)
            }
        }
    }

    override fun storeValue(disposable: Disposable) {
        // state must be the AtomicReference created for kind 8; any other state type fails the
        // cast.
        DisposableHelper.setOnce(state as AtomicReference<Any?>, disposable)
    }

    @Throws(IOException::class)
    override fun seekPts(input: ExtractorInput, targetTimestamp: Long): SearchResult {
        val startPosition = input.position
        // Near the end of the input the window shrinks, so a position 5000 bytes from the end
        // peeks only 5000 bytes.
        val peekLength = Math.min(20000L, input.length - startPosition).toInt()

        val scratch = state as ParsableBytes
        scratch.reset(peekLength)
        input.peekFully(scratch.data, 0, peekLength, false)

        var lastPackEnd = -1
        var previousFoundPosition = -1
        // This sentinel marks that no timestamp has been found yet, and readScr returns the same
        // value when it yields none.
        var previousFoundMs = -9223372036854775807L

        while (scratch.bytesLeft() >= 4) {
            // A mismatch advances a single byte, so markers are found at any alignment.
            if (ByteReader.intAt(scratch.position, scratch.data) != 442) {
                scratch.skipBytes(1)
                continue
            }

            scratch.skipBytes(4)
            val mpeg2PtsUs = PsPackReader.readScr(scratch)
            if (mpeg2PtsUs != -9223372036854775807L) {
                val currentPtsMs = (owner as TimeConverter).adjust(mpeg2PtsUs)
                if (currentPtsMs > targetTimestamp) {
                    // A first timestamp already past the target returns type -1 carrying that
                    // time. If an earlier one exists, the result is type 0 at that earlier pack's
                    // recorded offset.
                    return if (previousFoundMs == -9223372036854775807L) {
                        SearchResult(-1, currentPtsMs, startPosition)
                    } else {
                        SearchResult(0, -9223372036854775807L, startPosition + previousFoundPosition)
                    }
                }
                // A timestamp within 100000 below the target counts as close enough and is
                // returned directly as type 0 at the current offset.
                if (100000L + currentPtsMs > targetTimestamp) {
                    val outputPosition = startPosition + scratch.position
                    return SearchResult(0, -9223372036854775807L, outputPosition)
                }
                previousFoundPosition = scratch.position
                previousFoundMs = currentPtsMs
            }

            // limit is the end of the peeked data. Each truncated case below jumps there, which
            // ends the outer loop because fewer than 4 bytes remain.
            val earliestViablePosition = scratch.limit
            // Skip the rest of the current pack, or jump to the end of the buffer if it is cut off
            run skipPack@{
                if (scratch.bytesLeft() < 10) {
                    scratch.setPosition(earliestViablePosition)
                } else {
                    scratch.skipBytes(9)
                    // Only the low three bits of this byte count, so between 0 and 7 bytes are
                    // skipped.
                    val numStuffingBytes = scratch.readUnsignedByte() and 7
                    if (scratch.bytesLeft() < numStuffingBytes) {
                        scratch.setPosition(earliestViablePosition)
                    } else {
                        scratch.skipBytes(numStuffingBytes)
                        if (scratch.bytesLeft() >= 4) {
                            // A 443 block after the stuffing bytes carries a 16-bit length and is
                            // skipped whole. If that length runs past the window, the scan stops
                            // at the window's end.
                            if (ByteReader.intAt(scratch.position, scratch.data) == 443) {
                                scratch.skipBytes(4)
                                val packetLength = scratch.readUnsignedShort()
                                if (scratch.bytesLeft() < packetLength) {
                                    scratch.setPosition(earliestViablePosition)
                                    return@skipPack
                                }
                                scratch.skipBytes(packetLength)
                            }

                            while (scratch.bytesLeft() >= 4) {
                                val marker = ByteReader.intAt(scratch.position, scratch.data)
                                // Walks the following packets while their top three bytes equal 1,
                                // and stops at the next 442 or at 441. Packet lengths are clamped
                                // to limit, so an oversized length cannot move the position past
                                // the data.
                                if (marker == 442 || marker == 441 || marker ushr 8 != 1) {
                                    break
                                }
                                scratch.skipBytes(4)
                                if (scratch.bytesLeft() < 2) {
                                    scratch.setPosition(earliestViablePosition)
                                    break
                                }
                                val lengthOfPacket = scratch.readUnsignedShort()
                                scratch.setPosition(Math.min(scratch.limit, scratch.position + lengthOfPacket))
                            }
                        } else {
                            scratch.setPosition(earliestViablePosition)
                        }
                    }
                }
            }

            // Records where the latest fully walked pack ended, which the final type -2 result
            // uses as its offset.
            lastPackEnd = scratch.position
        }

        // If every timestamp found was below the target, result type -2 carries the last one and
        // the end of the last pack. With no timestamp found at all, NO_RESULT is returned.
        return if (previousFoundMs != -9223372036854775807L) {
            SearchResult(-2, previousFoundMs, startPosition + lastPackEnd)
        } else {
            SearchResult.NO_RESULT
        }
    }

    /**
     * Resolves the key's Java class in the ClassValueMap state. The entry's cached reference is
     * reused when present. Otherwise getOrSet installs one built by IndexedFactory(4, this,
     * typeKey), so repeated calls for the same class share one CachedSerializer.
     */
    override fun invoke(typeKey: TypeKey): Serializer {
        val key = TypeMapping.toJavaClass(typeKey)
        val sharedFlow = (state as ClassValueMap).get(key) as CacheEntry
        val factory = sharedFlow.reference.get()
        val factoryValue = if (factory != null) {
            factory
        } else {
            sharedFlow.getOrSet(IndexedFactory(4, this, typeKey))
        }
        val sharedFlowFactory = factoryValue as CachedSerializer
        return sharedFlowFactory.serializer
    }

    override fun onItemClick(position: Int) {
        val adapter = state as HomeAdapter
        // getCredit is read before the network check, so a credit is never consumed while offline.
        val currentCoin = adapter.imageLoader.getCredit()

        val holder = owner as RecyclerView.ViewHolder

        // With zero credits, a credit is requested and play does not start here. Otherwise one
        // credit is consumed once the network check passes, and the toast shows the count after
        // consuming.
        if (currentCoin != 0) {
            val currentWeek = adapter.imageLoader
            if (adapter.adManager.isNetworkAvailable()) {
                currentWeek.updateCredit()
                AppConfig.isRadio = true

                // The section id turns into a source key such as "home7". The shared playlist is
                // replaced only when that key differs from the last source, so replaying within
                // the same section keeps the list and leaves isNewAdded unchanged.
                val key = "home" + (adapter.items[holder.absoluteAdapterPosition] as HomeSection).id
                if (AppConfig.addedFrom != key) {
                    val list = AppConfig.playlist
                    list.clear()
                    list.addAll((adapter.items[holder.absoluteAdapterPosition] as HomeSection).items)
                    AppConfig.addedFrom = key
                    AppConfig.isNewAdded = true
                }
                AppConfig.playPos = position
                val intent = Intent(adapter.context, PlayerService::class.java).apply {
                    // PlayerService reads playPos and the playlist set above, so both are written
                    // before the start intent is sent.
                    action = "action.ACTION_PLAY"
                }
                adapter.context.startService(intent)
                Toast.makeText(adapter.context, "Your Total Credit (" + adapter.imageLoader.getCredit() + ")", Toast.LENGTH_SHORT).show()
            } else {
                ToastHelper.show(adapter.context, R.string.err_internet_not_connected, adapter.context, Toast.LENGTH_SHORT)
            }
        } else {
            // The rewarded-ad callback receives this object, the holder and the position, with the
            // value 4.
            adapter.adManager.showRewardedAd(position, EventCallback(this, holder, position, 4))
        }
    }

    override fun handleSpan(sequence: CharSequence, start: Int, end: Int, metadata: EmojiInfo): Boolean {
        // Entries with flag bit 4 set are accepted without a span.
        if ((metadata.flags and 4) > 0) {
            return true
        }
        if (owner == null) {
            // Lazily create the spannable when the first span is added
            var spannable: Spannable
            // An existing Spannable gets the spans directly, while other text is copied once into
            // a SpannableString. Either way the builder is created only for the first emoji, so
            // text without emoji never allocates one.
            if (sequence is Spannable) {
                spannable = sequence
            } else {
                spannable = SpannableString(sequence)
            }
            owner = SpannableBuilder(spannable)
        }
        val span = EmojiSpan(metadata)
        (owner as SpannableBuilder).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Returns true in every case.
        return true
    }

    override fun onItemSelect(position: Int) {
        // Sets up the playlist exactly like onItemClick but consumes no credit, and it starts
        // playback indirectly by asking for an interstitial ad with the position and the radio
        // label.
        val adapter = state as HomeAdapter
        if (adapter.adManager.isNetworkAvailable()) {
            AppConfig.isRadio = true
            val holder = owner as RecyclerView.ViewHolder
            val key = "home" + (adapter.items[holder.absoluteAdapterPosition] as HomeSection).id
            if (AppConfig.addedFrom != key) {
                val list = AppConfig.playlist
                list.clear()
                list.addAll((adapter.items[holder.absoluteAdapterPosition] as HomeSection).items)
                AppConfig.addedFrom = key
                AppConfig.isNewAdded = true
            }
            AppConfig.playPos = position
            adapter.adManager.showInterAd(position, adapter.context.getString(R.string.radio))
        } else {
            ToastHelper.show(adapter.context, R.string.err_internet_not_connected, adapter.context, Toast.LENGTH_SHORT)
        }
    }

    override fun getResult(): Any? {
        // Null when handleSpan never added a span, so callers can tell that the text had no emoji.
        return owner as SpannableBuilder?
    }

    @Throws(IOException::class)
    override fun deliverBitmap(bitmap: Bitmap?, pool: BitmapPool) {
        // A stream that captured an exception invalidates the decode. The bitmap goes back into
        // the pool before the exception is rethrown, so it can be reused rather than dropped.
        // Without an error, the method does nothing.
        val error = (state as ExceptionCatchingStream).exception
        if (error != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw error
        }
    }

    override fun hasSvgSupport(): Boolean? {
        return false
    }

    override fun writeHeader() {
        val emptyBytes = ByteArrays.EMPTY
        val output = state as ParsableBytes
        // Points the buffer at the shared empty array, leaving it with zero readable bytes.
        output.reset(emptyBytes.size, emptyBytes)
    }

    /**
     * A null or empty URL list enqueues nothing. Each URL gets its own job, whose id is a random
     * UUID joined to the current millisecond time with "_", and every list element must be a
     * String or the cast throws.
     */
    fun enqueueDownloads(ownerId: String, urls: List<*>?, downloadInBackground: Boolean) {
        val manager = StatsManager.getInstance().settings
        if (manager != null && StatsManager.getInstance().context != null && manager.a() != null) {
            if (!manager.g()) {
                return
            }
            if (urls != null && urls.size != 0) {
                for (url in urls) {
                    val taskId = UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
                    val item = DownloadItem(5, taskId, url as String, downloadInBackground)
                    val job = DownloadJob(this, item, ownerId)
                    manager.a().execute(job)
                }
            }
        }
    }

    override fun resetLength() {
        val target = owner as ResultProvider
        // Holds the provider's own monitor, so the mark limit changes consistently with other code
        // synchronized on that object.
        synchronized(target) { target.markLimit = target.buffer.size }
    }

    fun loadImageInto(
        imageView: ImageTarget,
        errorCollector: ErrorCollector,
        imageUrl: String?,
        placeholderColor: Int,
        downsample: Boolean,
        onSuccess: (Any?) -> Any?,
        onError: (Any?) -> Any?
    ) {
        // Stays null only when imageUrl is null, and in that case onSuccess receives a
        // ColorDrawable of placeholderColor instead of a loaded image.
        var futureOrNull: Any? = null
        if (imageUrl != null) {
            val coroutineScope = BitmapCallback(errorCollector, onSuccess, this, placeholderColor, onError)
            val target = imageView as LoadableImageView
            val previousTask: Future<*>? = target.loadingTask
            // Cancels, with interruption, any load still running for the same view before starting
            // a new one, so a recycled view cannot receive a stale result.
            previousTask?.cancel(true)
            val delegatingLoader = ResultDispatcher(3, coroutineScope, target)
            val task = h_2(imageUrl, downsample, delegatingLoader)
            // When downsample is true, the task runs on the calling thread and no future is
            // stored. Otherwise it goes to the ExecutorService held in state, and the future is
            // tagged on the view for later cancellation.
            if (downsample) {
                task.run()
            } else {
                val executor = state as ExecutorService
                futureOrNull = executor.submit(task)
            }
            if (futureOrNull != null) {
                target.setTag(com.yandex.mobile.ads.R.id.bitmap_load_references_tag, futureOrNull)
            }
            // Marks the URL branch as handled so the placeholder callback below is skipped.
            futureOrNull = Unit
        }
        if (futureOrNull == null) {
            onSuccess(ColorDrawable(placeholderColor))
        }
    }

    override fun loadImage(imageUrl: String, callback: ImageCallback): LoadReference {
        // The URL is rewritten by resolveAssetUrl before the owner delegate sees it, and
        // loadImageBytes does the same.
        return (owner as ImageLoaderDelegate).loadImage(resolveAssetUrl(imageUrl), callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageCallback): LoadReference {
        return (owner as ImageLoaderDelegate).loadImageBytes(resolveAssetUrl(imageUrl), callback)
    }

    fun containsWork(workId: WorkId): Boolean {
        // The lock and the map are the kind 9 pair, and every work-entry method holds owner while
        // touching the map.
        synchronized(owner as Any) {
            return (state as LinkedHashMap<*, *>).containsKey(workId)
        }
    }

    fun resolveAssetUrl(url: String): String {
        return (state as List<UrlExtension>).fold(url) { acc, _ ->
            if (acc.startsWith("divkit-asset", false)) {
                "file:///android_asset/divkit/" + acc.removePrefix("divkit-asset://")
            } else {
                acc
            }
        }
    }

    /**
     * Stores a list for the given data type, resource type and transcode type.
     */
    fun registerDecoder(
        dataClass: Class<*>,
        resourceClass: Class<*>,
        transcodeClass: Class<*>,
        decoders: List<*>
    ) {
        // A later call with the same three classes replaces the earlier list, because the MultiKey
        // of the triple is the map key.
        synchronized(state as SmallMap<Any?, Any?>) {
            (state as SmallMap<Any?, Any?>).put(
                MultiKey(dataClass, resourceClass, transcodeClass),
                decoders
            )
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val tracker = owner as TaskTracker
        val taskCompletionSource = state as TaskCompletionSource<*>
        // Drops this source from the tracker's pending set under the tracker's lock. The finished
        // task's outcome is not read.
        synchronized(tracker.lock) { tracker.pendingSources.remove(taskCompletionSource) }
    }

    override fun onError(e: Throwable) {
        (owner as MaybeObserver).onError(e)
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        // Any exception from the callback is logged with tag "b" and not rethrown.
        try {
            (owner as ResponseCallback).onFailure(e)
        } catch (callbackError: Throwable) {
            Log.w("b", "Error on executing callback", callbackError)
        }
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val listener = owner as ResponseCallback
        val router = state as EventRouter
        // A parse failure is sent to onFailure and ends the call, so onResult runs only with a
        // parsed value. Exceptions thrown by either callback are logged and not rethrown.
        val con = try {
            EventRouter.parseResponse(response, router.converter as ResponseConverter)
        } catch (error: Throwable) {
            try {
                listener.onFailure(error)
            } catch (t: Throwable) {
                Log.w("b", "Error on executing callback", t)
            }
            return
        }
        try {
            listener.onResult(con)
        } catch (t: Throwable) {
            Log.w("b", "Error on excuting callback", t)
        }
    }

    override fun onSuccess(value: Any?) {
        (owner as MaybeObserver).onSuccess(value)
    }

    override fun provide(): Any? {
        // Builds a q_2 from owner's a() and the value from the Provider in state, which must be a
        // c1_2.
        val mSplits = (owner as p1).a()
        val source = (state as Provider).provide()
        return q_2(mSplits, source as c1_2)
    }

    /**
     * Collects the matching entries first and removes them in a second pass, because removing from
     * the map while iterating its entry set would throw ConcurrentModificationException. The
     * tokens come back in insertion order, and an id with no match gives an empty list.
     */
    fun detachWorkSpecs(workSpecId: String): List<WorkToken> {
        synchronized(owner as Any) {
            val map = state as LinkedHashMap<WorkId, WorkToken>
            val prunedMap = LinkedHashMap<WorkId, WorkToken>()
            val entries = map.entries.iterator()
            while (entries.hasNext()) {
                val entry = entries.next()
                if (entry.key.workSpecId == workSpecId) {
                    prunedMap.put(entry.key, entry.value)
                }
            }
            val keysIterator = prunedMap.keys.iterator()
            while (keysIterator.hasNext()) {
                val key = keysIterator.next()
                (state as LinkedHashMap<WorkId, WorkToken>).remove(key)
            }
            return prunedMap.values.toList()
        }
    }

    fun removeEntry(id: WorkId): WorkToken? {
        synchronized(owner as Any) {
            // Returns null when the id was not present.
            return (state as LinkedHashMap<WorkId, WorkToken>).remove(id)
        }
    }

    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = state as CardView
        // The insets are stored as shadow bounds, and the view padding becomes the content padding
        // plus those insets on each side. For example, content padding 8 with a left inset of 4
        // gives a left padding of 12.
        CardViewAccess.shadowBounds(cardView).set(left, top, right, bottom)
        val padding = CardViewAccess.contentPadding(cardView)
        CardViewAccess.setSuperPadding(
          cardView,
          padding.left + left,
          padding.top + top,
          padding.right + right,
          padding.bottom + bottom,
        )
    }

    fun getOrCreateEntry(workId: WorkId): WorkToken {
        synchronized(owner as Any) {
            val map = state as LinkedHashMap<WorkId, WorkToken>
            val value = map[workId]
            // Creates and stores a token the first time an id is seen, so later calls return that
            // same instance while it stays in the map.
            val entry = if (value == null) {
                WorkToken(workId).also { map[workId] = it }
            } else {
                value
            }
            return entry
        }
    }

    @Throws(ApiException::class, RecaptchaException::class)
    override fun then(task: Task<Any?>): Any? {
        // A failed task becomes a failed task whose AuthException carries the original error's
        // message. Preconditions.checkNotNull throws if the error or its message is null.
        if (!task.isSuccessful) {
            val error = task.exception
            return Tasks.forException<Any>(
                AuthException(Preconditions.checkNotNull(Preconditions.checkNotNull(error).message))
            )
        }
        val keyRetrievalResponse = task.result as zzafn
        val siteKey = keyRetrievalResponse.zza()
        // When zzah.zzc reports the site key as missing, a failed task names the tenant.
        val isMissing = zzah.zzc(siteKey)
        val tenantId = (owner as String)
        if (isMissing) {
            return Tasks.forException<Any>(
                AuthException(x0_2.k("No Recaptcha Enterprise siteKey configured for tenant/project ", tenantId))
            )
        }
        val siteKeyParts = zzac.zza('/').zza(siteKey as CharSequence)
        // Only a site key yielding exactly four parts on '/' has a key name, taken from the fourth
        // part. Any other count, or an empty fourth part, ends in the invalid-format failure
        // below.
        val keyName = if (siteKeyParts.size != 4) null else siteKeyParts[3]
        if (!TextUtils.isEmpty(keyName)) {
            // Priority 4 is Log.INFO, so the message appears only when the tag is loggable at that
            // level.
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Successfully obtained site key for tenant ${tenantId}")
            }
            val store = state as PrefsListStore
            // Keeps the key response in the store and caches the client task under the tenant id
            // in clients. The returned task is that same client task.
            store.keyResponse = keyRetrievalResponse
            val app = store.appHandle as AppHandle
            app.ensureActive()
            val application = app.context as Application
            val client: Task<RecaptchaTasksClient> = Recaptcha.getTasksClient(application, keyName!!)
            (store.clients as HashMap<Any?, Any?>)[tenantId] = client
            return client
        }
        return Tasks.forException<Any>(Exception(x0_2.k("Invalid siteKey format ", siteKey)))
    }

    override fun loadImage(imageUrl: String, callback: ImageCallback, quality: Int): LoadReference {
        // The quality argument is not passed on, so this overload behaves exactly like the
        // two-argument loadImage, and the bytes overload below does the same.
        return loadImage(imageUrl, callback)
    }

    override fun loadImageBytes(imageUrl: String, callback: ImageCallback, quality: Int): LoadReference {
        return loadImageBytes(imageUrl, callback)
    }

    override fun onComplete() {
        (owner as MaybeObserver).onComplete()
    }

    /**
     * The heart of a RadioListAdapter row (logged-in users only): liking and unliking both post the
     * favourite toggle for the holder's current row.
     */
    override fun liked(likeButton: LikeButton) {
        (state as RadioListAdapter).onFavouriteClick((owner as RecyclerView.ViewHolder).absoluteAdapterPosition)
    }

    override fun unLiked(likeButton: LikeButton) {
        (state as RadioListAdapter).onFavouriteClick((owner as RecyclerView.ViewHolder).absoluteAdapterPosition)
    }

    companion object {
        /**
         * A static field on the JVM that stays null until something assigns it.
         */
        @JvmField
        var instance: ResourceHolder? = null
    }
}
