/*
 * Keeps disk, bitmap and decoder caches per directory, keyed by the string form of a request's
 * directory; each cache is created on its first lookup and reused after that. A null request falls
 * back to ImageRequest.defaultRequest, which the Context-based constructor sets either from
 * config.f or to an "image" folder under the app cache dir. Disk caches open on the executor from
 * getExecutor, which uses the configured executor or builds a small pool and keeps it in holder.
 * attachView and clearAll hand a view to, or take it from, the ViewObserver lists stored in
 * listeners.
 */
package app.imagecache

import android.content.Context
import android.support.v4.media.session.s_2
import android.util.Log

import androidx.work.c_2
import androidx.work.impl.WorkDatabase

import com.android.billingclient.api.w_2

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor

import div.DivLogger
import div.DivView

import tracking.Trackers

import app.dispatch2.Dispatcher

import imagerequest.ImageRequest
import diskcache.DiskCacheWrapper
import diskcache.LruDiskCache
import memorycache.BitmapCacheWrapper
import memorycache.LruMemoryCache
import memorycache.DecoderCacheWrapper
import threading.TimeUnitHolder
import observers.ViewObserver
import units.UnitMapperProvider
import providers.ContextProvider
import mapping.Mapper
import tasks.TaskExecutor
import network.NetworkExecutor

// The same untyped slots hold different objects depending on which constructor was used.
class ImageCacheManager {
    val cache: Any?
    val options: Any?
    val memoryCaches: Any?
    val decoderCaches: Any?
    val diskCaches: Any?
    var actionBinder: Any? = null
    var listeners: Any? = null
    var pendingKey: Any? = null
    var holder: Any? = null

    /**
     * Builds the three empty cache maps, keeps config as options (getExecutor later reads its c
     * field) and overwrites the shared ImageRequest.defaultRequest, so creating another manager
     * this way changes the default for all null requests.
     */
    constructor(context: Context, config: s_2) {
        cache = ConcurrentHashMap<Any?, Any?>()
        memoryCaches = HashMap<String, BitmapCacheWrapper>()
        decoderCaches = HashMap<String, DecoderCacheWrapper>()
        diskCaches = HashMap<String, DiskCacheWrapper>()
        options = config
        val customDiskCache = config.f as ImageRequest?
        if (customDiskCache != null) ImageRequest.defaultRequest = customDiskCache
        else ImageRequest.defaultRequest = ImageRequest.create(File(context.cacheDir, "image"))
    }

    /**
     * Of the three constructors, only this one creates the listeners map that clearAll and
     * attachView read.
     */
    constructor(
        dispatcher: Dispatcher,
        unitMapperProvider: UnitMapperProvider,
        contextProvider: ContextProvider,
        mapper: Mapper,
        logger: DivLogger,
        divActionBinder: androidx.appcompat.widget.w_2,
    ) {
        cache = dispatcher
        options = unitMapperProvider
        memoryCaches = contextProvider
        decoderCaches = mapper
        diskCaches = logger
        this.actionBinder = divActionBinder
        listeners = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Keeps context.applicationContext rather than the given context itself, and starts pendingKey
     * as s_2(3).
     */
    constructor(
        context: Context,
        configArray: c_2,
        contextProvider: TaskExecutor,
        networkExecutor: NetworkExecutor,
        workDatabase: WorkDatabase,
        trackers: Trackers,
        schedulers: ArrayList<*>
    ) {
        pendingKey = s_2(3)
        cache = context.applicationContext
        memoryCaches = contextProvider
        options = networkExecutor
        decoderCaches = configArray
        diskCaches = workDatabase
        actionBinder = trackers
        holder = schedulers
    }

    /**
     * Clears holder, then calls setView(null) on every observer in every list in listeners. The
     * map and its lists stay in place, so attachView can hand them a view again. Because holder is
     * also where getExecutor keeps its executor, the next getExecutor call fetches or builds a new
     * one.
     */
    fun clearAll() {
        holder = null
        val iterator = (listeners as LinkedHashMap<*, *>).entries.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val observers = next.value as List<ViewObserver>
            val l = observers.iterator()
            while (l.hasNext()) {
                val observer = l.next()
                observer.setView(null)
            }
        }
    }

