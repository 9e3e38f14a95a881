/*
 * Routes callbacks from many interfaces through one class. The constructor picks `kind` and stores
 * the object that the callbacks act on in `target`. Each method casts `target` to the type it
 * expects, so an instance works only for the methods that match the object it was built with.
 * `onStart` and `onEnd` branch on `kind` to choose the activity. `AppConfig.playlist` and
 * `AppConfig.playPos` are shared state, read and changed by the player and rating methods.
 */
package app.radio.bridge

import android.app.PendingIntent
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.d4_2
import androidx.profileinstaller.ProfileInstallReceiver

import app.online.tanzania.radio1.R

import com.google.android.gms.common.logging.Logger
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.behavior.SwipeDismissBehavior
import com.yandex.mobile.ads.impl.kc2

import fc.m_2

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import app.dispatch4.o0_2
import app.dispatch4.u_2

import app.radio.core.EventRouter

import app.template.TemplateManager

import lantevik.landalia.activity.ForgotPasswordActivity
import lantevik.landalia.activity.LauncherActivity
import lantevik.landalia.activity.NSoftsPlayerActivity
import lantevik.landalia.activity.PlayerService
import lantevik.landalia.activity.ProfileActivity
import lantevik.landalia.activity.ProfileEditActivity

import app.state.rb_2
import app.state.sb_2

import org.json.JSONArray

import com.google.android.exoplayer2.Player

import s8.d_2

import tn.p
import tn.z0_2

import v6.q_2
import v6.r_2

import config.AppConfig
import models.RadioStation
import models.PodcastItem
import app.listener.ResponseListener
import app.task.BackgroundTask
import dialogs.DialogUtil
import app.util.AndroidSdkInfo
import app.util.RecaptchaClient
import utils.ToastHelper

