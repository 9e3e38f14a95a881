/*
 * Routes callbacks from many unrelated interfaces through one class. Each instance holds a target
 * object and an integer tag, and every override casts target to the type it expects before acting
 * on it. The tag picks between screens where one interface serves several: search filtering for
 * podcast or radio lists, loading indicators for launcher, profile or sign-in, and the handling of
 * a sign-in or profile reply. Some methods work in pairs on the same instance. onStart shows a
 * loading view that onLauncherResponse or onSignInComplete hides, and q posts a delayed submenu
 * action under a token that g removes. An instance must be built with a target of the type its
 * interface methods cast to, or those casts throw ClassCastException.
 */
package app.dispatch4

import android.content.SharedPreferences
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.i2_2
import androidx.work.impl.WorkDatabase

import app.online.tanzania.radio1.R

import billing.BillingResponse

import callback.LauncherListener
import callback.LoginListener

import com.adcolony.sdk.k1_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import consent.ConsentConfig

import consentstate.ConsentController
import consentstate.ConsentHost

import decoding.BitReader
import decoding.FieldDef
import decoding.FieldLength

import display.DisplayReceiver

import enums.EnumSwitch

import files.FileListener

import filter.ItemFilter


import insets.InsetsListener
import insets.InsetsSnapshot

import io.ChannelSource

import java.io.File
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Optional
import java.util.concurrent.ConcurrentLinkedQueue

import logs.LogCallback

import lookup.LookupKey

import menu.MenuEntry
import menu.MenuModel
import menu.ShownMenu
import menu.SubmenuPopup

import lantevik.landalia.activity.BillingConnectorActivity
import lantevik.landalia.activity.LauncherActivity
import lantevik.landalia.activity.PodcastsByActivity
import lantevik.landalia.activity.ProfileActivity
import lantevik.landalia.activity.RadioByActivity
import lantevik.landalia.activity.SignInActivity

import pending.PendingCallback

import ranges.RangeReader

import recaptcha.RecaptchaCall

import shared.EmptyState

import sheet.InsetsCallback
import sheet.SheetDialog

import tasks.LoadTask

import com.squareup.picasso.Picasso
import delegate.DelegateHolder
import dialogs.DialogUtil
import listeners.DialogAction

import utils.ToastHelper

import uri.UriSource

/**
 * Shared callback used by several screens; [tag] selects the behaviour
 * and [target] holds the object it acts on.
 */
