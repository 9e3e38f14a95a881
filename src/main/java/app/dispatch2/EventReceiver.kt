/*
 * Receives system broadcasts and reacts in a way fixed by an integer event id, applying the
 * reaction to a target whose type depends on that id. The no-argument constructor gives id 0, the
 * connectivity-driven sync that is registered through registerConnectivityListener and unregisters
 * itself after one successful run. The NetworkStateHandler constructor gives id 8, handled by the
 * final branch. connectionType turns the active network into a numeric code used only by the
 * network-type branch, and target stays mutable so the sync branch can drop it once done.
 */
package app.dispatch2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log

import app.activity.PlayerNotificationManager
import app.callbacks.ExoPlayerImpl
import app.core.TaggedHolder
import app.alsara.AbstractBinder

import com.google.firebase.messaging.FirebaseMessaging

import connectivity.NetworkConnectivityMonitor
import constraints.BroadcastConstraintTracker
import intents.IntentStateReader
import com.google.android.exoplayer2.util.Util
import mediautil.DisplayInfoCallback
import mediautil.NetworkTypeTracker
import network.NetworkStateHandler
import playerbase.PlayerBase

/**
 * BroadcastReceiver whose reaction is chosen by [eventId] and applied to [target].
 */
class EventReceiver : BroadcastReceiver {

    val eventId: Int
    var target: Any? = null

    constructor() : super() {
        this.eventId = 0
    }
    constructor(target: Any?, eventId: Int) : super() {
        this.eventId = eventId
        this.target = target
    }
    constructor(target: NetworkStateHandler) : super() {
        this.eventId = 8
        this.target = target
    }

