/*
 * One object plays many callback roles, picked by the constructor that builds it: a request
 * listener for four screens, a ContentProvider query wrapper, a one-shot stream iterator, a
 * RenderScript blurrer, a composite media loader, a message bridge and several Rx-style observers.
 * Each callback casts target to the type that role expects, so a delegate must only be called
 * through the methods of the role it was built for; any other call throws ClassCastException.
 * Among the callbacks, only onStart and onEnd read kind, branching on 16, 17, 20 and everything
 * else. The loader methods treat target as an array of child loaders and merge their positions.
 */
package dispatch

import android.content.ContentProviderClient
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.RemoteException
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.s0
import androidx.drawerlayout.widget.DrawerLayout

import com.vungle.warren.f2_2
import com.yandex.mobile.ads.R

import java.io.FileInputStream
import java.io.InputStream
import java.util.ArrayList
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.min

import lantevik.landalia.activity.DriveModeActivity
import lantevik.landalia.activity.NSoftsPlayerActivity
import lantevik.landalia.activity.ProfileEditActivity
import lantevik.landalia.activity.RadioByActivity
import lantevik.landalia.activity.SuggestionActivity

import accessibility.ViewCommand
import adbridge.BridgeCallback
import dialogs.DialogUtil
import binding.BindingContext
import bridge.BridgeSink
import cache.StateStore
import checks.Checks
import adapters.RadioClickListener
import components.Instance
import config.Settings
import callbacks.StatusListener
import coroutines.ContinuationHandle
import dialogs.DialogListener
import disposables.Subscription
import disposables.SubscriptionSet
import emitters.Emitter
import emoji.TextViewHelper
import encodings.Encodings
import errors.HttpError
import events.AnalyticsSubscriber
import app.radio.core.EventRouter
import expressions.ExpressionResolver
import failures.NullValueException
import functions.Mapper
import images.ImageLoader
import inject.Backend
import inject.Factory
import models.RadioStation
import com.google.android.exoplayer2.source.SequenceableLoader
import messages.Messages
import modules.Bindings
import options.Options
import parsing.ErrorLogger
import config.AppConfig
import preconditions.Preconditions
import prefs.SharedPref
import provider.QueryWrapper
import reactive.CompletionObserver
import reactive.EmitterSource
import readers.StreamReader
import requests.RequestListener
import streams.StreamIterator
import styles.ElevationStyle
import styling.StyleChecks
import utils.ToastHelper
import app.template.TemplateManager
import util.ObserverHolder
import views.ElevatedView
import zip.ZipSource

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and [target] holds the wrapped object.
 */