class DispatchWrapper : Lookup, FieldLength, LogCallback, ChannelSource, org.chromium.net.c_2, FileListener,
    Continuation<Any?, Any?>,
    LauncherListener, UriSource,
    SearchView.OnQueryTextListener, LoginListener, com.squareup.picasso.Callback, i2_2, InsetsListener {

    /**
     * Selects the branch in onQueryTextChange, onStart and onSignInComplete, and picks the default
     * target in the tag-only constructor.
     */
    val tag: Int
    /**
     * Every override casts this to its own expected type, so one instance serves only the
     * interfaces that match what was stored here.
     */
    var target: Any? = null

    /**
     * General form: the caller supplies both the object to act on and the branch selector.
     */
    constructor(target: Any?, tag: Int) : super() {
        this.tag = tag
        this.target = target
    }

    /**
     * target keeps its default null here, so it must be assigned before any method that casts it
     * runs.
     */
    constructor(tag: Int, flag: Boolean) : super() {
        this.tag = tag
    }

    /**
     * Supplies a default target by tag: 5 gives Uri.EMPTY, which getUri then returns; 23 gives
     * EmptyState.DEFAULT; any other tag gives a new empty ConcurrentLinkedQueue.
     */
    constructor(tag: Int) : super() {
        this.tag = tag
        when (tag) {
            5 -> {
                target = Uri.EMPTY
            }
            23 -> {
                target = EmptyState.DEFAULT
            }
            else -> {
                target = ConcurrentLinkedQueue<Any?>()
            }
        }
    }

    /**
     * Fixes tag at 25 and stores the database as the target.
     */
    constructor(target: WorkDatabase): super() {
        this.tag = 25
        this.target = target
    }

    override fun isAvailable(): Boolean {
        return true
    }

    /**
     * Delegates to the target Lookup and wraps its answer in Optional.ofNullable, so a null result
     * comes back as an empty Optional.
     */
    override fun lookupOptional(callback: Any?): Any {
        val oldCallback = callback as LookupKey?
        return Optional.ofNullable(
            (target as Lookup).lookupOptional(oldCallback)
        )
    }

    /**
     * Hands the receiver the default display of the target WindowManager.
     */
    override fun provideDisplay(hint: DisplayReceiver) {
        hint.onDisplay(
            (target as WindowManager).defaultDisplay
        )
    }

    /**
     * Completes the launcher request that onStart (tag 14) began by showing loadingView.
     */
    override fun onLauncherResponse(status: String, col: String, message: String?) {

        val activity = target as LauncherActivity
        // Hidden before any branch runs, so the spinner goes away on success and on every error
        // path.
        activity.loadingView.visibility = View.GONE
        // Example: status "1" with col "-2" shows the unauthorized error with the server's
        // message. Status "1" with col "5" opens appHelper and starts LoadTask. Any other status
        // shows the generic server error.
        if (status == "1") {
            if (col == "-1" || col == "-2") {
                activity.showError(
                    activity.getString(R.string.err_unauthorized_access),
                    message
                )
            } else {
                activity.appHelper.open()
                // The activity is passed in both constructor positions.
                LoadTask(
                    activity,
                    activity
                ).execute()
            }
        } else {
            activity.showError(
                activity.getString(R.string.err_server),
                activity.getString(R.string.err_server_not_connected)
            )
        }
    }

    override fun onDismissed() {
    }

    override fun onValueReceived(value: Any?) {
        if (value as Long? != null) {
            (target as ConsentHost).javaClass
        }
    }

    /**
     * Cancels only the hover callbacks that q posted under this same token. Those still pending
     * for other menus are left in place.
     */
    override fun g(token: MenuModel, item: MenuItem) {
        (target as SubmenuPopup).hoverHandler.removeCallbacksAndMessages(token)
    }

    /**
     * Only a descriptor with a known size yields a channel. statSize is -1 for pipes and sockets,
     * which are rejected.
     */
    @Throws(IOException::class)
    override fun openFileChannel() : FileChannel {
        val parcelFileDescriptor = target as ParcelFileDescriptor
        if (parcelFileDescriptor.statSize == -1L) {
            // Closed before throwing, since no stream will ever take ownership of it on this path.
            parcelFileDescriptor.close()
            throw IllegalArgumentException("Not a file: $parcelFileDescriptor")
        } else {
            // AutoCloseInputStream takes ownership of the descriptor, so closing the returned
            // channel's stream also closes it.
            return ParcelFileDescriptor.AutoCloseInputStream(
                parcelFileDescriptor
            ).channel
        }
    }

    /**
     * Returns early when taskId is below obj.a_5 or when obj.f rejects the file name with
     * "_pending" appended (for a file "data", the name "data_pending").
     */
    override fun onPendingFile(pendingFile: File, taskId: Int) {
        val obj = target as com.google.android.material.datepicker.c_2
        if (taskId < obj.a_5
            || !obj.f(
                obj.f as File,
                (pendingFile.getName()) + "_pending"
            )
        ) {
            return
        }
        // obj.f is replaced with obj.e() only after the checks pass. The owner of the pending
        // callback is then refreshed, if one is set.
        obj.f = obj.e()
        val pendingCallback = obj.e as PendingCallback?
        if (pendingCallback != null) {
            pendingCallback.owner.refresh()
        }
    }

    /**
     * Tag 16 filters the podcast adapter; every other tag filters the radio adapter.
     */
    override fun onQueryTextChange(query: String): Boolean {
        when (tag) {
            16 -> {
                val activity = target as PodcastsByActivity
                val podcastByAdapter = activity.adapter
                // Skipped while the list is still loading or before its adapter exists, so
                // filtering never runs on a partial list.
                if (podcastByAdapter != null && !activity.isLoading) {
                    if (podcastByAdapter.adHelper == null) {
                        // The filter is created on first use and reused afterwards; mode 1 is the
                        // podcast filter, as mode 2 is the radio one below.
                        podcastByAdapter.adHelper = ItemFilter(podcastByAdapter, 1)
                    }
                    podcastByAdapter.adHelper.filter(query)
                    activity.adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val activity = target as RadioByActivity
                val radioByAdapter = activity.adapter
                if (radioByAdapter != null && !activity.isLoading) {
                    if (radioByAdapter.adManager == null) {
                        radioByAdapter.adManager = ItemFilter(radioByAdapter, 2)
                    }
                    radioByAdapter.adManager.filter(query)
                    activity.adapter.notifyDataSetChanged()
                }
            }
        }
        // Returning true tells SearchView the text change was handled.
        return true
    }

    override fun onQueryTextSubmit(data: String): Boolean {
        when (tag) {
            16 -> {
            }
            else -> {
            }
        }
       // Returning false leaves the submit to SearchView's default handling.
       return false
    }

    override fun onConfigured(config: ConsentConfig?) {
        (target as ConsentController).javaClass
    }

    // Length of the publisher restrictions section: its count field plus every entry with its ranges.
    override fun computeRestrictionsSize(
        messageDecoder: BitReader
    ): Any {
        // Absolute bit offset where the section begins; the result is measured from here.
        val decodePublisherRestrictionStart: Int =
            (target as FieldDef).offset(messageDecoder)
        val numPurposes = messageDecoder.readInt(
            decodePublisherRestrictionStart
        )
        // Running end position, starting just past the count field.
        var totalLength: Int =
            FieldDef.CORE_NUM_PUB_RESTRICTION.length(
                messageDecoder
            ) + decodePublisherRestrictionStart
        // Each entry is a purpose id, then a restriction type, then a variable-length range list.
        // The next entry starts where that list ends. Example: start 100, count field 12 gives
        // 112; purpose id 6 and type 2 put the ranges at 120; ranges 30 long move the end to 150.
        for (i in 0 until numPurposes) {
            val purposeIdLength = FieldDef.PURPOSE_ID.length(messageDecoder)
            val rangesStart = FieldDef.RESTRICTION_TYPE.length(
                messageDecoder
            ) + purposeIdLength + totalLength
            totalLength = RangeReader.rangeLength(
                messageDecoder,
                rangesStart
            ) + rangesStart
        }
        // Converts the absolute end back to a length; in the example above, 150 - 100 = 50. A
        // count of zero leaves only the count field's length.
        return totalLength - decodePublisherRestrictionStart
    }

    /**
     * Rebuilds the sheet's insets callback each time new insets arrive.
     */
    override fun onApplyWindowInsets(v: View, insets: InsetsSnapshot): InsetsSnapshot {
        val dialog = this.target as SheetDialog
        val oldCallback = dialog.insetsCallback
        if (oldCallback != null) {
            // The old callback is removed first so stale insets from an earlier pass are no longer
            // applied.
            dialog.behavior.Y.remove(oldCallback)
        }
        val newCallback = InsetsCallback(dialog.sheetContainer, insets)
        dialog.insetsCallback = newCallback
        newCallback.setWindow(dialog.window)
        val behavior = dialog.behavior
        val currentCallback = dialog.insetsCallback
        // The contains check keeps the current callback from being added twice.
        if (!behavior.Y.contains(currentCallback)) {
            behavior.Y.add(currentCallback)
        }
        // Insets are passed on unchanged; this listener only records them.
        return insets
    }

    /**
     * Picasso error path: the progress bar is hidden just as on success.
     */
    override fun onError(e: Exception) {
        (target as ProgressBar).visibility = View.GONE
    }

    override fun onFailure() {
        Log.e("c", "Failed to write sdk logs.")
    }

    /**
     * Tag 14 shows the launcher spinner, which onLauncherResponse hides. Tag 17 shows the profile
     * dialog, and every other tag shows the sign-in dialog; onSignInComplete dismisses both.
     */
    override fun onStart() {
        when (tag) {
            14 -> {
                val activity = target as LauncherActivity
                activity.loadingView.visibility = View.VISIBLE
            }
            17 -> {
                (target as ProfileActivity).progressDialog.show()
            }
            else -> {
                (target as SignInActivity).loadingDialog.show()
            }
        }
    }

    override fun onSuccess() {
        (target as ProgressBar).visibility = View.GONE
    }

    override fun onSignInComplete(status: String, msg: String, success: String,
                                  id: String, name: String, type: String,
                                  img: String, email: String) {

        if (tag == 17) {
            // ProfileActivity's "user_profile" answer (ApiRequestTask): type carries the email and email the image.
            val profile = target as ProfileActivity
            profile.progressDialog.dismiss()
            // Status "1" with msg "1" fills the profile. msg "-1" shows the unauthorized dialog
            // with the success text as its body. Status "1" with any other msg changes nothing
            // beyond dismissing the dialog.
            if (status == "1" && msg == "1") {
                profile.nameText.text = name
                profile.emailText.text = type
                if (email.isNotEmpty()) {
                    // DelegateHolder receives Picasso's result for the profile image.
                    Picasso.get().load(email).into(profile.profileImage, DelegateHolder(profile, 0))
                } else {
                    // With no image URL, only the image spinner is hidden.
                    profile.findViewById<View>(R.id.pb_iv_profile)?.visibility = View.GONE
                }
            } else if (status == "1" && msg == "-1") {
                DialogUtil.showDialog(profile, profile.getString(R.string.err_unauthorized_access), success, DialogAction(0))
            } else if (status != "1") {
                ToastHelper.show(profile, profile.getString(R.string.err_server_not_connected))
            }
            return
        }
        // Every tag other than 17 is treated as a sign-in reply.
        val signInActivity = target as SignInActivity
        signInActivity.loadingDialog.dismiss()
        if (status == "1") {
            if (msg == "1") {
                // Stores the reply's fields together with the typed email and password and the
                // remember-me state. The empty string fills one slot, and "Normal" marks the login
                // type.
                signInActivity.settings.setLoginDetails(
                    id, name, img,
                    signInActivity.emailInput.text.toString(), type, email,
                    "", signInActivity.rememberCheckBox.isChecked,
                    signInActivity.passwordInput.text.toString(), "Normal")

                // Each flag is written through its own editor fetched from settings and applied on
                // its own.
                val editor = signInActivity.settings.editor as SharedPreferences.Editor
                editor.putBoolean("firstopen", false)
                editor.apply()
                val editor2 = signInActivity.settings.editor as SharedPreferences.Editor
                editor2.putBoolean("islogged", true)
                editor2.apply()
                val editor3 = signInActivity.settings.editor as SharedPreferences.Editor
                editor3.putBoolean("autologin", true)
                editor3.apply()
                Toast.makeText(signInActivity, success, Toast.LENGTH_SHORT).show()
                // When opened from inside the app the screen just closes back to its caller;
                // otherwise the user goes to the main screen.
                if (signInActivity.fromScreen == "app") {
                    signInActivity.finish()
                } else {
                    signInActivity.goToMain()
                }
            } else {
                // For a sign-in rejection the server's text in success is what the user sees.
                Toast.makeText(signInActivity, success, Toast.LENGTH_SHORT).show()
            }
        } else {
            ToastHelper.show(
                signInActivity,
                signInActivity.getString(R.string.err_server_not_connected)
            )
        }
    }

    /**
     * With a tag-5 instance this returns Uri.EMPTY.
     */
    override fun getUri(): Any {
        return target as Uri
    }

    /**
     * Schedules the next submenu step after a hover over the menu identified by token.
     */
    override fun q(token: MenuModel, nextTabMenuItem: MenuEntry?) {
        val popup = target as SubmenuPopup
        val obj = popup.hoverHandler
        // A null token clears every pending message on the handler, cancelling any earlier
        // scheduled step.
        obj.removeCallbacksAndMessages(null)
        var indexOf = -1
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        // Compares by identity, not equality, to find which showing menu the token belongs to.
        for (index in 0 until size) {
            if (token === (showingMenus[index] as ShownMenu).menu) {
                indexOf = index
                break
            }
        }
        // A menu that is not currently showing schedules nothing.
        if (indexOf == -1) {
            return
        }
        val indexOf2 = indexOf + 1
        // Example: with three showing menus and the token at index 1, the next menu is index 2.
        // With the token at index 2 it is null.
        val nextMenu = if (indexOf2 < popup.showingMenus.size) popup.showingMenus[indexOf2] as ShownMenu else null
        val openNext = k1_2(
            this, nextMenu,
            nextTabMenuItem, token, 4)
        // Posted under the token 200 ms ahead, so g can cancel it using the same token.
        obj.postAtTime(
            openNext, token,
            SystemClock.uptimeMillis() + 200
        )
    }

    /**
     * Maps the position of the billing error type to a message and shows it as a short toast on
     * the billing activity. Positions 0 to 16 each have a message; any other position throws
     * IncompatibleClassChangeError.
     */
    fun showBillingError(billingResult: BillingResponse) {
        val mgs = when (EnumSwitch.indexOf(billingResult.errorType)) {
            0 -> {
                "Client is not ready yet"
            }
            1 -> {
                "Client has disconnected"
            }
            2 -> {
                "Product does not exist"
            }
            3 -> {
                "Error during consumption"
            }
            4 -> {
                "Warning during consumption"
            }
            5 -> {
                "Error during acknowledgment"
            }
            6 -> {
                "The transaction is still pending. Please come back later to receive the purchase!"
            }
            7 -> {
                "Error occurred while querying purchased products"
            }
            8 -> {
                "error occurred during initialization / querying product details"
            }
            9 -> {
                "user pressed back or canceled a dialog"
            }
            10 -> {
                "Check your internet connection!"
            }
            11 -> {
                "Billing is unavailable at the moment."
            }
            12 -> {
                "requested product is not available for purchase"
            }
            13 -> {
                "invalid arguments provided to the API"
            }
            14 -> {
                "Something happened, the transaction was canceled!"
            }
            15 -> {
                "Failure to purchase since item is already owned"
            }
            16 -> {
                "failure to consume since item is not owned"
            }
            else -> {
                throw IncompatibleClassChangeError()
            }
        }
        Toast.makeText((target as BillingConnectorActivity), mgs, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns at once when there is no target view.
     */
    fun requestFocusSafely() {
        val v = target as View? ?: return
        // A text editor, or any view in edit mode, takes focus itself. Otherwise the view that
        // already has focus in the hierarchy is used, falling back to the root's content view.
        val focus: View? = if (v.isInEditMode || v.onCheckIsTextEditor()) {
            v.requestFocus()
            v
        } else {
            v.rootView.findFocus()
        } ?: v.rootView.findViewById<View>(android.R.id.content)
        // The posted action runs only when that view's window has focus; otherwise nothing is
        // posted.
        if (focus != null && focus.hasWindowFocus()) {
            focus.post(
                com.google.android.material.datepicker.k_2(
                    focus, 1
                )
            )
        }
    }

    /**
     * Either way the result of callWithToken becomes the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (!task.isSuccessful) {
            val call = target as RecaptchaCall
            // checkNotNull throws if a failed task carries no exception, so the log line can read
            // its message.
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(
                    task.exception
                ).message + "\n\n" + " Failing open with a fake token."
            )
            // A failed token fetch still makes the call, with the fixed "NO_RECAPTCHA" string in
            // place of a token.
            call.callWithToken("NO_RECAPTCHA")
        } else {
            val call = target as RecaptchaCall
            call.callWithToken(
                task.result as String?
            )
        }
    }

    /**
     * Only android.net.Uri instances count as a URI value.
     */
    override fun isUriValue(value: Any): Boolean {
        return value is Uri
    }
}
