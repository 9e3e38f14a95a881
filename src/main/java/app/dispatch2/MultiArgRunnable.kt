/*
 * Runs one of several actions on target with two extra arguments, picked by an id fixed at
 * construction, so callers can post parameterised work to an executor or handler through one
 * Runnable type. Each branch casts target, arg1 and arg2 to the types it needs, so a wrong
 * combination fails with ClassCastException only when run. Most branches hand the arguments
 * straight to a single call; the player analytics branches build and send events, and the font
 * branch shuts its executor down on failure. Ids outside 0 to 15 fall to the load-event branch.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.View
import android.webkit.ValueCallback

import androidx.nemosofts.view.youtubeExtractor.YouTubeExtractor

import analytics.AnalyticsDispatcher
import app.callbacks.ExoPlayerImpl
import app.callbacks.ListenerEvent
import app.callbacks.PeriodQueue
import app.callbacks.PlayerComponentListener
import app.callbacks.TimelinePeriod
import app.callbacks.TrackFormat
import collect.FrozenList
import collect.ListBuilder
import decoder.DecoderReuseInfo
import dispatchers.ListenerHolder
import drmevents.DrmEventListener
import drmevents.DrmEventTarget
import emoji.FontProviderLookup
import emojiinit.LoadCallback
import fontloading.FontLoader
import fontloading.FontLoaderImpl
import fontloading.LoaderCallback
import forwarding.EventForwarder
import holders.CallbackHolder
import holders.ComponentHolder
import source.LoadData
import source.MediaSourceListener
import source.PeriodId
import sourceevents.SourceEventTarget

import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.assetpacks.o1_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.o9_2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView

import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnable that applies the action chosen by [actionId] to [target] with two extra arguments.
 */
