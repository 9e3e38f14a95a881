/*
 * Routes many single-method callback interfaces through one class. Each method switches on the
 * kind code given at construction and casts target to the type that branch expects, so the creator
 * must pair kind and target. A kind that a method does not list falls into that method's default
 * branch. Branches cover in-app message display and triggers, test-device and fresh-install
 * tracking, codec scoring, rewarded credit, IME content insertion, registration responses and a
 * palette-driven background. Several execute branches do SQLite work on an EventStore inside a
 * transaction; kind 23 passes a nested dispatcher of kind 26, whose apply default branch records
 * dropped counts from the query cursor.
 */
package app.callbacks

import ads.RewardedAdHolder
import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import campaigns.FetchResponse
import codecs.CodecInfo
import codecs.CodecSupport
import codecs.ScoreProvider
import com.adcolony.sdk.n3_2
import com.applovin.impl.ql_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.startapp.sdk.ads.splash.i_2
import com.startapp.sdk.internal.ch_2
import com.yandex.mobile.ads.impl.ae1
import com.yandex.mobile.ads.impl.dj_2
import components.ComponentFactory
import consumers.ValueConsumer
import content.ContentBuilder
import content.LegacyContentBuilder
import content.ViewSupport
import core.IntentCompletion
import core.PendingRequest
import core.RowHandler
import config.AppConfig
import errors.ErrorCollector
import exceptions.ExceptionListener
import extractor.StreamInfo
import extractor.TimeConverter
import failures.ErrorHandler
import formats.TrackFormat
import hooks.Hook
import ime.ContentInfoWrapper
import inapp.MessagingController
import inappmessaging.DisplayCallbacks
import inappmessaging.TestDeviceHelper
import inappmessaging.TriggerManager
import inputcontent.ContentInfoImpl
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import media.MediaUtil
import messages.TriggeredMessage
import metrics.DropReason
import metrics.MetricsReport
import palette.ColorPalette
import palette.ColorSwatch
import palette.PaletteListener
import palette.SwatchTarget
import persistence.CriticalSection
import persistence.EventStore
import platform.PlatformContentBuilder
import queries.ContextQuery
import reports.ReportBuilder
import app.callback.RewardCallback
import scheduling.Uploader
import scheduling.WorkInitializer
import app.landalia.home.CreditsFragment
import transform.Transformer

