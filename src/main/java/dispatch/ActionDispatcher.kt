/*
 * Routes many unrelated callbacks through one class: an integer kind chosen at construction picks
 * the behaviour, and the single payload field holds the object that behaviour acts on. Each
 * callback that reads payload casts it to the type it needs, so an instance answers correctly only
 * the callbacks matching what it was built with, and a mismatched call fails with a
 * ClassCastException. Constructors set both fields, either directly or by building the payload
 * from a product holder, a Context or the kind alone. The callbacks pass outside results into app
 * state: task and HTTP outcomes into a continuation or future, tab events into the tab controller,
 * search submissions into the list fragments, and loaded ads into a cache.
 */
package dispatch

import accessibility.ViewCommand
import adcache.AdCache
import adformats.LoadedAd
import adloading.AdLoadTask
import ads.AdKey
import ads.AdLoadListener
import adwrappers.PreparedAd
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.PopupMenu
import androidx.viewpager2.widget.ViewPager2
import app.online.tanzania.radio1.R
import billing.ProductListHolder
import binding.DivView
import cache.BoundedCache
import collection.CompactMap
import com.adcolony.sdk.n3_2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.protobuf.x0_2
import com.startapp.sdk.adsbase.StartAppAd
import combined.CombinedResult
import androidx.core.content.ContextCompat
import continuations.CancellableContinuation
import details.Details
import device.DeviceIdentity
import functions.Combiner
import futures.FutureBridge
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import loaders.DelegatingLoader
import loading.Loader
import loading.LoaderFactory
import loading.LoaderRegistry
import log.LogSettings
import menu.MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import org.json.JSONObject
import pager.PageAccessibilityHelper
import provider.TemplateProvider
import rewards.RewardedAdHandler
import app.radio.listeners.SearchPodcastsFragment
import app.radio.listeners.SearchRadioFragment
import app.radio.listeners.CategoriesFragment
import config.AppConfig
import tabbinding.TabItem
import tabbinding.TabsController
import tabs.OnTabClickListener
import tabs.OnTabSelectedListener
import tabs.Tab
import tabs.TabTitlesLayout
import template.Template
import timing.TimedEntries
import java.io.File
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.LinkedHashMap
import java.util.concurrent.CompletableFuture

/**
 * Shared implementation of many callbacks; [kind] selects the behaviour and [payload] holds its target.
 */