class MultiArgRunnable(val actionId: Int, val target: Any?, val arg1: Any?, val arg2: Any?) : Runnable {
    /**
     * The unchecked casts are the TaskCompletionSource and ValueCallback generics, which cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (actionId) {
            // Handles the intent and always completes the task afterwards.
            0 -> {
                val intent = arg1 as Intent?
                val completion = arg2 as TaskCompletionSource<Any?>
                val processor = target as IntentProcessor
                // The finally block completes the task even when handleIntent throws, so anyone
                // waiting on it is released; the exception still propagates afterwards, and
                // setResult throws IllegalStateException if the task was already completed
                // elsewhere.
                try {
                    processor.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }

            1 -> {
                val context = arg1 as Context?
                val builder = arg2 as StringBuilder?
                YouTubeExtractor.a(target as YouTubeExtractor, context, builder)
            }

            2 -> {
                val request = arg1 as com.applovin.impl.sdk.network.d_2?
                val listener = arg2 as AppLovinPostbackListener?
                com.applovin.impl.sdk.network.b_2.f(target as com.applovin.impl.sdk.network.b_2, request, listener)
            }

            3 -> {
                val session = arg1 as com.monetization.ads.exo.drm.f_2?
                val error = arg2 as Exception?
                com.monetization.ads.exo.drm.f_2.a_2.c(target as com.monetization.ads.exo.drm.f_2.a_2, session, error)
            }

            4 -> {
                val view = arg1 as View?
                val callback = arg2 as com.monetization.ads.mediation.banner.d_2.a_2?
                com.monetization.ads.mediation.banner.d_2.b(target as com.monetization.ads.mediation.banner.d_2, view, callback)
            }

            5 -> {
                val runnable = arg1 as Runnable?
                val handler = arg2 as com.onesignal.core.internal.application.impl.n_2?
                com.onesignal.core.internal.application.impl.n_2.a(
                    target as com.onesignal.core.internal.application.impl.n_2, runnable, handler)
            }

            6 -> {
                val error = arg1 as UnityAds.UnityAdsLoadError?
                val message = arg2 as String?
                LoadOperationState.b(target as LoadOperationState, error, message)
            }

            7 -> {
                val error = arg1 as UnityAds.UnityAdsInitializationError?
                val message = arg2 as String?
                SdkProperties.a(target as IUnityAdsInitializationListener, error, message)
            }

            8 -> {
                val script = arg1 as String?
                val callback = arg2 as ValueCallback<String>?
                WebView.a(target as WebView, script, callback)
            }

            9 -> {
                val source = target as o9_2
                // Unlike the nullable casts above, both arguments here are cast as non-null, so a
                // null argument throws before G is called.
                val adData = arg1 as AdapterNativeAdData
                val binder = arg2 as AdapterNativeAdViewBinder
                source.G(adData, binder)
            }

            // Reports a changed track format (event 1017).
            10 -> {
                val holder = target as ComponentHolder
                val listener = holder.component as PlayerComponentListener
                val collector = listener.player.analyticsCollector
                // The event time comes from the reading period, and the event is keyed 1017 with
                // 17 as the listener event's last field; branch 13 does the same with 1009 and 7
                // but takes the listener from a CallbackHolder's secondary rather than a
                // ComponentHolder's component.
                val eventTime = collector.readingEventTime()
                collector.sendEvent(eventTime, 1017,
                    ListenerEvent(eventTime, arg1 as TrackFormat?, arg2 as DecoderReuseInfo?, 17))
            }

            // Updates the tracked media period queue and its timelines.
            11 -> {
                val queue = target as PeriodQueue
                // The builder is built once and frozen into an immutable copy for the tracker.
                val list = (arg1 as ListBuilder).build()
                val collector = queue.analyticsCollector
                val player = collector.player
                val tracker = collector.queueTracker
                tracker.mediaPeriodQueue = FrozenList.copyOf(list)
                // With a non-empty list such as [p0, p1], p0 becomes the playing period and arg2
                // the reading one; an empty list leaves both as they were.
                if (!list.isEmpty()) {
                    tracker.playingPeriod = list.get(0) as PeriodId?
                    tracker.readingPeriod = arg2 as PeriodId
                }
                // The current period is only derived when none is set yet, using the new queue and
                // playing period; timelines are refreshed on every call.
                if ((tracker.currentPeriod as PeriodId?) == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player, tracker.mediaPeriodQueue as FrozenList,
                        tracker.playingPeriod as PeriodId?, tracker.period as TimelinePeriod)
                }
                tracker.updateTimelines((player as ExoPlayerImpl).getCurrentTimeline())
            }

            12 -> {
                val collector = ((target as EventForwarder).owner as ListenerHolder).listener as AnalyticsDispatcher
                val pair = arg1 as Pair<*, *>
                // arg1 must be a Pair whose first element is an Int and whose second is a PeriodId
                // or null; they become the first two arguments of onDrmError, with arg2 as the
                // exception.
                collector.onDrmError(pair.first as Int, pair.second as PeriodId?, arg2 as Exception?)
            }

            // Reports a changed track format (event 1009).
            13 -> {
                val holder = target as CallbackHolder
                val listener = holder.secondary as PlayerComponentListener
                val collector = listener.player.analyticsCollector
                val eventTime = collector.readingEventTime()
                collector.sendEvent(eventTime, 1009,
                    ListenerEvent(eventTime, arg1 as TrackFormat?, arg2 as DecoderReuseInfo?, 7))
            }

            // Starts loading the emoji font on the given executor; failures are reported and the executor stopped.
            14 -> {
                val config = target as o1_2
                val callback = arg1 as LoadCallback
                val executor = arg2 as ThreadPoolExecutor
                try {
                    // A missing provider is turned into a RuntimeException so it takes the same
                    // failure path as any error from the lookup or load.
                    val provider = FontProviderLookup.findProvider(config.b)
                    if (provider == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = provider.b as FontLoaderImpl
                    // The executor is stored under the loader's lock before load is called, so it
                    // is already set when loading begins.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (provider.b as FontLoader).load(LoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    // Catching Throwable reports every failure to the callback and shuts the
                    // executor down, so the pool accepts no further work after a failed start.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }

            15 -> {
                val eventTarget = target as DrmEventTarget
                // Window index and period id come from the target, while arg1 supplies the
                // listener and arg2 the error; the final branch follows the same shape for load
                // events with arg2 as load data.
                val windowIndex = eventTarget.windowIndex
                val periodId = eventTarget.periodId
                (arg1 as DrmEventListener).onDrmError(windowIndex, periodId, arg2 as Exception?)
            }

            else -> {
                val eventTarget = target as SourceEventTarget
                val windowIndex = eventTarget.windowIndex
                val periodId = eventTarget.periodId as PeriodId?
                (arg1 as MediaSourceListener).onLoadEvent(windowIndex, periodId, arg2 as LoadData?)
            }
        }
    }
}