/**
 * Neither kind nor target is checked before a branch casts target.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : TimeConverter, Continuation<Any?, Any?>, OnCompleteListener<Any?>,
    RewardCallback, Transformer, ae1.b_2,
    dj_2.a_2,
    ch_2,
    OnUserEarnedRewardListener,
    ValueConsumer, ErrorHandler,
    ExceptionListener,
    PaletteListener, Hook, ScoreProvider,
    ComponentFactory,
    CriticalSection {
    override fun a() {
        (target as i_2).a()
    }

    override fun accept(o: Any?) {
        when (kind) {
            15 -> {
                val data = o as TriggeredMessage
                val callback = target as MessagingController
                val fam = callback.display
                // With no display attached, the triggered message is dropped without error.
                if (fam != null) {
                    val vc = data.message
                    // The display callbacks get each shared dependency of the controller plus this
                    // message and the event that triggered it.
                    fam.displayMessage(vc, DisplayCallbacks(callback.dependencies.impressionStorage, callback.dependencies.clock, callback.dependencies.rateLimiterClient, callback.dependencies.capClient, callback.dependencies.rateLimit, callback.dependencies.metricsLogger, callback.dependencies.dataCollection, vc, data.triggerEvent))
                }
            }

            27 -> {
                val response = o as FetchResponse
                val callback = target as TriggerManager

                // A set keeps each event name once even when several messages share a trigger, and
                // blank names are skipped.
                val triggers = HashSet<String>()
                for (message in response.messages()) {
                    for (trigger in message.triggers()) {
                        if (!TextUtils.isEmpty(trigger.event().name())) {
                            triggers.add(trigger.event().name())
                        }
                    }
                }
                if (triggers.size > 50) {
                    Log.w("FIAM.Headless", "Too many contextual triggers defined - limiting to 50")
                }
                Log.i("FIAM.Headless", "Updating contextual triggers for the following analytics events: $triggers")
                callback.listener.updateTriggers(triggers)
            }

            else -> {
                val response = o as FetchResponse
                val callback = target as TestDeviceHelper

                // Once the device is marked as a test device, later fetches stop here, so neither
                // fresh-install counting nor the message checks run again.
                if (callback.isTestDevice) {
                    return
                }
                val isFreshInstall = callback.isFreshInstall
                val settings = callback.settings
                // a fresh install stops counting as such after five fetches
                if (isFreshInstall) {
                    // Only the flag is written to settings; fetchCount itself is not stored here.
                    callback.fetchCount++
                    if (callback.fetchCount >= 5) {
                        callback.isFreshInstall = false
                        settings.putBoolean("fresh_install", false)
                    }
                }

                for (message in response.messages()) {
                    // The first test message is enough: the device is marked, the flag is written,
                    // and the remaining messages are not examined.
                    if (message.isTestMessage()) {
                        callback.isTestDevice = true
                        settings.putBoolean("test_device", true)
                        Log.i("FIAM.Headless", "Setting this device as a test device")
                        return
                    }
                }
            }
        }
    }

    override fun apply(o: Any?): Any? {
        when (kind) {
            19 -> {
                return o
            }

            9 -> {
                val maxResolution = o as ql_2
                return com.applovin.impl.sdk.ad.b_2.M(target as Transformer, maxResolution)
            }

            else -> {
                // Each row is read as a count in column 0 and a backend in column 1, matching the
                // query of execute kind 23. Each one is recorded as dropped for age, and null is
                // returned after the last row.
                val cursor = o as Cursor
                val eventStore = target as EventStore

                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val backend = cursor.getString(1)
                    eventStore.recordDropped(count, DropReason.MESSAGE_TOO_OLD, backend)
                }
                return null
            }
        }
    }

    override fun score(o: Any?): Int {
        // Returns 1 only when the codec's MIME type equals the format's sample type or its
        // alternative and the codec reports support; any mismatch scores 0.
        val codec = o as CodecInfo
        val format = target as TrackFormat
        var supported = 0
        if ((codec.mimeType.equals(format.sampleMimeType) || codec.mimeType.equals(CodecSupport.alternativeMimeType(format)))
            && (codec.isFormatSupported(format, false))
        ) {
            supported = 1
        }
        return supported
    }

    override fun onRewardResult(i: Int, rewarded: Boolean) {
        val templateItemListener = (target as RewardedAdHolder).owner as CreditsFragment
        // On success the credit is added and saved before item i opens, and the toast shows the
        // new total; on failure the credit is unchanged and only an error toast appears.
        if (rewarded) {
            templateItemListener.wallet.addCredit(AppConfig.rewardCredit);
            templateItemListener.wallet.saveCredit();

            templateItemListener.openItem(i)
            Toast.makeText(templateItemListener.requireActivity(), "Your Total Credit (${templateItemListener.wallet.getCredit()})", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(templateItemListener.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show()
        }
    }

    fun commitContent(info: ContentInfoWrapper, flags: Int, bundle: Bundle?): Boolean {
        var bundle = bundle
        val sdkInt = Build.VERSION.SDK_INT
        // On API 25 and above with bit 1 of flags set, permission is requested first; if that
        // throws, false is returned and nothing is delivered.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (info.impl as ContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }

            val inputContentInfo = (info.impl as ContentInfoImpl).unwrap() as Parcelable
            if (bundle == null) {
                bundle = Bundle()
            } else {
                // The caller's bundle is copied, so adding the content info extra leaves it
                // unchanged.
                bundle = Bundle(bundle)
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val c = info.impl as ContentInfoImpl
        val data = ClipData(c.getDescription(), ClipData.Item(c.contentUri()))
        val contentInfo: ContentBuilder
        // Both builders get source 2 and the same clip of description and content URI; only API 31
        // and above use the platform builder.
        if (sdkInt >= 31) {
            contentInfo = PlatformContentBuilder(data, 2)
        } else {
            val legacyBuilder = LegacyContentBuilder()
            contentInfo = legacyBuilder
            legacyBuilder.clip = data
            legacyBuilder.source = 2
        }
        contentInfo.setLinkUri(c.linkUri())
        contentInfo.setExtras(bundle)
        // Returns true only when performReceiveContent returns null.
        return ViewSupport.performReceiveContent(target as View, contentInfo.build()) == null
    }

    override fun create(container: n3_2): Any? {
        // Kind 16 builds through the messaging registrar; every other kind uses the display
        // registrar.
        return when  (kind) {
            16 -> {
                FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
            }

            else -> {
                FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
            }
        }
    }

    override fun onException(e: Exception) {
        onError(e)
    }

    override fun onError(e: Exception) {
        // The exception is added to the list before the delegate sees it, so it stays recorded
        // even if the delegate throws.
        val callback = target as ErrorCollector
        (callback.errors as ArrayList<Any?>).add(e)
        callback.delegate.onError(e)
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 2 completes the intent, and kind 3 sets a null result without failing if one is
        // already set. Any other kind cancels the future without interrupting it.
        when (kind) {
            2 -> {
                IntentCompletion.complete(target as Intent)
            }
            3 -> {
                (target as PendingRequest).resultSource.trySetResult(null)
            }
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // An IOException from the task is rethrown as is, and a null bundle becomes
        // SERVICE_NOT_AVAILABLE.
        val resp = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")

        // Keys are checked in the order registration_id, unregistered, error, so a bundle that has
        // a registration id succeeds even if it also has an error.
        val registrationUnregistered = resp.getString("registration_id")
        if (registrationUnregistered != null) {
            return registrationUnregistered
        }

        val registrationUnregistered1 = resp.getString("unregistered")
        if (registrationUnregistered1 != null) {
            return registrationUnregistered1
        }

        val unregisterError = resp.getString("error")
        // RST becomes INSTANCE_ID_RESET and any other error text becomes the message. A bundle
        // with none of the keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE.
        if ("RST" == unregisterError) {
            throw IOException("INSTANCE_ID_RESET")
        } else if (unregisterError != null) {
            throw IOException(unregisterError)
        } else {
            Log.w("FirebaseMessaging", "Unexpected response: $resp", Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
    }

    override fun onUserEarnedReward(item: RewardItem) {
        com.wortise.ads.rewarded.modules.a_2.a(target as com.wortise.ads.rewarded.modules.a_2, item)
    }

    override fun a(l: Long, l1: Long, l2: Long) {
        com.monetization.ads.exo.offline.e_2.a(target as com.monetization.ads.exo.offline.e_2, l, l1, l2)
    }

    override fun a(ae2: ae1, i1: Int) {
        com.monetization.ads.exo.offline.c_2.a(target as com.monetization.ads.exo.offline.c_2, ae2, i1)
    }

    override fun execute(): Any? {
        when (kind) {
            22 -> {
                val eventStore = target as EventStore
                val defaultId = MetricsReport.DEFAULT_ID
                // Kind 22 reads every dropped-event row in one transaction; RowHandler kind 6
                // fills the map and the builder, and its result is returned as the MetricsReport.
                val builder = ReportBuilder(4)
                val map = HashMap<Any?, Any?>()

                val db = eventStore.getDatabase()
                db.beginTransaction()
                return try {
                    val query = db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>())
                    val metrics = EventStore.useCursor(query, RowHandler(6, eventStore, map, builder)) as MetricsReport
                    // The transaction is marked successful only after the read; endTransaction in
                    // finally rolls back if anything before it threw.
                    db.setTransactionSuccessful()
                    metrics
                } finally {
                    db.endTransaction()
                }
            }

            23 -> {
                // drops events older than the configured age
                val eventStorage = target as EventStore
                // With a clock time of 10,000,000 and a maxEventAge of 1,000,000, events stamped
                // before 9,000,000 are counted and then deleted.
                val earliestAllowedTime = eventStorage.clock.time() - eventStorage.config.maxEventAge
                val db = eventStorage.getDatabase()
                db.beginTransaction()
                return try {
                    val selectionArgs = arrayOf("$earliestAllowedTime")

                    // Counts are recorded before the delete, in the same transaction and with the
                    // same cutoff, so both cover the same rows; the deleted count is returned.
                    EventStore.useCursor(
                        db.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            selectionArgs
                        ), CallbackDispatcher(eventStorage, 26)
                    )
                    val deletedEventsCount =
                        db.delete("events", "timestamp_ms < ?", selectionArgs)
                    db.setTransactionSuccessful()
                    deletedEventsCount
                } finally {
                    db.endTransaction()
                }
            }

            24 -> {
                val eventStore = (target as Uploader).store as EventStore
                val db = eventStore.getDatabase()
                db.beginTransaction()
                return try {
                    // Kind 24 clears all dropped counts and stamps the upload time together, so a
                    // failure leaves both unchanged.
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    val now = eventStore.clock.time()
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=$now")
                        .execute()
                    db.setTransactionSuccessful()
                    null
                } finally {
                    db.endTransaction()
                }
            }

            else -> {
                // Every context returned by the query is scheduled with arguments 1 and false, and
                // an empty result schedules nothing.
                val callback = target as WorkInitializer
                val eventStorage = callback.store as EventStore
                val contexts = eventStorage.query(ContextQuery(16))
                contexts.forEach {
                    callback.scheduler.schedule(it, 1, false)
                }
                return null
            }
        }
    }

    override fun convert(l: Long): Long {
        val streamInfo = target as StreamInfo
        // Treats l as microseconds and converts it to a sample index, multiplying before dividing
        // to keep precision: at 44,100 Hz, 500,000 gives 22,050. The result is clamped to 0
        // through totalSamples minus 1.
        return MediaUtil.clamp(l * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L)
    }

    override fun onPaletteGenerated(g1: ColorPalette?) {
        val callback = target as com.vungle.warren.utility.i_2

        // A null palette leaves the background untouched, and a missing background swatch gives
        // colour 0.
        g1?.let { palette ->
            val target = SwatchTarget.BACKGROUND
            val f = palette.swatches.getOrDefault(target, null) as ColorSwatch?
            val color = f?.rgb ?: 0
            // Any exception while building or applying the drawable, including a failed cast, is
            // printed and otherwise ignored.
            try {
                val shaderView = callback.c as View
                val radius = 15.0F
                // A linear gradient (type 0) runs bottom to top from the swatch colour to the
                // parsed second colour, with a 15-pixel corner radius.
                val intArray = intArrayOf(color, Color.parseColor("#00000000"))
                val shape = GradientDrawable()
                shape.cornerRadius = radius
                shape.colors = intArray
                shape.gradientType = 0
                shape.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                shape.mutate()
                shaderView.background = shape
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
