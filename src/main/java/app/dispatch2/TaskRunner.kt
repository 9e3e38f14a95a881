/*
 * Runs one of many unrelated actions, chosen by kind, on a target and a payload supplied at
 * construction, so a single Runnable class can be posted wherever a Runnable is accepted. Each
 * branch casts target and payload to the types it expects, so a wrong pairing fails with
 * ClassCastException only when run executes. Kinds 1 and 2 complete a TaskCompletionSource with a
 * result or the caught exception, 3 and 5 run a Runnable and then call t_2.d, and 6 to 10 put a
 * fragment's view into its empty state and reload. Kinds 11 to 28 forward to static methods, and
 * every other kind sets a date-format error.
 */
package app.dispatch2

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.appcompat.app.t_2
import androidx.nemosofts.view.jsevaluator.JsEvaluator
import androidx.nemosofts.view.jsevaluator.interfaces.JsCallback

import app.online.tanzania.radio1.R

import app.radio.listeners.SearchCountriesFragment
import app.radio.listeners.SearchFragment
import app.radio.listeners.SearchPodcastsFragment
import app.radio.listeners.SearchRadioFragment
import app.radio.listeners.CategoriesFragment

import com.applovin.impl.n9
import com.applovin.impl.adview.a_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.g
import com.applovin.impl.sdk.j_2
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.l_2
import com.applovin.impl.sdk.m_2
import com.applovin.impl.sdk.q_2
import com.applovin.impl.sdk.w_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.b_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.mediation.adapters.NimbusMediationAdapter
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.datepicker.i_2
import com.google.android.material.datepicker.j0_2
import com.google.firebase.messaging.FirebaseMessaging

import java.util.Date