    /**
     * On a miss, opens an LruDiskCache on the request's directory with its diskCacheSize, running
     * on getExecutor's executor. If opening throws IOException, only a warning is logged, and the
     * wrapper is stored anyway without an opened cache. Later calls for that directory then get
     * the same wrapper and never try opening again. For example, two requests for
     * /data/cache/image share one wrapper.
     */
    fun getDiskCache(request: ImageRequest?): DiskCacheWrapper {
        val resolved = request ?: ImageRequest.defaultRequest
        val string = resolved.directory.toString()
        var diskCache = (diskCaches as HashMap<String, DiskCacheWrapper>)[string]
        if (diskCache == null) {
            val diskCacheFile = resolved.directory
            val lruDiskCacheSize = resolved.diskCacheSize
            val singleThreadExecutor = getExecutor()
            val diskCacheImproved = DiskCacheWrapper()
            try {
                diskCacheImproved.cache = LruDiskCache.open(
                    diskCacheFile,
                    lruDiskCacheSize,
                    singleThreadExecutor
                )
            } catch (e: IOException) {
                Log.w(
                    "LruCountDiskCache",
                    e.toString()
                )
            }
            diskCache = diskCacheImproved
            (diskCaches as HashMap<String, DiskCacheWrapper>)[string] = diskCacheImproved
        }
        return diskCache
    }

    /**
     * On a miss, builds LruMemoryCache(memoryCacheSize, 0) inside one wrapper, then wraps that in
     * a second BitmapCacheWrapper. The outer wrapper is the one stored and returned.
     */
    fun getBitmapCache(request: ImageRequest?): BitmapCacheWrapper {
        val resolved = request ?: ImageRequest.defaultRequest
        val string = resolved.directory.toString()
        var memoryCache = (memoryCaches as HashMap<String, BitmapCacheWrapper>)[string]
        if (memoryCache == null) {
            val memoryCacheSize = resolved.memoryCacheSize
            val memoryCacheImproved = BitmapCacheWrapper()
            memoryCacheImproved.cache = LruMemoryCache(
                memoryCacheSize,
                0
            )
            memoryCache = BitmapCacheWrapper(memoryCacheImproved)
            (memoryCaches as HashMap<String, BitmapCacheWrapper>)[string] = memoryCache
        }
        return memoryCache
    }

    /**
     * Uses the same directory key and memoryCacheSize as getBitmapCache, but passes 1 instead of 0
     * as the second LruMemoryCache argument and stores the wrapper directly. Each getter has its
     * own map, so one directory can have a bitmap cache and a decoder cache at once.
     */
    fun getDecoderCache(request: ImageRequest?): DecoderCacheWrapper {
        val resolved = request ?: ImageRequest.defaultRequest
        val string = resolved.directory.toString()
        var decoderCacheWrapper = (decoderCaches as HashMap<String, DecoderCacheWrapper>)[string]
        if (decoderCacheWrapper == null) {
            val decoderCacheSize = resolved.memoryCacheSize
            val decoderCacheWrapper2 = DecoderCacheWrapper()
            decoderCacheWrapper2.cache = LruMemoryCache(
                decoderCacheSize,
                1
            )
            decoderCacheWrapper = decoderCacheWrapper2
            (decoderCaches as HashMap<String, DecoderCacheWrapper>)[string] = decoderCacheWrapper2
        }
        return decoderCacheWrapper
    }

    /**
     * Returns holder when it is already set. Otherwise it takes the c field of options, or builds
     * a ThreadPoolExecutor with 1 core thread, at most 2 threads, a keep-alive of 30 in
     * TimeUnitHolder.keepAliveUnit and an unbounded queue. The result is cached in holder.
     */
    fun getExecutor(): ExecutorService {
        if ((holder as ExecutorService?) == null) {
            var executorService = (options as s_2).c as ExecutorService?
            if (executorService == null) executorService =
                ThreadPoolExecutor(
                    1,
                    2,
                    30L,
                    TimeUnitHolder.keepAliveUnit,
                    LinkedBlockingQueue<Runnable>(),
                    w_2(1)
                ).apply {
                    // Lets even the core thread stop after the keep-alive, so an idle pool keeps
                    // no threads alive.
                    allowCoreThreadTimeOut(true)
                }
            holder = executorService
        }
        return holder as ExecutorService
    }

    /**
     * Stores the view in holder. If pendingKey holds a list, that list is used as the key into
     * listeners, and each observer under it receives the view. With no key or no entry, nothing
     * more happens.
     */
    fun attachView(view: DivView) {
        holder = view
        val list = pendingKey as List<*>?
        if (list != null) {
            val list2 = (listeners as LinkedHashMap<*, *>)[list] as List<ViewObserver>?
            if (list2 != null) {
                val it = list2.iterator()
                while (it.hasNext()) {
                    it.next().setView(view)
                }
            }
        }
    }
}