internal class ActionDispatcher : LoaderFactory, MenuCallback, TimedEntries, SearchView.OnQueryTextListener, OnTabSelectedListener,
    OnTabClickListener, ViewCommand, com.google.android.material.button.a_2,
    com.google.gson.internal.l_2, TemplateProvider, OnUserEarnedRewardListener, AdLoadListener,
    OnSuccessListener<AppSetIdInfo>, OnCompleteListener<Any?>, Combiner, HttpCallback {

    /**
     * Read only in the kind-only constructor, onQueryTextChange, onQueryTextSubmit and onAdLoaded;
     * every other callback ignores it and relies on payload's type alone.
     */
    val kind: Int
    /**
     * Its type depends on kind and constructor: for example a SharedPreferences for kind 2, a
     * CompactMap for kind 18 and a LinkedHashMap for kind 21. It stays null for kind 5 built from
     * the kind alone.
     */
    var payload: Any? = null

    /**
     * Kind 13 keeps the holder's product list so productId can read its first entry.
     */
    constructor(holder: ProductListHolder) {
        this.kind = 13
        payload = holder.products as zzai
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Files in the no-backup directory are not restored with app data, so a missing marker file
     * next to non-empty preferences means the preferences came back from a restore, and they are
     * wiped. On a fresh install the preferences are empty and only the marker is created.
     */
    constructor(context: Context) {
        this.kind = 2
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        payload = sharedPreferences
        val noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // createNewFile returns false when the file appeared in the meantime, and then
                // nothing is cleared.
                if (file.createNewFile()) {
                    // Locks the same monitor as the synchronized clearPrefs.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPrefs()
                    }
                }
            } catch (e: IOException) {
                // A failure to create the marker is only logged, at debug level, and the
                // preferences are kept; the check runs again on the next construction.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * Any kind other than 5, 18 and 21, including 22, gets a BoundedCache of size 6, which build
     * wraps.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> { }
            18 -> payload = CompactMap<Any?, Any?>()
            21 -> payload = LinkedHashMap<Any?, Any?>()
            else -> payload = BoundedCache(6)
        }
    }

    /**
     * commit writes synchronously, and its success flag is dropped.
     */
    @Synchronized
    fun clearPrefs() {
        (payload as SharedPreferences).edit().clear().commit()
    }

    /**
     * For example, an array of "id" and a Details gives CombinedResult("id", details). An array of
     * length 3 throws IllegalArgumentException, and elements of other types throw
     * ClassCastException.
     */
    override fun apply(o: Any): Any {
        val values = o as Array<*>
        if (values.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
        }
        val first = values[0]
        val second = values[1]
        return CombinedResult(first as String, second as Details)
    }

    /**
     * The layout's tab listener is itself a dispatcher whose payload is the TabsController. The
     * click does nothing without that listener or tab items, or when the tab's item has no action.
     */
    override fun onTabClicked(tab: Tab) {
        val layout = payload as TabTitlesLayout
        if (layout.tabListener == null) {
            return
        }
        val position = tab.position
        val items = layout.tabItems
        if (items != null) {
            val item = items[position] as TabItem?
            val action = if (item == null) null else item.data.action
            if (action != null) {
                val actionBinding = ((layout.tabListener as ActionDispatcher).payload as TabsController).actionBinding
                if (action.extras != null) {
                    LogSettings.level
                }
                val context = actionBinding.context
                val divView = context.divView
                val actionHandler = (divView as? DivView)?.getActionHandler()
                val actionBinder = actionBinding.actionBinder
                val resolver = context.resolver
                // The action runs, tagged "click", only when its enabled expression evaluates to
                // true against the context's resolver.
                if (action.isEnabled.evaluate(resolver) as Boolean) {
                    actionBinder.c(divView, resolver, action, "click", null, actionHandler)
                }
            }
        }
    }

    /**
     * Together with timeAt returning 0, count returning 1 and entriesAt returning the payload,
     * this describes a single entry at time 0 and no later index for any time.
     */
    override fun nextIndexAfter(time: Long): Int {
        return -1
    }

    /**
     * Holds the map's lock across lookup and insert so concurrent callers cannot create two inner
     * maps for one key. Example: ("a","x","1") then ("a","y","2") yields {a={x=1, y=2}}, and
     * repeating an inner key overwrites its value.
     */
    fun putNestedValue(outerKey: String, innerKey: String, value: String) {
        synchronized(payload as LinkedHashMap<*, *>) {
            val map = payload as LinkedHashMap<String, Any>
            var inner = map[outerKey]
            if (inner == null) {
                inner = LinkedHashMap<String, String>()
                map[outerKey] = inner
            }
            (inner as MutableMap<String, String>)[innerKey] = value
        }
    }

    /**
     * Only moves the pager to the selected tab's position, reaching it through the same listener
     * chain as onTabClicked; without a listener it returns.
     */
    override fun onTabSelected(tab: Tab) {
        val listener = (payload as TabTitlesLayout).tabListener ?: return
        val position = tab.position
        ((listener as ActionDispatcher).payload as TabsController).viewPager.setCurrentItem(position)
    }

    /**
     * Completes the payload future with the error; onResponse is its normal counterpart.
     */
    override fun onFailure(call: HttpCall, e: Throwable) {
        FutureBridge.completeExceptionally(payload as CompletableFuture<Any?>, e)
    }

    override fun getOrThrow(templateId: String, json: JSONObject): Template {
        return x0_2.a(this, templateId, json)
    }

    /**
     * Returns null both for an unknown id and for an id stored with null.
     */
    override fun get(templateId: String): Template? {
        return (payload as CompactMap<String, Template?>).getOrDefault(templateId, null)
    }

    /**
     * Ignores the registry and wraps the payload cache, so loaders built from the same dispatcher
     * share one cache.
     */
    override fun build(registry: LoaderRegistry): Loader {
        return DelegatingLoader(payload as BoundedCache)
    }

    override fun onMenuModeChange(menu: MenuModel) {}

    /**
     * Every kind returns false, so typing leaves the text to the view's default handling and
     * searches start only on submit.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        return when (kind) {
            7 -> false
            8 -> false
            else -> false
        }
    }

    override fun entriesAt(time: Long): List<*> {
        return payload as List<*>
    }

    /**
     * Each branch resets paging to page 1, clears the shown items and reloads. Only spaces are
     * encoded, so "bongo flava" becomes "bongo%20flava" in the shared AppConfig search text. The
     * method returns true even when offline.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        when (kind) {
            7 -> {
                val fragment = payload as CategoriesFragment
                // The check is "== true" because the result is nullable, and null counts as
                // offline.
                if (fragment.adapter.isNetworkAvailable() == true) {
                    fragment.page = 1
                    fragment.loadingMore = false
                    AppConfig.searchText = query.replace(" ", "%20")
                    fragment.items.clear()
                    fragment.categoryAdapter?.notifyDataSetChanged()
                    fragment.loadCategories()
                } else {
                    // The current list stays untouched.
                    Toast.makeText(fragment.activity,
                        fragment.resources.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show()
                }
                return true
            }
            8 -> {
                val fragment = payload as SearchPodcastsFragment
                if (fragment.helper.isNetworkAvailable() == true) {
                    fragment.page = 1
                    fragment.isLoading = false
                    AppConfig.searchText = query.replace(" ", "%20")
                    fragment.items.clear()
                    fragment.adapter?.notifyDataSetChanged()
                    fragment.fetchPodcasts()
                } else {
                    Toast.makeText(fragment.activity,
                        fragment.resources.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show()
                }
                return true
            }
            else -> {
                val fragment = payload as SearchRadioFragment
                if (fragment.helper.isNetworkAvailable() == true) {
                    fragment.page = 1
                    fragment.isLoading = false
                    AppConfig.searchText = query.replace(" ", "%20")
                    fragment.items.clear()
                    fragment.resultsListener?.notifyDataSetChanged()
                    fragment.fetchRadios()
                } else {
                    Toast.makeText(fragment.activity,
                        fragment.resources.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show()
                }
                return true
            }
        }
    }

    /**
     * Reports the listener's result, or false when no listener exists.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (payload as n3_2).g as PopupMenu.OnMenuItemClickListener?
        if (listener != null) {
            return listener.onMenuItemClick(item)
        }
        return false
    }

    override fun perform(view: View): Boolean {
        // The target comes from the view passed in, while the page change goes to the helper's
        // pager; for currentItem 2 it smoothly scrolls to 3. When user input is disabled nothing
        // moves, yet true is still returned.
        val nextItem = (view as ViewPager2).currentItem + 1
        val pager = (payload as PageAccessibilityHelper).viewPager as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(nextItem, true)
        }
        return true
    }

    /**
     * Only valid for kind 13 instances; it reads the product at index 0.
     */
    val productId: String
        get() {
            return ((payload as zzai).get(0) as com.android.billingclient.api.q_2).a()
        }

    override fun onAdLoaded() {
        // Both branches store the ad under the key's id; kind 22 requires a LoadedAd and every
        // other kind a PreparedAd.
        when (kind) {
            22 -> {
                val task = payload as AdLoadTask
                (task.cache as AdCache).loadedAds.put((task.key as AdKey).id, task.ad as LoadedAd)
                return
            }
            else -> {
                val task = payload as AdLoadTask
                (task.cache as AdCache).loadedAds.put((task.key as AdKey).id, task.ad as PreparedAd)
                return
            }
        }
    }

    /**
     * An exception takes precedence over cancellation: a failed task resumes with the failure, a
     * cancelled one cancels the continuation without a cause, and otherwise the result is passed
     * on.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = payload as CancellableContinuation
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(task.result)
            }
        } else {
            continuation.resumeWith(Result.failure<Any?>(exception))
        }
    }

    override fun onSuccess(info: AppSetIdInfo?) {
        // A null info is ignored; an empty id is still stored on the identity but not saved to the
        // repository.
        if (info != null) {
            val id = info.id
            val identity = payload as DeviceIdentity
            identity.appSetId = id
            if (!TextUtils.isEmpty(id)) {
                val cookie = com.vungle.warren.model.o_2("appSetIdCookie")
                cookie.d(identity.appSetId, "appSetId")
                identity.repository.save(cookie, null, false)
            }
        }
    }

    /**
     * The reward's amount and type are not passed on; the handler's callback only learns that a
     * reward was earned.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (payload as RewardedAdHandler).callback.onUserEarnedReward()
    }

    /**
     * Builds an empty EnumSet from a parameterized type, so EnumSet<Color> gives
     * EnumSet.noneOf(Color). A raw type, or an element argument that is a wildcard or type
     * variable rather than a class, throws.
     */
    override fun p(): Any {
        val type = payload as Type
        if (type !is ParameterizedType) {
            throw com.google.gson.n_2("Invalid EnumSet type: " + type.toString(), 5)
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw com.google.gson.n_2("Invalid EnumSet type: " + type.toString(), 5)
        }
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    /**
     * Completes the payload future normally with the response.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        FutureBridge.complete(payload as CompletableFuture<Any?>, response)
    }

    override fun timeAt(index: Int): Long {
        return 0L
    }

    override fun count(): Int {
        return 1
    }

    /**
     * One static slot shared by every instance, null until something assigns it.
     */
    companion object {
        @JvmField
        var startAppAd: StartAppAd? = null
    }
}
