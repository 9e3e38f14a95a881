/*
 * Runs one deferred action on a target object, picked by an integer id fixed at construction, so
 * one Runnable class can be posted to handlers or executors for many unrelated callers. Each
 * branch casts target to the type it expects, so a mismatched id and target pair fails with
 * ClassCastException when run, not when built. Any id outside 0 to 28, including a negative one,
 * falls to the last branch and is treated as an initialization listener.
 */
package app.dispatch2

import android.content.SharedPreferences
import android.util.Log
import android.view.View

import androidx.nemosofts.view.SwitchButton
import androidx.nemosofts.view.ToggleView
import androidx.work.CoroutineWorker

import app.radio.listeners.CategoriesFragment
import app.radio.listeners.PagingScrollListener
import app.radio.listeners.SearchCountriesFragment
import app.radio.listeners.SearchPodcastsFragment
import app.radio.listeners.SearchRadioFragment

import events.ChangeEvent
import events.ChangeListener
import storage.PrefsListStore
import widget.LayoutAwareView

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.google.android.material.textfield.TextInputLayout_2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer

import java.util.ArrayDeque

/**
 * Runs one of several deferred actions on [target], chosen by [actionId].
 */
class ActionRunnable(val target: Any?, val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            // Writes the queued items, each followed by the separator, under the queue's lock.
            0 -> {
                // Each item is followed by the separator, so items "a" and "b" with separator ";"
                // store "a;b;", and an empty queue stores an empty string. Holding the deque's
                // lock while iterating keeps other code that locks the same deque from changing it
                // mid-write; commit writes synchronously on the calling thread.
                val store = target as PrefsListStore
                synchronized(store.items as ArrayDeque<*>) {
                    val editor = (store.preferences as SharedPreferences).edit()
                    val key = store.key as String
                    val sb = StringBuilder()
                    for (s in store.items as ArrayDeque<*>) {
                        sb.append(s as String)
                        sb.append(store.separator as String)
                    }
                    editor.putString(key, sb.toString()).commit()
                }
            }
            // Timeout guard: completes the pending request when the service never answered.
            1 -> {
                val request = target as ServiceBindRequest
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.")
                // trySetResult does nothing if the task was already completed, so this is harmless
                // when the service answered just before the timeout fired.
                request.taskCompletionSource.trySetResult(null)
            }
            // Delayed pause/stop dispatch of the process lifecycle.
            2 -> {
                val d = target as androidx.lifecycle.l0_2
                // ON_STOP needs the d flag, which is set here or on an earlier run together with
                // ON_PAUSE, so a stop is never dispatched before a pause; f records that the stop
                // was sent.
                if (d.c == 0) { d.d = true; d.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE) }
                if (d.b == 0 && d.d) { d.h.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP); d.f = true }
            }

            // LanteVik
            3 -> SwitchButton.c(target as SwitchButton)
            4 -> ToggleView.e(target as ToggleView)

            // WorkManager
            5 -> CoroutineWorker.a(target as CoroutineWorker)

            // Radio icecast
            6 -> (target as PagingScrollListener).run { (owner as CategoriesFragment).let { it.refreshing = true; it.loadCategories() } }
            // Branches 6 to 9 each set a flag on the owner fragment before calling its load
            // method, so the flag is already true while the load runs; the owner must be the
            // fragment type matching the id.
            7 -> (target as PagingScrollListener).run { (owner as SearchCountriesFragment).let { it.isAdLoaded = true; it.fetchCountries() } }
            8 -> (target as PagingScrollListener).run { (owner as SearchPodcastsFragment).let { it.isSearching = true; it.fetchPodcasts() } }
            9 -> (target as PagingScrollListener).run { (owner as SearchRadioFragment).let { it.isSearching = true; it.fetchRadios() } }

            10 -> (target as LayoutAwareView).requestLayout()

            // AppLovinSdk
            11 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            12 -> com.applovin.exoplayer2.ui.b_2.b(target as com.applovin.exoplayer2.ui.b_2)
            13 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            14 -> MaxNativeAdView.c(target as MaxNativeAdView)
            15 -> MaxAdPlacer.c(target as MaxAdPlacer)

            // The ?. call makes this a no-op when c is null; the listener receives d and f, either
            // possibly null, and true as its last argument.
            16 -> (target as android.support.v4.media.session.s_2).run {
                (c as ChangeListener?)?.onChange(d as ChangeEvent?, f as View?, true)
            }

            // Material Components
            17 -> (target as com.google.android.material.textfield.c_2).t(true)
            // The popup state is read once, so t and the stored m get the same value even if the
            // popup changes afterwards.
            18 -> (target as com.google.android.material.textfield.j_2).let {
                val isShowing = it.h.isPopupShowing
                it.t(isShowing)
                it.m = isShowing
            }
            19 -> (target as TextInputLayout_2).f.requestLayout()
            20 -> (target as com.google.android.material.timepicker.e_2).l()

            21 -> com.monetization.ads.mediation.banner.e_2.b(target as com.monetization.ads.mediation.banner.d_2)

            // OneSignal
            22 -> com.onesignal.core.internal.application.impl.n_2.b(target as com.onesignal.common.threading.j_2)
            23 -> com.onesignal.core.internal.purchases.impl.h_2.a(target as com.onesignal.core.internal.purchases.impl.h_2)

            // Unity
            24 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            25 -> BiddingBaseManager.c(target as BiddingBaseManager)
            26 -> ShowOperationState.a(target as ShowOperationState)
            27 -> BannerView.a(target as BannerView)
            28 -> ScarBannerContainer.a(target as ScarBannerContainer)
            else -> (target as IUnityAdsInitializationListener).onInitializationComplete()
        }
    }
}