class TypedDelegate : StatusListener,
    CompletionObserver,
    EmitterSource,
    ErrorLogger,
    Mapper,
    ViewCommand,
    BridgeCallback,
    RequestListener,
    RadioClickListener,
    QueryWrapper,
    Factory,
    StreamIterator,
    SequenceableLoader {

    /**
     * Fixed at construction: the typed constructors hard-code it (6, 24, 15, 2, 27, 25, 10), and
     * only onStart and onEnd branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because next() hands the stream out once and then clears this field.
     */
    @JvmField
    var target: Any?

    companion object {
        // An ElevatedView applies its own shadow; any other view gets elevation 0 unless the style
        // is non-null, non-empty and enabled under the resolver, and its shadow is null, in which
        // case the dimension resource is used.
        @JvmStatic
        fun applyElevation(view: View, resolver: ExpressionResolver, style: ElevationStyle?) {
            if (view is ElevatedView) {
                view.applyShadow(view, resolver, style)
            } else {
                var elevation = 0.0f
                if (style != null) {
                    if (!StyleChecks.isEmpty(style) && style.enabled.evaluate(resolver)) {
                        if (style.shadow != null) {
                            // elevation remains 0.0f
                        } else {
                            elevation = view.resources.getDimension(R.dimen.div_shadow_elevation)
                        }
                    }
                }
                // Always assigned, so a view that previously had elevation is reset to 0 when the
                // conditions fail.
                view.elevation = elevation
            }
        }

        // preScale(-1, 1) negates x, and createBitmap shifts the transformed pixels back into
        // bounds, so the result has the same width and height as the input. Density is set to 160,
        // the platform's baseline dpi, and filtering is off.
        @JvmStatic
        fun flipHorizontally(bitmap: Bitmap): Bitmap {
            val matrix = Matrix()
            matrix.preScale(-1f, 1f)
            val bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            bitmap1.setDensity(160)
            return bitmap1
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The logger becomes the target that logError reaches through forwardError.
     */
    constructor(logger: ErrorLogger, templateId: String) {
        this.kind = 6
        this.target = logger
    }

    /**
     * The store becomes the target that saveState writes into.
     */
    constructor(holder: StateStore, options: Options) {
        this.kind = 24
        this.target = holder
    }

    /**
     * The RenderScript context is the target that blur() uses to allocate and run the blur.
     */
    constructor(renderScript: RenderScript) {
        this.kind = 15
        this.target = renderScript
    }

    constructor(imageLoader: ImageLoader) {
        this.kind = 2
        this.target = imageLoader
    }

    /**
     * The container depends on kind: 5 gets a WeakHashMap, 11 gets s0(7), 26 gets no target, and
     * every other kind gets a CopyOnWriteArrayList.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> this.target = WeakHashMap<Any, Any>()
            11 -> this.target = s0(7)
            26 -> this.target = null
            else -> this.target = CopyOnWriteArrayList<Any>()
        }
    }

    /**
     * The check runs before wrapping, so a null view fails here with a clear message instead of
     * inside the helper.
     */
    constructor(view: TextView) {
        this.kind = 27
        Preconditions.checkNotNull(view, "textView cannot be null")
        this.target = TextViewHelper(view)
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider matches the uri; query()
     * then returns null and close() skips the release. The caller must call close() to free a
     * client that was acquired.
     */
    constructor(context: Context, uri: Uri) {
        this.kind = 25
        this.target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * The stream is wrapped in a reader with the default encoding.
     */
    constructor(stream: FileInputStream) {
        this.kind = 10
        this.target = StreamReader(stream, Encodings.DEFAULT)
    }

    /**
     * The single value is wrapped in a one-element array for the zipper, and a null result is
     * rejected with a message instead of being passed on.
     */
    override fun apply(value: Any?): Any? {
        val zipSource = this.target as ZipSource
        val result = (zipSource.zipper as Mapper).apply(arrayOf<Any?>(value))
        Checks.requireNonNull(result, "The zipper returned a null value")
        return result
    }

    /**
     * Each incoming subscription is collected in the holder's subscription set.
     */
    override fun onSubscribe(subscription: Subscription) {
        ((this.target as ObserverHolder).subscriptions as SubscriptionSet).add(subscription)
    }

    /**
     * Every call builds a new Instance from the bindings' current backend and settings.
     */
    override fun create(): Any {
        val bindings = this.target as Bindings
        return Instance(bindings.backend as Backend, bindings.settings as Settings)
    }

    /**
     * Does nothing when acquiring the client returned null.
     */
    override fun close() {
        val client = this.target as ContentProviderClient?
        client?.release()
    }

    /**
     * A success value of "1" means the server handled the request. The message text also carries
     * state: for the favourite kinds, exactly "Added to Favourite" marks the station as a
     * favourite, and any other text unmarks it.
     */
    override fun onEnd(success: String, status: String, message: String) {
        when (this.kind) {
            // Kind 16 addresses the station through the global AppConfig.playPos.
            16 -> {
                val isSuccess = success == "1"
                val driveModeActivity = this.target as DriveModeActivity
                if (isSuccess) {
                    val list1 = AppConfig.playlist as ArrayList<RadioStation>
                    // For example, the message "Added to Favourite" sets isFavourite to true, and
                    // any other success text sets it to false.
                    list1[AppConfig.playPos].isFavourite = message == "Added to Favourite"
                    driveModeActivity.updateFavourite(list1[AppConfig.playPos].isFavourite)
                    driveModeActivity.showMessage(message)
                } else {
                    val msg = driveModeActivity.getString(app.online.tanzania.radio1.R.string.err_server_not_connected)
                    driveModeActivity.showMessage(msg)
                }
            }
            // Kind 17 indexes the playlist by the pager's current item instead of playPos.
            17 -> {
                val isSuccess = success == "1"
                val nsoftsPlayerActivity = this.target as NSoftsPlayerActivity
                if (isSuccess) {
                    val list1 = AppConfig.playlist as ArrayList<RadioStation>
                    list1[nsoftsPlayerActivity.songPager.currentItem].isFavourite = message == "Added to Favourite"
                    nsoftsPlayerActivity.updateFavIcon(list1[nsoftsPlayerActivity.songPager.currentItem].isFavourite)
                    Toast.makeText(nsoftsPlayerActivity, message, Toast.LENGTH_SHORT).show()
                } else {
                    ToastHelper.show(nsoftsPlayerActivity, app.online.tanzania.radio1.R.string.err_server_not_connected, nsoftsPlayerActivity, 0)
                }
            }
            20 -> {
                // The dialog is dismissed first, so it closes on every outcome, including server
                // failure.
                val profileEditActivity = this.target as ProfileEditActivity
                profileEditActivity.progressDialog.dismiss()
                if (success == "1") {
                    // Status "1" means the update was accepted; the name, email and mobile are
                    // then each encrypted and saved.
                    if (status == "1") {
                        val sharedPref = profileEditActivity.sharedPref
                        val encryptName = (sharedPref.encryptor as TemplateManager).encryptWithKeyStore(profileEditActivity.editName.text.toString())
                        val editor = sharedPref.editor as SharedPreferences.Editor
                        editor.putString("name", encryptName)
                        editor.apply()

                        val encryptEmail = (profileEditActivity.sharedPref.encryptor as TemplateManager).encryptWithKeyStore(profileEditActivity.editEmail.text.toString())
                        editor.putString("email", encryptEmail)
                        editor.apply()

                        val encryptMobile = (profileEditActivity.sharedPref.encryptor as TemplateManager).encryptWithKeyStore(profileEditActivity.editPhone.text.toString())
                        editor.putString("mobile", encryptMobile)
                        editor.apply()

                        // A non-empty password field clears the stored remember flag and the
                        // stored password.
                        if (profileEditActivity.editPassword.text.toString().isNotEmpty()) {
                            editor.putBoolean("rem", false)
                            editor.putString("pass", "")
                            editor.apply()
                        }
                        // The global flag is set before the screen finishes.
                        AppConfig.isProfileUpdate = true
                        profileEditActivity.finish()
                        Toast.makeText(profileEditActivity, message, Toast.LENGTH_SHORT).show()
                    } else if (message.contains("Email address already used")) {
                        profileEditActivity.editEmail.error = message
                        profileEditActivity.editEmail.requestFocus()
                    }
                } else {
                    DialogUtil.showMessage(profileEditActivity, profileEditActivity.getString(app.online.tanzania.radio1.R.string.err_server_not_connected))
                }
            }
            else -> {
                // Covers every kind other than 16, 17 and 20, all cast to SuggestionActivity.
                val suggestionActivity = this.target as SuggestionActivity
                suggestionActivity.loadingDialog.dismiss()
                if (success == "1") {
                    // On success the form is reset: the image path is emptied, the text fields are
                    // cleared and the preview returns to the logo.
                    suggestionActivity.imagePath = ""
                    suggestionActivity.titleInput.setText("")
                    suggestionActivity.descriptionInput.setText("")
                    suggestionActivity.imagePreview.setImageDrawable(suggestionActivity.resources.getDrawable(app.online.tanzania.radio1.R.drawable.logo))
                    val builder = AlertDialog.Builder(suggestionActivity, app.online.tanzania.radio1.R.style.dialogTheme)
                    builder.setTitle(suggestionActivity.getString(app.online.tanzania.radio1.R.string.upload_success))
                    builder.setMessage(message)
                    val okText = suggestionActivity.getString(com.wortise.ads.R.string.ok)
                    val listener = DialogListener(0)
                    builder.setPositiveButton(okText, listener)
                    builder.create().show()
                } else {
                    Toast.makeText(suggestionActivity, suggestionActivity.getString(app.online.tanzania.radio1.R.string.err_server_not_connected), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * With a credit of 0, a rewarded ad is shown and an EventRouter(this, 22) handles its result.
     * Otherwise updateCredit runs, the station plays, and the toast shows the credit as read after
     * that update.
     */
    override fun onPremiumClick(position: Int) {
        val radioByActivity = this.target as RadioByActivity
        if (radioByActivity.prefsManager.getCredit() == 0) {
            radioByActivity.networkApi.showRewardedAd(position, EventRouter(this, 22))
        } else {
            radioByActivity.prefsManager.updateCredit()
            radioByActivity.playPosition(position)
            Toast.makeText(radioByActivity, "Your Total Credit (" + radioByActivity.prefsManager.getCredit() + ")", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The throwable is delivered to the waiting continuation as a failed Result.
     */
    override fun onFailure(call: Call, t: Throwable) {
        val failure = Result.failure<Any?>(t)
        val continuation = this.target as ContinuationHandle
        continuation.resumeWith(failure)
    }

    /**
     * Every plain item tap goes through the interstitial path with an empty second argument.
     */
    override fun onItemClick(position: Int) {
        val radioByActivity = this.target as RadioByActivity
        radioByActivity.networkApi.showInterAd(position, "")
    }

    /**
     * Sends a single message to the sink and always returns an empty array.
     */
    override fun onClose(): Array<String> {
        val message = Messages.create(2, 1, null, null)
        val sink = this.target as BridgeSink
        (sink as f2_2).b(message)
        return emptyArray()
    }

    override fun logError(e: Exception) {
        forwardError(e)
    }

    /**
     * With no client, this returns null. A RemoteException is logged and also yields null. The
     * selection is fixed to "query = ?", so selectionArgs must supply exactly one value; sort
     * order and cancellation signal are null.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selectionArgs: Array<out String>?): Cursor? {
        val client = this.target as ContentProviderClient?
        var cursor: Cursor? = null
        if (client == null) {
            return null
        }
        try {
            cursor = client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
        }
        return cursor
    }

    /**
     * A new relay wraps the emitter and is registered under "fiam"; the returned handle is kept on
     * the subscriber.
     */
    override fun subscribe(emitter: Emitter) {
        Log.d("FIAM.Headless", "Subscribing to analytics events.")
        val subscriber = this.target as AnalyticsSubscriber
        val connector = subscriber.connector
        val relay = EventRelay(6, false)
        relay.emitter = emitter
        subscriber.handle = connector.register("fiam", relay)
    }

    /**
     * Two messages carrying the same urls are sent to the sink in order, and an empty array is
     * returned.
     */
    override fun onOpenUrls(urls: Array<String>): Array<String> {
        val first = Messages.create(3, 0, null, urls)
        val sink = this.target as BridgeSink
        (sink as f2_2).b(first)
        val second = Messages.create(1, 1, null, urls)
        (sink as f2_2).b(second)
        return emptyArray()
    }

    /**
     * Returns false when the drawer is closed or locked open (mode 2, LOCK_MODE_LOCKED_OPEN), so
     * the action reports it did nothing. Otherwise it closes the drawer with animation and returns
     * true.
     */
    override fun perform(view: View): Boolean {
        val drawerLayout = this.target as DrawerLayout
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == 2) {
            return false
        }
        drawerLayout.closeDrawer(view, true)
        return true
    }

    /**
     * Single use: the first call returns the stream and clears target, and every later call
     * returns null.
     */
    override fun next(): InputStream? {
        val inputStream = this.target as InputStream?
        this.target = null
        return inputStream
    }

    /**
     * Completion and errors are passed straight to the holder's downstream observer.
     */
    override fun onComplete() {
        ((this.target as ObserverHolder).downstream as CompletionObserver).onComplete()
    }

    override fun onError(e: Throwable) {
        ((this.target as ObserverHolder).downstream as CompletionObserver).onError(e)
    }

    /**
     * Before a favourite request, the icon is flipped to the opposite of the current state; onEnd
     * later sets the state the server confirms. The other kinds only show their progress dialog.
     */
    override fun onStart() {
        when (this.kind) {
            16 -> {
                val isAdd = !(AppConfig.playlist[AppConfig.playPos] as RadioStation).isFavourite
                val driveModeActivity = this.target as DriveModeActivity
                driveModeActivity.updateFavourite(isAdd)
            }
            17 -> {
                val list1 = AppConfig.playlist as ArrayList<RadioStation>
                val nsoftsPlayerActivity = this.target as NSoftsPlayerActivity
                val isAdd = !list1[nsoftsPlayerActivity.songPager.currentItem].isFavourite
                nsoftsPlayerActivity.updateFavIcon(isAdd)
            }
            20 -> {
                (this.target as ProfileEditActivity).progressDialog.show()
            }
            else -> {
                (this.target as SuggestionActivity).loadingDialog.show()
            }
        }
    }

    /**
     * The JSON object is serialized to a string and sent as a single message.
     */
    override fun onMessage(json: com.google.gson.JsonObject) {
        val message = Messages.create(0, 1, json.toString(), null)
        val sink = this.target as BridgeSink
        (sink as f2_2).b(message)
    }

    /**
     * A success with a body resumes with that body. A success with a null body resumes with a
     * NullValueException naming the declaring class and method; if the request has no Invocation
     * tag, the exception is thrown here instead. Any non-success status resumes with an HttpError
     * wrapping the response.
     */
    override fun onResponse(call: Call, response: Response) {
        val continuation = this.target as ContinuationHandle
        if (response.raw.isSuccessful()) {
            val body = response.body
            if (body != null) {
                continuation.resumeWith(body)
            } else {
                val invocation = call.request().tags.get(Invocation::class.java) as Invocation?
                    ?: throw NullValueException()
                val m = invocation.method
                val declaringClass = m.declaringClass
                val name = m.name
                val str = "Response from ${declaringClass.name}.$name was null but response body type was declared as non-null"
                val exception = NullValueException(str)
                val failure = Result.failure<Any?>(exception)
                continuation.resumeWith(failure)
            }
        } else {
            val httpError = HttpError(response)
            val failure = Result.failure<Any?>(httpError)
            continuation.resumeWith(failure)
        }
    }

    /**
     * Errors are handed to the target logger.
     */
    override fun forwardError(e: Exception) {
        (this.target as ErrorLogger).logError(e)
    }

    override fun onUrls(urls: Array<out String>?) {
    }

    /**
     * Only enabling does anything: o(position) is called on the target, and a false flag leaves it
     * unchanged.
     */
    fun toggle(position: Int, enabled: Boolean) {
        val choices = this.target as s0
        if (enabled) {
            choices.o(position)
        }
    }

    /**
     * A radius of 0 returns the same bitmap. ScriptIntrinsicBlur accepts radii up to 25, so a
     * larger radius shrinks the image and blurs at 25 instead. For example, radius 50 gives scale
     * 2.0, so a 400x300 bitmap becomes 200x150 and is blurred at 25. The result stays at the
     * reduced size.
     */
    fun blur(bitmap: Bitmap, radius: Int): Bitmap {
        when (radius) {
            0 -> return bitmap
            else -> {
                var scale = 1.0f
                var r = radius
                if (radius > 25) {
                    scale = r.toFloat() * 1.0f / 25
                    r = 25
                }
                val blurred: Bitmap
                if (scale == 1.0f) {
                    blurred = bitmap.copy(bitmap.config!!, false)
                } else {
                    val width = (bitmap.width / scale).toInt()
                    val height = (bitmap.height / scale).toInt()
                    blurred = Bitmap.createScaledBitmap(bitmap, width, height, false)
                }
                val renderScript = this.target as RenderScript
                val input = Allocation.createFromBitmap(renderScript, blurred)
                val output = Allocation.createTyped(renderScript, input.getType())
                val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
                script.setRadius(r.toFloat())
                script.setInput(input)
                script.forEach(output)
                // The blurred pixels are written back into the working bitmap, then all three
                // RenderScript objects are destroyed to free their native memory.
                output.copyTo(blurred)
                input.destroy()
                output.destroy()
                script.destroy()
                return blurred
            }
        }
    }

    /**
     * The value is stored under the data tag of the context's view.
     */
    fun saveState(context: BindingContext, value: String) {
        val dataTag = context.divView.getDataTag()
        (this.target as StateStore).put(dataTag, value)
    }

    /**
     * Every child gets the same playback position.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        val array = this.target as Array<SequenceableLoader>
        for (sampleStream in array) {
            sampleStream.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Returns true if any child is loading; an empty array yields false.
     */
    override fun isLoading(): Boolean {
        val array = this.target as Array<SequenceableLoader>
        for (sampleStream in array) {
            if (sampleStream.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Each round takes the earliest pending load position across the children and lets load the
     * children at that position or behind the playback position. For example, with children at 5s,
     * 8s and finished, and positionUs at 6s, only the 5s child loads. Rounds repeat until no child
     * makes progress or every child is finished.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var madeProgress = false
        while (true) {
            val nextLoadTimeUs = getNextLoadPositionUs()
            if (nextLoadTimeUs == Long.MIN_VALUE) {
                break
            }
            var continueLoading = false
            val array = this.target as Array<SequenceableLoader>
            for (sampleStream in array) {
                val nextLoadFromStream = sampleStream.getNextLoadPositionUs()
                // Only streams that are at the earliest load position or behind the playback position may load.
                if (nextLoadFromStream == nextLoadTimeUs || (nextLoadFromStream != Long.MIN_VALUE && nextLoadFromStream <= positionUs)) {
                    continueLoading = continueLoading or sampleStream.continueLoading(positionUs)
                }
            }
            // Progress from any round is kept, so the result is true if at least one round loaded
            // something.
            madeProgress = madeProgress or continueLoading
            if (!continueLoading) {
                return madeProgress
            }
        }
        return madeProgress
    }

    /**
     * Takes the minimum across the children, skipping finished ones that report Long.MIN_VALUE.
     * For example, 3000, MIN_VALUE and 7000 give 3000. When every child is finished or the array
     * is empty, MAX_VALUE is mapped back to MIN_VALUE.
     */
    override fun getNextLoadPositionUs(): Long {
        var nextLoadTimeUs = Long.MAX_VALUE
        val array = this.target as Array<SequenceableLoader>
        for (sampleStream in array) {
            val nextLoadFromStream = sampleStream.getNextLoadPositionUs()
            if (nextLoadFromStream != Long.MIN_VALUE) {
                nextLoadTimeUs = min(nextLoadTimeUs, nextLoadFromStream)
            }
        }
        return if (nextLoadTimeUs == Long.MAX_VALUE) Long.MIN_VALUE else nextLoadTimeUs
    }

    /**
     * The combined buffer reaches only as far as the least-buffered child, so the minimum is
     * taken. Finished children are skipped, and if all are finished the result is Long.MIN_VALUE.
     */
    override fun getBufferedPositionUs(): Long {
        var positionUs = Long.MAX_VALUE
        val array = this.target as Array<SequenceableLoader>
        for (sampleStream in array) {
            val bufferedFromStream = sampleStream.getBufferedPositionUs()
            if (bufferedFromStream != Long.MIN_VALUE) {
                positionUs = min(positionUs, bufferedFromStream)
            }
        }
        return if (positionUs == Long.MAX_VALUE) Long.MIN_VALUE else positionUs
    }
}