class TaskRunner(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            // The cast throws if target is not an IntentLauncher, even though the launch goes
            // through the static IntentLauncher.launch with the payload Intent, which may be null.
            0 -> { // IntentLauncher
                target as IntentLauncher
                val intent = payload as Intent?
                IntentLauncher.launch(intent)
            }

            1 -> { // FirebaseMessaging task
                // Any Exception from a() reaches the task as a failure instead of escaping on the
                // executing thread. An Error is not caught and still propagates.
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                val firebaseMessaging = target as FirebaseMessaging
                try {
                    val token = firebaseMessaging.a()
                    taskCompletionSource.setResult(token)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            2 -> { // ResultProvider task
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                val provider = target as ResultProvider
                try {
                    // Same pattern as kind 1, with the value taken from computeResult.
                    val result = provider.computeResult()
                    taskCompletionSource.setResult(result)
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            // finally makes d() run whether or not the Runnable throws. An exception from run()
            // still propagates after d() returns.
            3 -> { // Runnable, then t_2.d()
                val runnable = payload as Runnable
                val guard = target as t_2
                try {
                    runnable.run()
                } finally {
                    guard.d()
                }
            }

            4 -> { // JsEvaluator
                val script = target as String?
                val callback = payload as JsCallback?
                JsEvaluator.a(script, callback)
            }

            // Identical to kind 3 except that target holds the Runnable and payload holds the t_2,
            // so callers must pass them in this order for this kind.
            5 -> { // Runnable, then t_2.d() (arguments swapped)
                val runnable = target as Runnable
                val guard = payload as t_2
                try {
                    runnable.run()
                } finally {
                    guard.d()
                }
            }

            6 -> { // SearchFragment empty state
                val fragment = target as SearchFragment
                val view = payload as View
                // The !! asserts that the view contains both ids; a layout missing iv_empty or
                // pb_empty throws NullPointerException before loadSearch is reached. The image is
                // shown and the progress view hidden before the load call.
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.loadSearch()
            }

            // Kinds 7 to 10 repeat kind 6 for other fragment types and differ only in the cast and
            // in the method called afterwards.
            7 -> { // CategoriesFragment empty state
                val fragment = target as CategoriesFragment
                val view = payload as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.loadCategories()
            }

            8 -> { // SearchCountriesFragment empty state
                val fragment = target as SearchCountriesFragment
                val view = payload as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.fetchCountries()
            }

            9 -> { // SearchPodcastsFragment empty state
                val fragment = target as SearchPodcastsFragment
                val view = payload as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.fetchPodcasts()
            }

            10 -> { // SearchRadioFragment empty state
                val fragment = target as SearchRadioFragment
                val view = payload as View
                view.findViewById<View>(R.id.iv_empty)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.pb_empty)!!.visibility = View.GONE
                fragment.fetchRadios()
            }

            // From here to kind 28 the casts are nullable, so a null target or payload reaches the
            // static method as null. A non-null value of the wrong type still throws
            // ClassCastException.
            11 -> {
                val controller = target as a_2?
                val ad = payload as AppLovinAd?
                a_2.n(controller, ad)
            }

            12 -> {
                val controller = target as a_2?
                val event = payload as MotionEvent?
                a_2.a(controller, event)
            }

            13 -> {
                val controller = target as a_2?
                val webView = payload as WebView?
                a_2.t(controller, webView)
            }

            14 -> { // AppLovinAdServiceImpl
                val adService = target as AppLovinAdServiceImpl?
                val callback = payload as n9?
                AppLovinAdServiceImpl.a(adService, callback)
            }

            15 -> {
                val helper = target as g?
                val view = payload as View?
                g.j(helper, view)
            }

            16 -> {
                val dispatcher = target as j_2?
                val source = payload as Activity?
                j_2.d(dispatcher, source)
            }

            17 -> {
                val dispatcher = target as j_2?
                val source = payload as String?
                j_2.c(dispatcher, source)
            }

            18 -> {
                val initializer = target as k_2?
                val config = payload as AppLovinSdkInitializationConfiguration?
                k_2.t(initializer, config)
            }

            19 -> {
                val collector = target as l_2?
                val listener = payload as AppLovinBidTokenCollectionListener?
                l_2.a(collector, listener)
            }

            20 -> {
                val collector = target as m_2?
                val listener = payload as AppLovinBidTokenCollectionListener?
                m_2.a(collector, listener)
            }

            21 -> {
                val renderer = target as b_2?
                val nativeAd = payload as AppLovinNativeAdImpl?
                b_2.e(renderer, nativeAd)
            }

            // The payload must be a boxed Long; an Int, for example, fails the cast rather than
            // widening.
            22 -> {
                val tracker = target as q_2?
                val timestamp = payload as Long?
                q_2.a(tracker, timestamp)
            }

            23 -> { // ImageViewUtils
                val imageView = target as ImageView?
                val bitmap = payload as Bitmap?
                ImageViewUtils.b(imageView, bitmap)
            }

            24 -> {
                val manager = target as w_2?
                val request = payload as GetTopicsRequest?
                w_2.e(manager, request)
            }

            25 -> {
                val manager = target as w_2?
                val value = payload as String?
                w_2.c(manager, value)
            }

            // The cast checks only that the payload is a List, not the type of its elements.
            26 -> {
                val manager = target as w_2?
                val requests = payload as List<*>?
                w_2.d(manager, requests)
            }

            27 -> { // AppLovinAdapterAdViewListener
                val listener = target as AppLovinAdapterAdViewListener?
                val ad = payload as AppLovinAd?
                AppLovinAdapterAdViewListener.a(listener, ad)
            }

            28 -> { // NimbusMediationAdapter
                val adapterListener = target as NimbusMediationAdapter.NimbusAdapterAdViewListener?
                val ad = payload as AppLovinAd?
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a(adapterListener, ad)
            }

            else -> { // Invalid date format error
                // Any kind outside 0 to 28 lands here, including negative ones. target must be an
                // i_2, and payload must be a non-null String or the cast throws.
                val watcher = target as i_2
                val textInputLayout = watcher.b
                val context = textInputLayout.getContext()

                // The error text is three lines joined by newlines: the invalid-format message,
                // the expected pattern from payload, and an example built by formatting
                // j0_2.h().timeInMillis as a Date through watcher.d. Spaces in the pattern and in
                // the example become U+00A0 non-breaking spaces, so neither line wraps at a space;
                // a payload of "d MMM yyyy" turns into d, MMM and yyyy joined by non-breaking
                // spaces.
                textInputLayout.setError(
                    context.getString(R.string.mtrl_picker_invalid_format).plus("\n").plus(
                        java.lang.String.format(
                            context.getString(R.string.mtrl_picker_invalid_format_use),
                            (payload as String).replace(' ', '\u00A0')
                        )
                    ).plus("\n").plus(
                        java.lang.String.format(
                            context.getString(R.string.mtrl_picker_invalid_format_example),
                            watcher.d
                                .format(Date(j0_2.h().timeInMillis))
                                .replace(' ', '\u00A0')
                        )
                    )
                )
                // Runs only after the error has been set. If building the message throws, this
                // call is never reached.
                watcher.a()
            }
        }
    }
}