class TypedDelegate : cj.b_2, ls.e_2, ls.f_2, om.i_2,
    org.chromium.net.c_2, OnFailureListener, callbacks.StatusListener, ResponseListener,
    xq.h_2, u0.a_2, v2.b_2, q7.a_2,
    y0.t_2 {

    /**
     * Only `onStart` and `onEnd` read this: 17 selects ForgotPasswordActivity, 20 selects
     * ProfileActivity, and any other value selects ProfileEditActivity.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the object that every method casts and works on. Its runtime type must match the
     * method called, or the cast throws ClassCastException.
     */
    @JvmField
    var target: Any? = null
    /**
     * Builds platform AudioAttributes from content type, flags and usage. Field f is applied only
     * on API 29 and above, and field g only on API 32 and above, so older devices skip them.
     */
    constructor(attributes: d_2) : this(16, false) { val builder = AudioAttributes.Builder().setContentType(attributes.b).setFlags(attributes.c).setUsage(attributes.d); val sdkInt = AndroidSdkInfo.sdkInt; if (sdkInt >= 29) { s8.b_2.a(builder, attributes.f) }; if (sdkInt >= 32) { s8.c_2.a(builder, attributes.g) }; this.target = builder.build() }

    /**
     * Only `primary` is stored, after a non-null check labelled "creds1".
     */
    constructor(primary: TypedDelegate, secondary: TypedDelegate) : this(23, false) {
        RecaptchaClient.requireNonNull(primary, "creds1")
        this.target = primary
    }

    /**
     * Creates a cached pool: no core threads, no practical upper bound, and idle threads exit
     * after 60 seconds. The SynchronousQueue hands each task directly to a thread, so a task
     * reuses an idle thread or starts a new one.
     */
    constructor(threadFactory: kc2) : this(11, false) {
        this.target = ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    /**
     * An unstable client means the caller is not killed if the provider process dies. It can be
     * null when no provider matches the uri, and `close` and `k` both allow for that.
     */
    constructor(context: Context, uri: Uri) : this(24, false) {
        this.target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * `flag` is not used; `target` stays null until the calling constructor assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fills `target` by kind: 5 gets the pool built from `pr.c_2.h` in minutes, 7 gets an empty
     * JSONArray for `p`, and any other kind gets the `b0.b_2` map that `getOrCreateViewId` uses.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                val unit = TimeUnit.MINUTES
                val pool = qr.l_2(pr.c_2.h, unit)
                this.target = pool
            }
            7 -> this.target = JSONArray()
            else -> this.target = b0.b_2()
        }
    }

    /**
     * The stored object comes first here and the kind second.
     */
    constructor(target: Any?, type: Int) {
        this.kind = type
        this.target = target
    }

    companion object {
        // Without a style the separator falls back to a translucent horizontal divider.
        @JvmStatic
        fun applyDividerStyle(view: sl.w_2, style: sb_2?, resolver: dn.h_2) {
            if (style == null) {
                view.setDividerColor(335544320)
                view.setHorizontal(true)
            } else {
                // The style's color expression is resolved through `resolver` and narrowed from
                // Number to Int.
                view.setDividerColor((style.a.a(resolver) as Number).toInt())
                // Any orientation other than HORIZONTAL makes the divider vertical.
                view.setHorizontal(style.b.a(resolver) as rb_2 == rb_2.HORIZONTAL)
            }
        }
    }

    /**
     * The station is updated only when both `s` and `ss` equal "1". The message `s1` is shown
     * whenever `s` is "1", and any other `s` shows the server error instead.
     */
    override fun onRatingResult(s: String, ss: String, s1: String, average: Int, rate: String?, review: String?) {
        val activity = target as NSoftsPlayerActivity
        if (s == "1") {
            if (ss == "1") {
                try {
                    // Each lookup uses the pager's current page, so all four lookups reach the
                    // same station.
                    val station = AppConfig.playlist[activity.songPager.currentItem] as RadioStation
                    station.averageRating = average.toString()
                    val currentRating = AppConfig.playlist[activity.songPager.currentItem] as RadioStation
                    // The count is stored as text: "12" becomes "13". Text that is not a number
                    // throws inside the try, but the average has already been changed by then.
                    currentRating.totalRate = (currentRating.totalRate.toInt() + 1).toString()
                    val id = AppConfig.playlist[activity.songPager.currentItem] as RadioStation
                    // A null rate or review is stored as the text "null".
                    id.userRate = rate.toString()
                    val userRating = AppConfig.playlist[activity.songPager.currentItem] as RadioStation
                    userRating.userReview = review.toString()
                    activity.ratingBar.rating = average.toFloat()
                } catch (e: Exception) {
                    // A failed cast, index or parse is only printed, and the toast below still
                    // appears.
                    e.printStackTrace()
                }
            }
            Toast.makeText(activity, s1, Toast.LENGTH_SHORT).show()
        } else {
            ToastHelper.show(activity, R.string.err_server_not_connected, activity, 0)
        }
    }

    /**
     * Reads the holder's seven fields in order a to g and passes them to `q_2` in that same order,
     * so the constructor's argument order must match.
     */
    override fun c(): Any {
        val holder = target as d4_2
        val first = holder.a as y6.b_2
        val second = holder.b as y6.b_2
        val third = holder.c as y6.b_2
        val fourth = holder.d as y6.b_2
        val fifth = holder.e as r_2
        val sixth = holder.f as v6.t_2
        val seventh = holder.g as b.b.a.a.d.h.f_2
        return q_2(first, second, third, fourth, fifth, sixth, seventh)
    }

    /**
     * Returns the future at once, before `call` completes. `call.p0` receives a TemplateManager
     * built around the same future with kind 29.
     */
    override fun e(call: u_2): Any {
        val future = ls.g(call, 0)

        call.p0(TemplateManager(future, 29))

        return future
    }

    /**
     * A null client, which happens when no provider was found, is skipped.
     */
    override fun close() {
        val contentProviderClient = target as ContentProviderClient?
        contentProviderClient?.release()
    }

    /**
     * Resumes the stored continuation with a failed Result that carries `t`.
     */
    override fun f(call: ls.c_2, t: Throwable) {
        val failure = Result.failure<Any?>(t)
        val continuation = target as zp.k_2
        continuation.resumeWith(failure)
    }

    /**
     * `target` must hold a java.lang.reflect.Type.
     */
    override fun g(): Type = target as Type

    @Throws(FileNotFoundException::class)
    override fun h(): FileChannel {
        val fileInputStream = FileInputStream(target as File)
        return fileInputStream.channel
    }

    /**
     * Runs the helper steps on the target first, then passes `colors` to two helpers. Next it
     * posts an `m_2` task to the main looper, which runs after this returns. Background colors m
     * and n are set directly only when the view from `d` and `colors` are both non-null; a null
     * `colors` still reaches the helpers and the posted task.
     */
    fun applyPalette(colors: s4.g?) {
        val bVar = target as r4.b_2
        r4.b_2.b(bVar)
        r4.b_2.c(bVar).d.g(bVar.b())

        r4.b_2.a(bVar, colors)
        r4.b_2.b(bVar, colors)

        Handler(Looper.getMainLooper()).post(m_2(20, this, colors, false))
        if (r4.b_2.d(bVar) != null && colors != null) {
            r4.b_2.d(bVar).setBgColor(colors.m)
            r4.b_2.d(bVar).setBgMaterialCenterCalcColor(colors.n)
        }
    }

    /**
     * Captures `p.b()` at call time and wraps it with the executor and applier. The wrapped
     * applier is then forwarded to the delegate in `target`, which must itself be a TypedDelegate.
     */
    fun startWithExecutor(executor: Executor, applier: tn.w_2) {
        val current = p.b()

        val wrapped = tn.j_2(executor, applier, current)
        (target as TypedDelegate).startWithExecutor(executor, wrapped)
    }

    /**
     * When the behavior allows it, slides the view off by one full width, hides it, notifies the
     * listener and returns true. Otherwise nothing changes and it returns false.
     */
    override fun n(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canSwipeDismiss = behavior.canSwipeDismissView(view)
        var isRtl = 0

        if (canSwipeDismiss) {
            // Layout direction 1 is right-to-left.
            if (view.layoutDirection == 1) {
                isRtl = 1
            }
            // Reads the private field by reflection; getDeclaredField throws NoSuchFieldException
            // if the class has no field of that name.
            val direction = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(behavior)
            // Moves left when direction is 0 under RTL or 1 under LTR, and right otherwise. For
            // example, width 300, direction 0 and LTR offsets the view by +300.
            view.offsetLeftAndRight(if (direction == 0 && isRtl != 0 || direction == 1 && isRtl == 0) -view.width else view.width)
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    /**
     * Stores the loaded object `request.c` in the cache map `b` under `key.a`.
     */
    override fun onAdLoaded() {
        val request = target as bo.g
        val cache = request.f as ej.a_2
        val key = request.d as cj.c_2

        cache.b.put(key.a, request.c as nj.c_2)
    }

    /**
     * Dismisses the progress dialog that `onStart` showed for the same kind, then reports the
     * result. The status `s` must be "1" for the success path, and `s2` carries the server
     * message.
     */
    override fun onEnd(s: String, s1: String, s2: String) {
        when (kind) {
            17 -> {
                val c2 = target as ForgotPasswordActivity
                c2.progressDialog.dismiss()

                if (s == "1") {
                    // The dialog's action is an EventRouter with kind 18 that refers back to this
                    // instance.
                    DialogUtil.showDialog(
                        c2,
                        c2.getString(R.string.app_name),
                        s2, EventRouter(this, 18)
                    )
                    Toast.makeText(c2, s2, Toast.LENGTH_SHORT).show()
                } else {
                    DialogUtil.showMessage(c2, c2.getString(R.string.err_server_not_connected))
                }
            }
            20 -> {
                val c2 = target as ProfileActivity
                val dialog = c2.progressDialog
                dialog.dismiss()

                if (s == "1") {
                    // ProfileActivity has no helper: the screen reloads to show the new profile.
                    c2.recreate()
                } else {
                    DialogUtil.showMessage(c2, c2.getString(R.string.err_server_not_connected))
                }
            }
            else -> {
                val c2 = target as ProfileEditActivity
                val dialog = c2.progressDialog
                dialog.dismiss()

                if (s == "1") {
                    // Sets the shared update flag and clears the stored image path after a
                    // successful edit.
                    AppConfig.isProfileUpdate = true
                    c2.imagePath = ""
                    Toast.makeText(c2, s2, Toast.LENGTH_SHORT).show()
                } else {
                    DialogUtil.showMessage(c2, c2.getString(R.string.err_server_not_connected))
                }
            }
        }
    }

    /**
     * Only `ic.j_2` failures schedule a retry; any other exception is ignored. The delay doubles
     * from 30 to 960 seconds and then stays at 960, while any unexpected value resets it to 30.
     * For example, 120 becomes 240, and the next refresh is posted 240000 ms later.
     */
    override fun onFailure(e: Exception) {
        if (e is ic.j_2) {
            val logger: Logger = rc.e_2.e

            logger.v("Failure to refresh token; scheduling refresh after failure")

            val holder = target as m_2

            val refresher = holder.d as rc.e_2

            val i = refresher.b.toInt()
            refresher.b = if (i == 30 || i == 60 || i == 120 || i == 240 || i == 480) {
                2L * refresher.b
            } else if (i != 960) {
                30L
            } else {
                960L
            }

            // Records the absolute time of the next refresh in milliseconds.
            refresher.a = DefaultClock.getInstance().currentTimeMillis() + refresher.b * 1000L

            logger.v("Scheduling refresh for ${refresher.a}")
            refresher.c.postDelayed(refresher.d, refresher.b * 1000L)
        }
    }

    /**
     * `rate` goes through toString, so a null rate is stored as "null", while `review` is stored
     * as given and can stay null.
     */
    override fun setItemComment(rate: String?, review: String?) {
        val activity = target as NSoftsPlayerActivity
        val station = AppConfig.playlist[activity.songPager.currentItem] as RadioStation
        station.userRate = rate.toString()
        val station2 = AppConfig.playlist[activity.songPager.currentItem] as RadioStation
        station2.userReview = review
    }

    /**
     * Shows the progress dialog for the activity chosen by `kind`; `onEnd` dismisses the same
     * dialog.
     */
    override fun onStart() {
        when (kind) {
            17 -> {
                val c2 = target as ForgotPasswordActivity
                c2.progressDialog.show()
            }
            20 -> {
                val c2 = target as ProfileActivity
                val dialog = c2.progressDialog
                dialog.show()
            }
            else -> {
                val c2 = target as ProfileEditActivity
                val dialog = c2.progressDialog
                dialog.show()
            }
        }
    }

    /**
     * Returns the array created for kind 7.
     */
    override fun p(): Any = target as JSONArray

    /**
     * Accepts only JSONArray instances.
     */
    override fun v(value: Any): Boolean = value is JSONArray

    // Returns the view id stored for the key, generating and storing one on first use.
    fun getOrCreateViewId(s: String?): Int {
        // A null key returns -1 and leaves the map untouched.
        if (s == null) return -1

        val map = target as b0.b_2
        var existing = map.getOrDefault(s, null)

        if (existing == null) {
            // Generated ids never collide with the R.id values assigned at build time.
            existing = View.generateViewId()
            map.put(s, existing)
        }
        return (existing as Number).toInt()
    }

    /**
     * Builds the path "/" + `stream.l.b`, so a value "x" gives "/x". With a payload, it sets
     * `stream.s` and appends "?" plus the encoded payload. The write then runs while holding the
     * lock on `stream.p.z`.
     */
    fun sendRequest(headers: z0_2, payload: ByteArray?) {
        co.b_2.c()
        val stream = target as vn.l_2
        var path = "/" + stream.l.b
        if (payload != null) {
            stream.s = true
            path = path + "?" + cc.e_2.d.c(payload)
        }
        synchronized(stream.p.z) {
            vn.k_2.l(stream.p, headers, path)
        }
    }

    /**
     * Acts only when the player's item index differs from `AppConfig.playPos`. It updates the
     * shared position before posting, so subscribers receive the new station. It then runs
     * BackgroundTask kind 2 when a loader exists, posts an empty PodcastItem and, if enabled,
     * records the station in history.
     */
    fun selectStation(player: Player?): CharSequence? {
        if (player != null) {
            val currentMediaItemIndex = player.currentMediaItemIndex
            if (currentMediaItemIndex != AppConfig.playPos) {
                val playerService = target as PlayerService
                try {
                    AppConfig.playPos = currentMediaItemIndex
                    val bus = org.greenrobot.eventbus.EventBus.getDefault()
                    val playList = AppConfig.playlist
                    bus.postSticky(playList[AppConfig.playPos])
                    if (playerService.loader != null) {
                        BackgroundTask(playerService, 2).execute()
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(PodcastItem("", "", null))
                    // A history failure is caught here, so the earlier steps are kept.
                    try {
                        if (AppConfig.isHistoryEnabled == true) {
                            playerService.historyHelper.add((playList[AppConfig.playPos] as RadioStation).id)
                        }
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Returns the current station's name whether or not anything changed, including when
        // `player` is null.
        return (AppConfig.playlist[AppConfig.playPos] as RadioStation).name
    }

    fun getCurrentTitle(player: Player?): CharSequence? {
        // `player` is not read; the category comes from the shared playlist position.
        return (AppConfig.playlist[AppConfig.playPos] as RadioStation).categoryName
    }

    /**
     * Stores the callback on the service for later use and returns the artwork the service holds
     * now, which may be null.
     */
    fun getCurrentArtwork(player: Player?, callback: i6.b_2?): Bitmap? {
        val playerService = target as PlayerService
        playerService.bitmapCallback = callback
        return playerService.artwork
    }

    /**
     * Opens the launcher activity as a MAIN/LAUNCHER intent with the extra "isnoti" set to true.
     * Request code 0 is used, and FLAG_IMMUTABLE gives the mutability flag that apps targeting
     * Android 12 must set.
     */
    fun buildNotificationIntent(): PendingIntent? {
        val playerService = target as PlayerService
        val notificationIntent = Intent(playerService, LauncherActivity::class.java)
        notificationIntent.action = "android.intent.action.MAIN"
        notificationIntent.addCategory("android.intent.category.LAUNCHER")
        notificationIntent.putExtra("isnoti", true)
        return PendingIntent.getActivity(
            playerService,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
    /**
     * The selection is fixed to "query = ?", and `selection` supplies its bound argument. A null
     * client returns null, and a RemoteException is logged and also returns null.
     */
    override fun k(uri: Uri, projection: Array<String?>, selection: Array<String?>): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        return try {
            client.query(uri, projection, "query = ?", selection, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }
        /**
         * Maps the result code to a label, and an unmapped code logs an empty string. Codes 6, 7
         * and 8 log at error level with `pileinstallResult` cast to Throwable; the rest log at
         * debug. The code is then set on the receiver.
         */
        override fun j(resultCode: Int, pileinstallResult: Any?) {
        var stringDEF = ""
        when (resultCode) {
            2 -> stringDEF = "RESULT_ALREADY_INSTALLED"
            11 -> stringDEF = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            1 -> stringDEF = "RESULT_INSTALL_SUCCESS"
            10 -> stringDEF = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            4 -> stringDEF = "RESULT_NOT_WRITABLE"
            6 -> stringDEF = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> stringDEF = "RESULT_IO_EXCEPTION"
            8 -> stringDEF = "RESULT_PARSE_EXCEPTION"
            5 -> stringDEF = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            3 -> stringDEF = "RESULT_UNSUPPORTED_ART_VERSION"
        }

        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", stringDEF, pileinstallResult as Throwable?)
        } else {
            Log.d("ProfileInstaller", stringDEF)
        }
        (target as ProfileInstallReceiver).resultCode = resultCode
    }


    /**
     * Only logs that the profile is compressed.
     */
    override fun i() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Resumes the stored continuation successfully with `response` as its value.
     */
    override fun q(call: ls.c_2, response: o0_2) {
        val continuation = target as zp.k_2
        continuation.resumeWith(response)
    }

}