    /**
     * Registers this receiver for CONNECTIVITY_ACTION on the context held by the FirebaseMessaging
     * instance; target must already be a FirebaseMessagingHolder, and branch 0 of onReceive undoes
     * this registration.
     */
    fun registerConnectivityListener() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)
            || (Build.VERSION.SDK_INT == Build.VERSION_CODES.M &&
                Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        ((target as FirebaseMessagingHolder).firebaseMessaging as FirebaseMessaging).b.registerReceiver(this, filter)
    }

    /** Maps the active network to a network type code; 0 when unknown, 1 when offline. */
    private fun connectionType(context: Context): Int {
        // A missing connectivity service gives 0, the same code as an unreadable network state.
        val connManager = context.getSystemService("connectivity") as ConnectivityManager?
            ?: return 0
        // Reading network info can throw SecurityException, for example without the network-state
        // permission; that is reported as unknown (0) rather than propagated.
        val activeNetwork: NetworkInfo? = try {
            connManager.activeNetworkInfo
        } catch (e: SecurityException) { return 0 }
        if (activeNetwork == null || !activeNetwork.isConnected) return 1
        return when (activeNetwork.type) {
            // Types 0, 4 and 5 are split by subtype: subtype 13 gives 5 and subtypes 1 or 2 give
            // 3, while any subtype not listed gives 6.
            0, 4, 5 -> when (activeNetwork.subtype) {
                1, 2 -> 3
                3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                13 -> 5
                18 -> 2
                // Subtype 20 maps to 9 only from SDK 29 on; below that it is reported as unknown
                // (0).
                20 -> if (Util.SDK_INT < 29) 0 else 9
                else -> 6
            }
            // Type 1 gives 2, type 6 gives 5, type 9 gives 7 and any other connected type gives 8.
            1 -> 2
            6 -> 5
            9 -> 7
            else -> 8
        }
    }

    /**
     * context and intent are nullable, but several branches dereference them with !!, so those
     * branches throw if the system passes null.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (eventId) {
            // Starts a background sync once connectivity is back, then stops listening.
            0 -> {
                // Once this branch has run, target is null, so a broadcast already queued for this
                // receiver is ignored instead of syncing again or unregistering a second time,
                // which the platform rejects with IllegalArgumentException.
                val holder = target as FirebaseMessagingHolder?
                if (holder != null && holder.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
                        (Build.VERSION.SDK_INT == Build.VERSION_CODES.M &&
                         Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
                        Log.d("FirebaseMessaging",
                            "Connectivity changed. Starting background sync.")
                    }
                    val current = target as FirebaseMessagingHolder
                    // The sync starts before unregistering and while target is still set, since
                    // both calls read it.
                    FirebaseMessaging.b(current, 0L)
                    ((target as FirebaseMessagingHolder).firebaseMessaging as FirebaseMessaging).b.unregisterReceiver(this)
                    target = null
                }
            }

            1 -> {
                (target as AbstractBinder).onReset()
            }

            // Restarts requests when the connection comes back.
            2 -> {
                val cm = target as NetworkConnectivityMonitor
                val wasConnected = cm.isConnected
                cm.isConnected = NetworkConnectivityMonitor.checkConnected(context!!)
                // Only a change of state is acted on, and requests are flushed only on the
                // false-to-true edge; losing the connection just updates isConnected.
                if (wasConnected != cm.isConnected) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                        Log.d("ConnectivityMonitor", "connectivity changed, isConnected: " + cm.isConnected)
                    }
                    val rt = cm.listener
                    if (cm.isConnected) {
                        // The flush runs while holding the lock of the listener's secondary
                        // object, so it does not interleave with other code locking that object.
                        synchronized(rt.secondary as com.bumptech.glide.i_2) {
                            (rt.primary as TaggedHolder).flushRequests()
                        }
                    }
                }
            }

            // Media notification control actions.
            3 -> {
                val pnm = target as PlayerNotificationManager
                val player = pnm.player
                // Actions are ignored until the manager has a player and has started.
                if (player != null && pnm.started) {
                    val instanceId = pnm.instanceId
                    // An intent without INSTANCE_ID defaults to this manager's id and is accepted;
                    // one carrying another id came from a different manager instance and is
                    // ignored.
                    if (intent!!.getIntExtra("INSTANCE_ID", instanceId) == instanceId) {
                        when (intent.action) {
                            "com.google.android.exoplayer.play" -> {
                                val impl = player as ExoPlayerImpl
                                val state = impl.getPlaybackState()
                                // Play first recovers the player: state 1 is prepared when command
                                // 2 is available, state 4 seeks back to the current item when
                                // command 4 is available, and then playWhenReady is set whenever
                                // command 1 is available, whichever recovery ran.
                                if (state == 1 && (player as PlayerBase).isCommandAvailable(2)) {
                                    impl.prepare()
                                } else if (state == 4) {
                                    val ended = player as PlayerBase
                                    if (ended.isCommandAvailable(4)) {
                                        ended.seekTo(
                                            (ended as ExoPlayerImpl).getCurrentMediaItemIndex(), -9223372036854775807L, false)
                                    }
                                }
                                val base = player as PlayerBase
                                if (base.isCommandAvailable(1)) {
                                    (base as ExoPlayerImpl).setPlayWhenReady(true)
                                }
                            }
                            "com.google.android.exoplayer.pause" -> {
                                val base = player as PlayerBase
                                if (base.isCommandAvailable(1)) {
                                    (base as ExoPlayerImpl).setPlayWhenReady(false)
                                }
                            }
                            "com.google.android.exoplayer.prev" -> {
                                val base = player as PlayerBase
                                if (base.isCommandAvailable(7)) {
                                    base.seekToPrevious()
                                }
                            }
                            "com.google.android.exoplayer.rewind" -> {
                                val base = player as PlayerBase
                                if (base.isCommandAvailable(11)) {
                                    val impl = base as ExoPlayerImpl
                                    impl.verifyApplicationThread()
                                    // The offset is negated, so an increment of 5000 ms seeks to
                                    // 5000 ms earlier; verifyApplicationThread runs before the
                                    // increment is read.
                                    base.seekToOffset(11, -impl.seekBackIncrementMs)
                                }
                            }
                            "com.google.android.exoplayer.ffwd" -> {
                                val base = player as PlayerBase
                                if (base.isCommandAvailable(12)) {
                                    val impl = base as ExoPlayerImpl
                                    impl.verifyApplicationThread()
                                    base.seekToOffset(12, impl.seekForwardIncrementMs)
                                }
                            }
                            "com.google.android.exoplayer.next" -> {
                                val base = player as PlayerBase
                                if (base.isCommandAvailable(9)) {
                                    base.seekToNext()
                                }
                            }
                            "com.google.android.exoplayer.stop" -> {
                                val base = player as PlayerBase
                                // Stopping and clearing are checked separately, so with only
                                // command 20 available the items are cleared without a stop call.
                                if (base.isCommandAvailable(3)) {
                                    (player as ExoPlayerImpl).stop()
                                }
                                if (base.isCommandAvailable(20)) {
                                    base.clearMediaItems()
                                }
                            }
                            "com.google.android.exoplayer.dismiss" -> {
                                // Dismiss needs no player command, only the instance match.
                                pnm.dismissNotification()
                            }
                        }
                    }
                }
            }

            // Network type change; on API 31+ a 4G result is refined through a telephony callback.
            4 -> {
                val networkType = connectionType(context!!)
                val tracker = target as NetworkTypeTracker
                // Only code 5 on SDK 31 or later goes through a DisplayInfoCallback built around
                // the tracker, registered and unregistered straight away; if either telephony call
                // throws a RuntimeException, 5 is reported as is.
                if (Util.SDK_INT >= 31 && networkType == 5) {
                    try {
                        val telephony = context.getSystemService("phone") as TelephonyManager
                        val callback = DisplayInfoCallback(tracker)
                        telephony.registerTelephonyCallback(context.mainExecutor, callback)
                        telephony.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        NetworkTypeTracker.updateNetworkType(tracker, 5)
                    }
                } else {
                    // Every other code, and code 5 below SDK 31, is reported to the tracker
                    // unchanged.
                    NetworkTypeTracker.updateNetworkType(tracker, networkType)
                }
            }

            5 -> (target as BroadcastConstraintTracker).onBroadcastReceive(intent!!)

            // The sticky broadcast delivered when the receiver is registered is skipped, so only
            // later changes reach the handler.
            6 -> if (!isInitialStickyBroadcast) {
                com.vungle.warren.utility.s_2.a(
                    target as com.vungle.warren.utility.s_2, IntentStateReader.read(context, intent))
            }

            // The intent is forwarded even when null.
            7 -> (target as com.google.android.play.core.assetpacks.m_2).a(intent)

            // Forwards airplane-mode and connectivity changes to the handler.
            else -> if (intent != null) {
                val action = intent.action
                val isAirplaneMode = "android.intent.action.AIRPLANE_MODE" == action
                val dispatcher = target as NetworkStateHandler
                // Airplane-mode broadcasts send message 10 with arg1 1 for on and 0 for off, and
                // only when the state extra is present; connectivity broadcasts send message 9
                // with the active NetworkInfo, which may be null; other actions and a null intent
                // send nothing.
                if (isAirplaneMode) {
                    if (intent.hasExtra("state")) {
                        val state = if (intent.getBooleanExtra("state", false)) 1 else 0
                        val h = dispatcher.handler
                        h.sendMessage(h.obtainMessage(10, state, 0))
                    }
                } else if ("android.net.conn.CONNECTIVITY_CHANGE" == action) {
                    val activeNetworkInfo: NetworkInfo? =
                        (context!!.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    val h = dispatcher.handler
                    h.sendMessage(h.obtainMessage(9, activeNetworkInfo))
                }
            }
        }
    }
}
