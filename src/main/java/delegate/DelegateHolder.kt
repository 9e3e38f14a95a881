/*
 * A multi-purpose delegate: one class implements many callback and builder interfaces, and the
 * integer kind chosen at construction, together with the object stored in target, decides which
 * methods are meaningful. Each method casts target to the type it needs, so calling a method that
 * does not match how the instance was built fails with ClassCastException. The methods cover
 * several jobs. Some handle server results for paged radio and notification lists, sign-up,
 * billing and startup ad preloading. Others forward reactive callbacks, build ContentInfo
 * payloads, read gzip header bytes while updating a CRC, persist typed values with an expiry, and
 * react to transport events. The companion converts background descriptions into models, then into
 * layered drawables, and caches the applied lists in view tags so unchanged backgrounds are not
 * rebuilt.
 */
package delegate

import a.CommonBase
import app.alsara.ApplovinRewarded
import app.alsara.WortiseInterstitial
import ac.UnmatchedBranchException
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.util.StateSet
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.u0_2
import app.util.LazyValue
import app.view.InsertAction
import app.radio.listeners.StartAppAdListener
import b0.SimpleMap
import bp.CollectionConversions
import bp.CollectionHelpers
import bp.EmptyItems
import br.AccountListener
import callbacks.RadioListener
import callbacks.StatusListener
import c0.BundleHelper
import app.dispatch3.Database
import cl.ImageLoader
import co.AdLoadCallback
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import coordinator.InsetsAppBar
import com.google.android.play.core.assetpacks.o1_2
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzac
import com.google.protobuf.x0_2
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.ads.UnityAds
import com.yandex.mobile.ads.R
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import models.PodcastItem
import app.playback.EditTextBinding
import d0.EnumHelper
import dm.BooleanValue
import dm.ColorValue
import dm.DoubleValue
import dm.IntegerValue
import dm.StringValue
import dm.UrlValue
import dn.Expression
import dn.ExpressionResolver
import do_.ResultObserver
import app.ads2.InterstitialLoadCallback
import app.ads2.RewardedLoadCallback
import app.ads2.StartAppRewardedLoader
import app.ads2.StartAppNoOpListener
import app.ads2.UnityInterstitialLoadListener
import app.ads2.UnityRewardedLoadListener
import fo.Disposer
import helpers.AdConfigHelper
import gn.StorageError
import gn.ValueStore
import hs.StateChecks
import storage.StorageStatement as Statement
import io.DisposerHelper
import `is`.StartAppInterstitial
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import ke.ValueBase
import kn.Entry
import kn.RawEntry
import le.StringTags
import lq.Descriptor
import dispatch.TypedDelegate
import app.dispatch4.LegacyController
import ml.BindingContext
import mm.SubscriptionHolder
import mr.ConnectionRoute
import n0.ResourceCompat
import na.Logger
import lantevik.landalia.activity.MainActivity
import lantevik.landalia.activity.NotificationActivity
import app.home.MediaListAdapter
import lantevik.landalia.activity.ProfileActivity
import lantevik.landalia.activity.RadioByActivity
import lantevik.landalia.activity.SignInActivity
import lantevik.landalia.activity.SignUpActivity
import nm.FixedRadiusSpec
import nm.LinearGradientDrawable
import nm.NinePatchLayer
import nm.RadialGradientDrawable
import nm.RelativeRadiusSpec
import nm.ScaledImageDrawable
import app.state.Background
import app.state.BlurFilter
import app.state.EdgeInsets
import app.state.FixedCenter
import app.state.FixedRadius
import app.state.HorizontalAlignment
import app.state.ImageBackground
import app.state.ImageFilter
import app.state.ImageScale
import app.state.LinearGradientBackground
import app.state.MirrorFilter
import app.state.NinePatchBackground
import app.state.RadialGradientBackground
import app.state.RadialRadiusKind
import app.state.RelativeCenter
import app.state.RelativeRadius
import app.state.SizeUnit
import app.state.SolidBackground
import app.state.GradientCenter
import app.state.VerticalAlignment
import rx.maybe.ObserverWrapper
import op.ChangeListener
import org.json.JSONException
import org.json.JSONObject
import pk.Tag
import pl.BackgroundModel
import pl.BlurFilterModel
import pl.FilterModel
import pl.FixedCenterModel
import pl.FixedRadiusModel
import pl.ImageBackgroundCallback
import pl.ImageModel
import pl.LinearGradientModel
import pl.MirrorFilterModel
import pl.NinePatchCallback
import pl.NinePatchModel
import pl.RadialGradientModel
import pl.RelativeCenterModel
import pl.RelativeRadiusModel
import pl.SolidColorModel
import pn.DependencySource
import pq.CacheKey
import r8.ContentInfoApi31
import rc.RecaptchaConfigException
import rn.TagsMessage
import rn.TagsMessageBuilder
import s8.AudioCodecRenderer
import s8.DispatchTask
import listeners.DialogAction
import listeners.RadioByNativeAdListener
import tn.CallStatus
import app.home.RadioListAdapter
import u3.SizeConverter
import ul.ErrorCollector
import un.ChannelImpl
import un.GzipInflater
import un.TransportListener
import v1.EditTextWatcher
import v1.WatcherEditableFactory
import v6.SchemeNames
import app.net.ContentInfoWrapper
import app.net.UrlScheme
import vr.CenterBase
import vr.RadiusSpec
import app.template.TemplateHub
import app.template.TemplateStorage
import config.AppConfig
import x0.ContentPayload
import x0.ContentPayloadBuilder
import x0.InsetsCompat
import x0.InsetsControllerImpl
import x0.InsetsListener
import dialogs.DialogUtil
import utils.ToastHelper

/**
 * Shared delegate whose behaviour depends on [kind] and on the object kept in [target].
 */
class DelegateHolder : OnUserEarnedRewardListener, ResultObserver<Any?>, Continuation<Any?, Any?>, RadioListener, com.squareup.picasso.Callback, StatusListener, AccountListener, InsetsListener, TransportListener, ContentPayloadBuilder {
    /**
     * Fixed at construction. onStart and the onEnd overloads branch on it; everywhere else the
     * type held in target decides the behaviour.
     */
    @JvmField
    val kind: Int

    /**
     * The single piece of state every method works on. It is public and mutable, and its runtime
     * type must match the method being called, because each method casts it without checking.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null and does not read z, so the caller must assign target before calling any
     * method that casts it.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    /**
     * Picks a container by kind: 6 gets the set that removeRoute edits, 19 gets the SimpleMap that
     * recordTag reads, and every other kind gets a ConcurrentHashMap for getCachedValue.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target =
            when (kind) {
                6 -> LinkedHashSet<Any>()
                19 -> {
                    SimpleMap<Any?, Any?>()
                }
                else -> {
                    // Initial capacity 16; any kind other than 6 and 19, including 0, ends up
                    // here.
                    ConcurrentHashMap<Any, Any>(16)
                }
            }
    }

    /**
     * Kind 27. storeValue later casts target to LazyValue and reads its value as the ValueStore,
     * so the source is only resolved when a value is first stored.
     */
    constructor(source: DependencySource) {
        kind = 27
        target = CommonBase.lazy(u0_2(source, 17))
    }

    /**
     * Kind 29. On API 30 and newer the controller works through the platform insets API bound to
     * the view; older releases get LegacyController.
     */
    constructor(view: View) {
        kind = 29
        target = if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl(view, 29).apply {
                hostView = view
            }
        } else {
            LegacyController(view, 29)
        }
    }

    /**
     * Also kind 29, but it wraps an already obtained WindowInsetsController and has no host view.
     */
    constructor(insetsController: WindowInsetsController) {
        kind = 29
        val p = InsetsControllerImpl(null, 29)
        p.insetsController = insetsController
        target = p
    }

    /**
     * Kind 23. Attaches a text watcher to the EditText and installs one process-wide editable
     * factory; target keeps the binding of field and watcher.
     */
    constructor(editText: EditText) {
        this.kind = 23
        CommonBase.checkNotNull(editText, "editText cannot be null")
        val b = EditTextBinding()
        b.editText = editText
        val h = EditTextWatcher(editText)
        b.textWatcher = h
        editText.addTextChangedListener(h)
        // Double-checked creation: the outer test skips the lock once the factory exists, and the
        // inner test stops two threads that both passed the outer test from each creating a
        // factory.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Class.forName with initialize set to false only looks the class up. If
                        // the lookup throws, watcherClass is left as it was and the factory is
                        // still published.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader)
                    } catch (e: Throwable) {
                        // the watcher class is optional
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Runs for every new binding, so each EditText gets the shared factory even when an
        // earlier instance created it.
        editText.setEditableFactory(WatcherEditableFactory.instance)
        target = b
    }

    /**
     * Kind 28. target holds the platform ContentInfo builder that setLinkUri, setFlags, setExtras
     * and build all act on.
     */
    constructor(clipData: ClipData, flags: Int) {
        this.kind = 28
        target = ContentInfoApi31.newBuilder(clipData, flags)
    }

    /**
     * Kind 7. The null check runs before target is assigned, so a null source throws and leaves no
     * half-built holder.
     */
    constructor(source: zzac) {
        kind = 7
        Preconditions.checkNotNull(source)
        target = source
    }

    /**
     * General form: the caller supplies both the target and the kind that matches it.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    private fun reset() {
    }

    /**
     * Counts the bytes still available to the gzip reader: the unread part of the inflater input
     * window plus what the gzipped data source can still supply. For example, with start 4, end 10
     * and 20 readable source bytes, the result is 6 + 20 = 26.
     */
    fun remaining(): Int {
        val inflater = target as GzipInflater
        return inflater.inflaterInputEnd - inflater.inflaterInputStart + inflater.gzippedData.readableCount
    }

    /**
     * Persists one typed value under the key "stored_value_" plus its name, as JSON holding an
     * expiry time, a type code and the value. The entry goes into the in-memory cache first and
     * then through one database execute. Every storage error is appended to k, and the result is
     * true only when no error came back.
     */
    fun storeValue(l: ValueBase, j: Long, k: ErrorCollector): Boolean {
        val concat = "stored_value_" + l.storedName()
        val isV = l is StringValue
        // String, integer, boolean and double values are stored as they are; URL and color values
        // are stored through toString. Any other ValueBase subtype throws.
        val value: Any? = if (isV || l is IntegerValue || l is BooleanValue || l is DoubleValue) {
            l.storedValue()
        } else if (l is UrlValue || l is ColorValue) {
            l.storedValue().toString()
        } else {
            throw UnmatchedBranchException(3)
        }
        val jSONObject = JSONObject()
        // j is a lifetime in seconds added to the current time in milliseconds. For example, j =
        // 60 gives an expiry of now + 60000.
        jSONObject.put("expiration_time", j * 1000 + System.currentTimeMillis())
        val type: Int
        // Type codes 1 to 6 follow the order string, integer, boolean, double, color, URL.
        // readStoredValue maps ordinals 0 to 5 back to the same kinds in the same order.
        if (isV) {
            type = 1
        } else if (l is IntegerValue) {
            type = 2
        } else if (l is BooleanValue) {
            type = 3
        } else if (l is DoubleValue) {
            type = 4
        } else if (l is ColorValue) {
            type = 5
        } else if (l is UrlValue) {
            type = 6
        } else {
            throw UnmatchedBranchException(3)
        }
        jSONObject.put("type", x0_2.d(type))
        jSONObject.put("value", value)
        val entries = CenterBase.singletonListOf(RawEntry(concat, jSONObject))
        val store = (target as LazyValue<*>).value as ValueStore
        // The cache is updated before the write, so it holds the new value even when the database
        // call reports errors.
        for (entry in entries as List<Entry>) {
            store.cache.put(entry.id, entry)
        }
        val storage = store.storage
        val table = storage.table as TemplateStorage
        // InsertAction fills the statement list for the single entry, and all statements run in
        // one execute call on the table's database.
        val insert = InsertAction(1, table, entries)
        val statements = ArrayList<Statement>()
        insert.invoke(statements)
        val result = (table.database as Database).execute(1, *statements.toTypedArray())
        val arrayList2 = ArrayList<StorageError>()
        // Errors are copied into a local list so they can be forwarded to k and still decide the
        // return value.
        arrayList2.addAll(ValueStore.collectErrors(result.errors))
        val it = arrayList2.iterator()
        while (it.hasNext()) {
            k.add(it.next())
        }
        return arrayList2.isEmpty()
    }

    /**
     * Builds one drawable layer per background model, in list order, and adds the extra drawable
     * last so it draws on top. The result is null only when there are no models and no extra
     * drawable. The extra drawable is mutated first so that changes made through the layered
     * result do not reach other users of its shared state.
     */
    fun buildLayerDrawable(drawable: Drawable?, view: View, models: List<*>, context: BindingContext): LayerDrawable? {
        drawable?.mutate()
        val layers = ArrayList<Drawable>()
        for (item in models) {
            val model = item as BackgroundModel
            val imageLoader = target as ImageLoader
            val hostView = context.hostView
            val layer: Drawable
            if (model is ImageModel) {
                val scaled = ScaledImageDrawable()
                // Alpha is a fraction scaled to 0 to 255 and truncated; 0.5 gives 127.5, which
                // becomes 127.
                scaled.setAlpha((model.alpha * 255).toInt())
                // Maps the ImageScale ordinal to the drawable's scale code: 0 gives 3, 2 gives 2,
                // 3 gives 4, and any other ordinal, including 1, gives 1.
                scaled.scale = when (model.scale.ordinal) {
                    0 -> 3
                    2 -> 2
                    3 -> 4
                    else -> 1
                }
                // Alignment ordinals map 1 to 2 and 2 to 3; ordinal 0 and anything else map to 1.
                // The vertical mapping below works the same way.
                scaled.horizontalAlignment = when (model.horizontalAlignment.ordinal) {
                    1 -> 2
                    2 -> 3
                    else -> 1
                }
                scaled.verticalAlignment = when (model.verticalAlignment.ordinal) {
                    1 -> 2
                    2 -> 3
                    else -> 1
                }
                val url = model.imageUrl.toString()
                // The image loads asynchronously and the callback fills the scaled drawable later.
                // The returned reference is registered with the host view against this view, so
                // the load is tied to it.
                val reference = imageLoader.loadImage(url, ImageBackgroundCallback(view, context, model, scaled, context.hostView))
                hostView.trackImageLoad(reference, view)
                layer = scaled
            } else if (model is NinePatchModel) {
                val ninePatch = NinePatchLayer()
                val url = model.imageUrl.toString()
                // The nine-patch layer starts empty and is filled by its callback once the image
                // arrives; the load is tracked the same way as the image layer.
                val reference = imageLoader.loadImage(url, NinePatchCallback(hostView, ninePatch, model, 0))
                hostView.trackImageLoad(reference, view)
                layer = ninePatch
            } else if (model is SolidColorModel) {
                layer = ColorDrawable(model.color)
            } else if (model is LinearGradientModel) {
                val angle = model.angle.toFloat()
                val colors = CollectionConversions.toIntArray(model.colors as Collection<Int>)
                layer = LinearGradientDrawable(angle, colors)
            } else {
                // Only five model types are handled; anything else throws
                // UnmatchedBranchException.
                if (model !is RadialGradientModel) {
                    throw UnmatchedBranchException(3)
                }
                val radius = model.radius
                val radiusSpec: RadiusSpec
                if (radius is FixedRadiusModel) {
                    radiusSpec = FixedRadiusSpec(radius.radius)
                } else {
                    if (radius !is RelativeRadiusModel) {
                        throw UnmatchedBranchException(3)
                    }
                    // Relative radius kind ordinals 0 to 3 map to codes 1 to 4; any other ordinal
                    // throws.
                    val relativeKind = when (radius.kind.ordinal) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 4
                        else -> throw UnmatchedBranchException(3)
                    }
                    radiusSpec = RelativeRadiusSpec(relativeKind)
                }
                val centerX = model.centerX.toDrawableCenter()
                val centerY = model.centerY.toDrawableCenter()
                val colors = CollectionConversions.toIntArray(model.colors as Collection<Int>)
                layer = RadialGradientDrawable(radiusSpec, centerX, centerY, colors)
            }
            // Each layer is mutated before it is added so it gets its own state, and a null result
            // is skipped rather than added.
            val mutated = layer.mutate()
            if (mutated != null) {
                layers.add(mutated)
            }
        }
        val result = CollectionConversions.toMutableList(layers)
        if (drawable != null) {
            result.add(drawable)
        }
        // An empty list gives null instead of an empty LayerDrawable, so the caller can tell that
        // there is no background.
        return if (!result.isEmpty()) {
            LayerDrawable(result.toTypedArray())
        } else {
            null
        }
    }

    /**
     * Handles one page of list results. Kind 13 targets NotificationActivity, and every other kind
     * is treated as RadioByActivity. A success of "1" with any verifyStatus other than "-1"
     * appends the page, "1" with "-1" shows the unauthorized dialog, and anything else reports a
     * server error. Each path clears the loading flag at the end.
     */
    override fun onEnd(success: String, verifyStatus: String, message: String, radios: ArrayList<*>) {
        if (kind == 13) {
            // A page of NotificationActivity (NotificationLoadTask), handled like the radio pages below.
            val n = target as NotificationActivity
            if (success == "1" && verifyStatus != "-1") {
                // An empty page means there is nothing more to fetch. The page counter only moves
                // forward on a non-empty page.
                if (radios.isEmpty()) {
                    n.isFinished = true
                } else {
                    (n.notifications as ArrayList<Any?>).addAll(radios)
                    n.pageNumber++
                    if (n.notificationAdapter == null) {
                        n.notificationAdapter = MediaListAdapter(n, n.notifications)
                        n.notificationList.adapter = n.notificationAdapter
                    } else {
                        n.notificationAdapter.notifyDataSetChanged()
                    }
                }
            } else if (success == "1") {
                DialogUtil.showDialog(n, n.getString(app.online.tanzania.radio1.R.string.err_unauthorized_access), message, DialogAction(0))
            } else {
                n.emptyMessage = n.getString(app.online.tanzania.radio1.R.string.err_server_not_connected)
            }
            n.updateEmptyView()
            n.isLoading = false
            return
        }
        // Any kind except 13 reaches this cast, so the target must be a RadioByActivity.
        val c = target as RadioByActivity
        if (success == "1") {
            if (verifyStatus != "-1") {
                // An empty page stops further paging and shows the no-data message, even if
                // earlier pages had items.
                if (radios.isEmpty()) {
                    c.isOver = true
                    c.errorMessage = c.getString(app.online.tanzania.radio1.R.string.err_no_data_found)
                    c.showEmptyState()
                } else {
                    (c.items as ArrayList<Any?>).addAll(radios)
                    // When more items arrive by scrolling for the list that is currently feeding
                    // playback (addedFrom equals this cache key), the shared playlist is replaced
                    // with every loaded item. An EventBus event then announces the change; an
                    // exception from posting is only printed.
                    if (c.isScroll == true && AppConfig.addedFrom.equals(c.cacheKey)) {
                        val playing = AppConfig.playlist as ArrayList<Any?>
                        playing.clear()
                        playing.addAll(c.items)
                        try {
                            org.greenrobot.eventbus.EventBus.getDefault().post(PodcastItem("", "", null))
                        } catch (r1: Exception) {
                            r1.printStackTrace()
                        }
                    }
                    c.page++
                    if (c.isScroll == false) {
                        val adapter = RadioListAdapter(c, false, c.items, TypedDelegate(c, 21))
                        c.adapter = adapter
                        c.recyclerView.setAdapter(adapter)
                        c.recyclerView.scheduleLayoutAnimation()
                        c.showEmptyState()
                        // Native ads are requested only when "post_native" is enabled and the
                        // first page has at least 10 items. AdMob loads 5 native ads, StartApp
                        // loads 3 with bitmaps downloaded, AppLovin and Wortise only mark the
                        // adapter as loaded, and any other network gets nothing.
                        if (AdConfigHelper.isEnabled(c, "post_native") && c.items.size >= 10) {
                            when (AppConfig.adNetwork) {
                                "admob" -> {
                                    AdLoader.Builder(c, AppConfig.admobNativeId)
                                        .forNativeAd(RadioByNativeAdListener(c))
                                        .build()
                                        .loadAds(AdRequest.Builder().build(), 5)
                                }
                                "applovin", "wortise" -> {
                                    c.adapter.adsLoaded = true
                                }
                                "startapp" -> {
                                    val ad = StartAppNativeAd(c)
                                    ad.loadAd(
                                        NativeAdPreferences()
                                            .setAdsNumber(3)
                                            .setAutoBitmapDownload(true)
                                            .setPrimaryImageSize(2),
                                        StartAppAdListener(c, ad, 2)
                                    )
                                }
                            }
                        }
                    } else {
                        c.adapter.notifyDataSetChanged()
                    }
                }
            } else {
                DialogUtil.showDialog(
                    c,
                    c.getString(app.online.tanzania.radio1.R.string.err_unauthorized_access),
                    message,
                    DialogAction(
                        0
                    )
                )
            }
        } else {
            c.errorMessage = c.getString(app.online.tanzania.radio1.R.string.err_server_not_connected)
            c.showEmptyState()
        }
        // Cleared on every branch, including errors, so a failed page does not leave the list
        // marked as loading.
        c.isLoading = false
    }

    /**
     * Hands the new disposer to the wrapped observer through DisposerHelper, which replaces
     * whatever disposer the wrapper held before.
     */
    override fun onSubscribe(disposer: Disposer) {
        DisposerHelper.replace(target as ObserverWrapper, disposer)
    }

    override fun build(): ContentPayload {
        // Builds the platform ContentInfo from the kind-28 builder and wraps it for callers that
        // work with ContentPayload.
        return ContentPayload(ContentInfoWrapper((target as ContentInfo.Builder).build()))
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi31.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun onEnd(success: String, verifyStatus: String, message: String) {
        // Kind 22 is the billing transaction report (TemplateHub): once the server has the purchase,
        // the subscription is recorded where the premium gate and the ad loads read it.
        if (kind == 22) {
            // Both flags must be "1". The preference file "setting_app" is opened with mode 0
            // (private), and the edit is applied asynchronously. Any other answer leaves the
            // subscription state as it was.
            if (success == "1" && verifyStatus == "1") {
                AppConfig.isSubscribed = true
                ((target as TemplateHub).guard as Activity).getSharedPreferences("setting_app", 0).edit()
                    .putBoolean("isSubscribed", true).putBoolean("isAds", false).apply()
            }
            return
        }
        // For kinds other than 22, a failed status does nothing: no ads are preloaded and the
        // local store is not opened.
        if (success == "1") {
            val mainActivity = target as MainActivity
            // MainActivity already shows its content from onCreate (no status view to hide); what is
            // left is opening the local store, as the offline path does.
            mainActivity.appHelper.open()

            // Interstitials preload only when enabled and the user either is not subscribed or
            // still has isAds on. With the defaults (not subscribed, isAds true) they load; a
            // subscribed user with isAds false skips them.
            if (AppConfig.interstitialEnabled && (!(mainActivity.prefsManager.sharedPreferences as SharedPreferences).getBoolean("isSubscribed", false)
                        || (mainActivity.prefsManager.sharedPreferences as SharedPreferences).getBoolean("isAds", true))
            ) {
                // Exactly one network is used, chosen by AppConfig.adNetwork, and the loaded ad is
                // kept in a static holder for later display. An unknown network name loads
                // nothing.
                when (AppConfig.adNetwork) {
                    "yandex" -> {
                        val configuration = AdRequestConfiguration.Builder(AppConfig.yandexInterstitialId).build()
                        val loader = InterstitialAdLoader(mainActivity)
                        loader.setAdLoadListener(AdLoadCallback(10))
                        loader.loadAd(configuration)
                    }
                    "admob" -> {
                        val applicationContext = mainActivity.getApplicationContext()
                        // The npa extra set to "1" asks AdMob for non-personalized ads on this
                        // interstitial request.
                        val bundle = BundleHelper.bundleOf("npa", "1")
                        val request = AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
                            .build()
                        InterstitialAd.load(applicationContext, AppConfig.admobInterstitialId, request, InterstitialLoadCallback())
                    }
                    "unity" -> UnityAds.load(AppConfig.unityInterstitialId, UnityInterstitialLoadListener())
                    "applovin" -> {
                        val ad = MaxInterstitialAd(AppConfig.applovinInterstitialId, mainActivity)
                        o1_2.d = ad
                        ad.loadAd()
                    }
                    "startapp" -> {
                        val ad = StartAppAd(mainActivity.getApplicationContext())
                        StartAppInterstitial.ad = ad
                        ad.loadAd()
                    }
                    "wortise" -> {
                        val ad = com.wortise.ads.interstitial.InterstitialAd(mainActivity, AppConfig.wortiseInterstitialId)
                        WortiseInterstitial.ad = ad
                        ad.loadAd()
                    }
                }
            }
            // Rewarded ads use the same subscription gate. This switch has no Yandex branch, so
            // with Yandex selected no rewarded ad is preloaded.
            if (AppConfig.rewardedEnabled && (!(mainActivity.prefsManager.sharedPreferences as SharedPreferences).getBoolean("isSubscribed", false)
                        || (mainActivity.prefsManager.sharedPreferences as SharedPreferences).getBoolean("isAds", true))
            ) {
                when (AppConfig.adNetwork) {
                    "admob" -> {
                        val applicationContext = mainActivity.getApplicationContext()
                        val request = AdRequest.Builder().build()
                        RewardedAd.load(applicationContext, AppConfig.admobRewardedId, request, RewardedLoadCallback())
                    }
                    "unity" -> UnityAds.load(AppConfig.unityRewardedId, UnityRewardedLoadListener())
                    "applovin" -> {
                        val ad = MaxRewardedAd.getInstance(AppConfig.applovinRewardedId, mainActivity)
                        ApplovinRewarded.ad = ad
                        ad.loadAd()
                    }
                    "startapp" -> {
                        val ad = StartAppAd(mainActivity.getApplicationContext())
                        StartAppRewardedLoader.rewardedAd = ad
                        // StartApp loads in rewarded-video mode with a listener that ignores the
                        // load result.
                        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, StartAppNoOpListener())
                    }
                    "wortise" -> {
                        val ad = com.wortise.ads.rewarded.RewardedAd(mainActivity.getApplicationContext(), AppConfig.wortiseRewardedId)
                        o1_2.e = ad
                        ad.loadAd()
                    }
                }
            }
        }
    }

    override fun onReady() {
    }

    /**
     * Sign-up result: the progress dialog is always dismissed first. Success with status "1" opens
     * the sign-in screen and finishes this one, and "-1" shows the unauthorized dialog. A message
     * containing "already" or "Invalid email format" is shown as an error on the email field; any
     * other message becomes a toast, and a non-"1" success reports a server error.
     */
    override fun onEnd(success: String, status: String, message: String, userId: String, userName: String, email: String) {
        val c = target as SignUpActivity
        c.progressDialog.dismiss()
        if (success == "1") {
            if (status == "1") {
                Toast.makeText(c, message, Toast.LENGTH_SHORT).show()
                val intent = Intent(c, SignInActivity::class.java)
                // CLEAR_TOP removes activities above an existing sign-in screen, and finish
                // removes the sign-up screen, so Back does not return to the form.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("from", "")
                c.startActivity(intent)
                c.finish()
            } else if (status == "-1") {
                DialogUtil.showDialog(
                    c, c.getString(app.online.tanzania.radio1.R.string.err_unauthorized_access), message,
                    DialogAction(
                        0
                    )
                )
            } else if (message.contains("already") || message.contains("Invalid email format")) {
                c.etEmail.setError(message)
                c.etEmail.requestFocus()
            } else {
                ToastHelper.show(c, message)
            }
        } else {
            ToastHelper.show(c, c.resources.getString(app.online.tanzania.radio1.R.string.err_server_not_connected))
        }
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi31.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Passes the new in-use state to the channel's tracker, keyed by the channel's transport
     * marker.
     */
    override fun onInUseChanged(inUse: Boolean) {
        val channel = target as ChannelImpl
        val tracker = channel.inUseTracker
        tracker.update(channel.transportMarker, inUse)
    }

    override fun onShutdown(status: CallStatus) {
        // Only checks, through StateChecks, that the channel's shutdown flag is already set; it
        // changes no state.
        StateChecks.checkState("Channel must have been shut down", (target as ChannelImpl).shutdown.get())
    }

    /**
     * The order matters: the terminated flag is set and the state refreshed before maybeTerminate
     * runs, so the termination check sees the transport as finished.
     */
    override fun onTerminated() {
        val channel = target as ChannelImpl
        StateChecks.checkState("Channel must have been shut down", channel.shutdown.get())
        channel.transportTerminated = true
        channel.refreshState(false)
        ChannelImpl.maybeTerminate(channel)
    }

    /**
     * Completion is forwarded to the wrapper's downstream observer unchanged.
     */
    override fun onComplete() {
        ((target as ObserverWrapper).downstream as ResultObserver<Any?>).onComplete()
    }

    /**
     * The error is forwarded to the downstream observer without being wrapped or logged.
     */
    override fun onError(throwable: Throwable) {
        ((target as ObserverWrapper).downstream as ResultObserver<Any?>).onError(throwable)
    }

    /**
     * kind selects the host: 12 and 22 (the billing transaction) do nothing, 13 is the notification list, 16 is the radio list, and any other kind expects a
     * SignUpActivity.
     */
    override fun onStart() {
        when (kind) {
            12, 22 -> {
            }
            13 -> {
                val n = target as NotificationActivity
                // As for kind 16: the spinner replaces the list only while nothing is loaded.
                if (n.notifications.isEmpty()) {
                    n.emptyLayout.visibility = View.GONE
                    n.notificationList.visibility = View.GONE
                    n.progressBar.visibility = View.VISIBLE
                }
            }
            16 -> {
                val c = target as RadioByActivity
                if (c.items.isEmpty()) {
                    c.emptyLayout.visibility = View.GONE
                    c.recyclerView.visibility = View.GONE
                    c.progressBar.visibility = View.VISIBLE
                }
            }
            else -> {
                (target as SignUpActivity).progressDialog.show()
            }
        }
    }

    /**
     * Success values pass to the downstream observer as they are, including null.
     */
    override fun onSuccess(data: Any?) {
        val wrapper = target as ObserverWrapper
        val observer = wrapper.downstream as ResultObserver<Any?>
        observer.onSuccess(data)
    }

    /**
     * Ignores the reward amount and type and only tells the rewarded holder's listener that a
     * reward was earned.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (target as ads.RewardedAdHolder).listener.onUserEarnedReward()
    }

    /**
     * Synchronized on this holder, so removals from the kind-6 LinkedHashSet are serialized with
     * other synchronized calls on the same instance.
     */
    @Synchronized
    fun removeRoute(route: ConnectionRoute) {
        (target as LinkedHashSet<ConnectionRoute>).remove(route)
    }

    /**
     * Two-level lookup in the ConcurrentHashMap: descriptor to inner map, then key to value. It
     * returns null when either level has no entry.
     */
    fun getCachedValue(descriptor: Descriptor, key: CacheKey): Any? {
        val map = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        return map?.get(key)
    }

    /**
     * Maps the scheme's ordinal to a default port, 443 for ordinal 0 and 80 for ordinal 1. Any
     * other scheme throws AssertionError with its name.
     */
    fun defaultPort(): Int {
        val scheme = (target as UrlScheme).scheme
        return when (EnumHelper.ordinal(scheme)) {
            0 -> 443
            1 -> 80
            else -> throw AssertionError(SchemeNames.nameOf(scheme) + " not handled")
        }
    }

    override fun setExtras(bundle: Bundle?) {
        (target as ContentInfo.Builder).let {
            ContentInfoApi31.setExtras(it, bundle)
        }
    }

    /**
     * Continuation over a recaptcha client task. A failure caused by RecaptchaConfigException is
     * logged at INFO level (4) and turned into a successful task holding an empty string, so the
     * chain keeps going. Any other failure is passed on as a failed task. On success, the action
     * in target is run on the client.
     */
    override fun then(response: Task<Any?>): Any? {
        if (!response.isSuccessful()) {
            val c = Preconditions.checkNotNull(response.getException())
            if (c is RecaptchaConfigException) {
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + c.message)
                }
                return Tasks.forResult("")
            }
            return Tasks.forException<Any?>(c)
        }
        return (response.getResult() as RecaptchaTasksClient).executeTask(target as RecaptchaAction)
    }

    /**
     * Converts the background list to models (a null list becomes the empty list) and rebuilds the
     * view background only when the models or the extra drawable differ from what the view's tags
     * recorded last time. Comparison uses equals, so an equal model list with the same drawable
     * does nothing.
     */
    fun applyBackground(drawable: Drawable?, view: View, backgrounds: List<*>?, context: BindingContext) {
        val displayMetrics = view.getResources().getDisplayMetrics()
        val resolver = context.resolver
        val models: List<*>
        if (backgrounds != null) {
            // The size hint gives the list capacity; 10 is used when sizeOrDefault cannot take the
            // size from the collection.
            val list = ArrayList<BackgroundModel>(CollectionHelpers.sizeOrDefault(backgrounds, 10))
            models = list
            for (background in backgrounds as Iterable<Background>) {
                list.add(createBackgroundModel(background, displayMetrics, resolver))
            }
        } else {
            models = EmptyItems.instance
        }
        val tag = view.getTag(R.id.div_default_background_list_tag)
        val previous = tag as? List<*>
        val additionalBackgroundLayer = getAdditionalBackgroundLayer(view)
        if (previous != models || additionalBackgroundLayer != drawable) {
            applyLayerBackground(view, buildLayerDrawable(drawable, view, models, context))
            view.setTag(R.id.div_default_background_list_tag, models)
            // A plain background has no focused list, so that tag is cleared. A later
            // applyStateBackground then sees a change and rebuilds.
            view.setTag(R.id.div_focused_background_list_tag, null)
            view.setTag(R.id.div_additional_background_layer_tag, drawable)
        }
    }

    /**
     * Passes the insets on only when the app bar fits system windows, and null otherwise. Redraw
     * and layout are triggered only when this value differs from what the app bar held, compared
     * null-safely. The incoming insets are always returned unchanged, so nothing is consumed here.
     */
    override fun applyWindowInsets(view: View, window: InsetsCompat): InsetsCompat {
        val appBar = target as InsetsAppBar
        val windowInsets: InsetsCompat? = if (appBar.getFitsSystemWindows()) {
            window
        } else {
            null
        }
        if (!Objects.equals(appBar.i, windowInsets)) {
            appBar.i = windowInsets
            appBar.setWillNotDraw(!(appBar.w != null && appBar.topInset > 0))
            appBar.requestLayout()
        }
        return window
    }

    fun recordTag(tag: Tag, name: String) {
        // Looks the tag up in the kind-19 map and gets null when it is absent; the name argument
        // is not read.
        val tagged = (target as SimpleMap<Any?, Any?>).getOrDefault(tag, null)
        x0_2.s(tagged)
    }

    /**
     * Adds one key and value to the string-tag map of the message held by the builder; the tags
     * argument is not read.
     */
    fun putStringTag(tags: StringTags, key: String, value: String) {
        val builder = target as TagsMessageBuilder
        builder.c()
        TagsMessage.mutableStringTagsMap(builder.c as TagsMessage).put(key, value)
    }

    fun buildStringTags(): StringTags {
        // Wraps the message's string-tag map as read-only before handing it out, so callers cannot
        // change it through StringTags.
        val unmodifiableMap = Collections.unmodifiableMap(((target as TagsMessageBuilder).c as TagsMessage).getStringTagsMap())
        return StringTags(unmodifiableMap)
    }

    /**
     * Always logs the sink error. It is then posted to the renderer's event dispatcher handler,
     * and when that handler is null the error is only logged.
     */
    fun onAudioSinkError(exception: Exception) {
        Logger.error("MediaCodecAudioRenderer", "Audio sink error", exception)
        val dispatcher = (target as AudioCodecRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatchTask(dispatcher, exception, 1))
        }
    }

    /**
     * Reads one byte from the buffered inflater input if any is left, otherwise from the gzipped
     * data. Each byte updates the CRC and the consumed-byte count. The mask turns a signed byte
     * into 0 to 255, so -1 becomes 255.
     */
    fun readUnsignedByte(): Int {
        val inflater = target as GzipInflater
        val end = inflater.inflaterInputEnd
        var start = inflater.inflaterInputStart
        val value: Int
        if (end - start > 0) {
            value = inflater.inflaterInput[start].toInt() and 0xff
            start++
            inflater.inflaterInputStart = start
        } else {
            value = inflater.gzippedData.readUnsignedByte()
        }
        inflater.crc.update(value)
        inflater.bytesConsumed++
        return value
    }

    fun readUnsignedShort(): Int {
        // Little-endian: the first byte read is the low half. Bytes 0x34 then 0x12 give 0x1234,
        // and Kotlin evaluates the left call first, so this order holds.
        return readUnsignedByte() or (readUnsignedByte() shl 8)
    }

    /**
     * Image load failure, reported through the Picasso callback. It only hides the profile image
     * spinner; findViewById may return null, and then nothing happens.
     */
    override fun onError(e: Exception) {
        val profile = target as ProfileActivity
        val progress = profile.findViewById<View>(app.online.tanzania.radio1.R.id.pb_iv_profile)
        progress?.visibility = View.GONE
    }

    /**
     * Success does the same as failure: the spinner is hidden and the image view is left to
     * Picasso.
     */
    override fun onSuccess() {
        val profile = target as ProfileActivity
        val progress = profile.findViewById<View>(app.online.tanzania.radio1.R.id.pb_iv_profile)
        progress?.visibility = View.GONE
    }

    /**
     * Builds a StateListDrawable with a focused layer and, when there is a default list or an
     * extra drawable, a wildcard layer. It rebuilds only when the default list, the focused list
     * or the extra drawable differ from the recorded tags. The focused list is always converted,
     * since that parameter is not nullable.
     */
    fun applyStateBackground(view: View, context: BindingContext, drawable: Drawable?, backgrounds: List<*>?, focusedBackgrounds: List<*>) {
        val displayMetrics = view.getResources().getDisplayMetrics()
        val resolver = context.resolver
        val defaultModels: List<*>
        if (backgrounds != null) {
            val list = ArrayList<BackgroundModel>(CollectionHelpers.sizeOrDefault(backgrounds, 10))
            defaultModels = list
            for (background in backgrounds as Iterable<Background>) {
                list.add(createBackgroundModel(background, displayMetrics, resolver))
            }
        } else {
            defaultModels = EmptyItems.instance
        }
        val focusedModels = ArrayList<BackgroundModel>(CollectionHelpers.sizeOrDefault(focusedBackgrounds, 10))
        for (background in focusedBackgrounds as Iterable<Background>) {
            focusedModels.add(createBackgroundModel(background, displayMetrics, resolver))
        }
        val tag = view.getTag(R.id.div_default_background_list_tag)
        val previousDefault = tag as? List<*>
        val tag2 = view.getTag(R.id.div_focused_background_list_tag)
        val previousFocused = tag2 as? List<*>
        val additionalBackgroundLayer = getAdditionalBackgroundLayer(view)
        if (previousDefault != defaultModels || previousFocused != focusedModels || additionalBackgroundLayer != drawable) {
            val drawable0 = StateListDrawable()
            // The focused state is added first because StateListDrawable uses the first matching
            // entry, and the wildcard matches every state. Added first, the wildcard would hide
            // the focused layer.
            drawable0.addState(intArrayOf(android.R.attr.state_focused), buildLayerDrawable(drawable, view, focusedModels, context))
            if (backgrounds != null || drawable != null) {
                drawable0.addState(StateSet.WILD_CARD, buildLayerDrawable(drawable, view, defaultModels, context))
            }
            // All three tags are written after the background is applied, so the next call
            // compares against exactly what is showing.
            applyLayerBackground(view, drawable0)
            view.setTag(R.id.div_default_background_list_tag, defaultModels)
            view.setTag(R.id.div_focused_background_list_tag, focusedModels)
            view.setTag(R.id.div_additional_background_layer_tag, drawable)
        }
    }

    companion object {
        // Saturates a long to the int range.
        private fun clampToInt(value: Long): Int {
            // Shifting right by 31 leaves 0 or -1 exactly when the value fits in an Int. For
            // example, 3000000000 shifts to 1 and saturates to Int.MAX_VALUE, while -5 shifts to
            // -1 and passes through unchanged.
            val high = value shr 31
            return if (high != 0L && high != -1L) {
                if (value > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            } else {
                value.toInt()
            }
        }

        @JvmStatic
        fun createBackgroundModel(background: Background, metrics: DisplayMetrics, resolver: ExpressionResolver): BackgroundModel {
            val model: BackgroundModel
            if (background is LinearGradientBackground) {
                val angle = clampToInt((background.value.angle.evaluate(resolver) as Number).toLong())
                val colors = background.value.colors.evaluate(resolver)
                model = LinearGradientModel(angle, colors)
            } else if (background is RadialGradientBackground) {
                val centerX = createCenterModel(background.value.centerX, metrics, resolver)
                val gradient = background.value
                val centerY = createCenterModel(gradient.centerY, metrics, resolver)
                val colors = gradient.colors.evaluate(resolver)
                val radius = gradient.radius
                val radiusModel: CommonBase
                if (radius is FixedRadius) {
                    // A fixed radius becomes pixels here, using the display metrics and the
                    // resolved unit.
                    val px = SizeConverter.fixedSizeToPx(radius.value, metrics, resolver)
                    radiusModel = FixedRadiusModel(px)
                } else {
                    if (radius !is RelativeRadius) {
                        throw UnmatchedBranchException(3)
                    }
                    val radiusKind = radius.value.kind.evaluate(resolver) as RadialRadiusKind
                    radiusModel = RelativeRadiusModel(radiusKind)
                }
                model = RadialGradientModel(centerX, centerY, colors, radiusModel)
            } else if (background is ImageBackground) {
                // Alpha is evaluated again further down for the opaque check, so both reads see
                // the resolver's current value.
                val alpha = (background.value.alpha.evaluate(resolver) as Number).toDouble()
                val image = background.value
                val horizontal = image.contentAlignmentHorizontal.evaluate(resolver) as HorizontalAlignment
                val vertical = image.contentAlignmentVertical.evaluate(resolver) as VerticalAlignment
                val uri = image.imageUrl.evaluate(resolver) as Uri
                val preloadRequired = image.preloadRequired.evaluate(resolver) as Boolean
                val scale = image.scale.evaluate(resolver) as ImageScale
                val filters = image.filters
                val filterModels: ArrayList<FilterModel>?
                if (filters != null) {
                    // A non-null but empty filter list gives an empty model list rather than null.
                    filterModels = ArrayList(CollectionHelpers.sizeOrDefault(filters, 10))
                    for (filter in filters as Iterable<ImageFilter>) {
                        val filterModel: FilterModel
                        if (filter is BlurFilter) {
                            val blurRadius = clampToInt((filter.value.radius.evaluate(resolver) as Number).toLong())
                            filterModel = BlurFilterModel(blurRadius, filter)
                        } else {
                            if (filter !is MirrorFilter) {
                                throw UnmatchedBranchException(3)
                            }
                            filterModel = MirrorFilterModel(filter)
                        }
                        filterModels.add(filterModel)
                    }
                } else {
                    filterModels = null
                }
                val opaqueUnfiltered: Boolean
                // True only when alpha is exactly 1.0 and there are no filters. Alpha 1.0 with an
                // empty filter list gives true, while alpha 0.99, or any filter at all, gives
                // false.
                if ((image.alpha.evaluate(resolver) as Number).toDouble() == 1.0) {
                    val currentFilters = image.filters as Collection<*>?
                    opaqueUnfiltered = currentFilters == null || currentFilters.isEmpty()
                } else {
                    opaqueUnfiltered = false
                }
                model = ImageModel(alpha, horizontal, vertical, uri, preloadRequired, scale, filterModels, opaqueUnfiltered)
            } else if (background is SolidBackground) {
                val color = (background.value.color.evaluate(resolver) as Number).toInt()
                model = SolidColorModel(color)
            } else {
                if (background !is NinePatchBackground) {
                    throw UnmatchedBranchException(3)
                }
                val uri = (background.value.imageUrl as Expression<*>).evaluate(resolver) as Uri
                val ninePatch = background.value
                val left = clampToInt(((ninePatch.insets as EdgeInsets).left.evaluate(resolver) as Number).toLong())
                val top = clampToInt(((ninePatch.insets as EdgeInsets).top.evaluate(resolver) as Number).toLong())
                val right = clampToInt(((ninePatch.insets as EdgeInsets).right.evaluate(resolver) as Number).toLong())
                val bottom = clampToInt(((ninePatch.insets as EdgeInsets).bottom.evaluate(resolver) as Number).toLong())
                // The Rect holds the four nine-patch insets, not screen coordinates; each side is
                // clamped on its own.
                val rect = Rect(left, top, right, bottom)
                model = NinePatchModel(uri, rect)
            }
            return model
        }

        @JvmStatic
        fun createCenterModel(center: GradientCenter, metrics: DisplayMetrics, resolver: ExpressionResolver): CenterBase {
            val model: CenterBase
            if (center is FixedCenter) {
                val value = center.value
                val px = SizeConverter.valueToPx((value.size.evaluate(resolver) as Number).toLong(), value.unit.evaluate(resolver) as SizeUnit, metrics)
                model = FixedCenterModel(px)
            } else {
                if (center !is RelativeCenter) {
                    throw UnmatchedBranchException(3)
                }
                val ratio = (center.value.ratio.evaluate(resolver) as Number).toDouble().toFloat()
                model = RelativeCenterModel(ratio)
            }
            return model
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun readStoredValue(name: String, json: JSONObject, type: Int): ValueBase {
            val ordinal = EnumHelper.ordinal(type)
            val value: ValueBase = when (ordinal) {
                0 -> StringValue(name, json.getString("value"))
                1 -> IntegerValue(name, json.getLong("value"))
                2 -> BooleanValue(name, json.getBoolean("value"))
                3 -> DoubleValue(name, json.getDouble("value"))
                4 -> ColorValue(name, CommonBase.parseColor(json.getString("value")))
                5 -> {
                    val url = json.getString("value")
                    try {
                        // The URL object is built only to check the format and is then discarded;
                        // the string itself is stored. A malformed URL becomes
                        // IllegalArgumentException with the text included.
                        URL(url)
                    } catch (e: MalformedURLException) {
                        throw IllegalArgumentException("Invalid url $url")
                    }
                    UrlValue(name, url)
                }
                else -> throw UnmatchedBranchException(3)
            }
            return value
        }

        @JvmStatic
        fun applyLayerBackground(view: View, drawable: Drawable?) {
            val layers = ArrayList<Drawable>()
            if (drawable != null) {
                layers.add(drawable)
            }
            val background = view.background
            val layerBackground = background as? LayerDrawable
            val hasAnimation: Boolean
            // The drawable resource id serves as the layer id, so only a background built by this
            // method, or one tagged the same way, is recognized as animated.
            if (layerBackground?.findDrawableByLayerId(R.drawable.native_animation_background) != null) {
                val animation = ResourceCompat.getDrawable(view.context, R.drawable.native_animation_background)
                if (animation != null) {
                    layers.add(animation)
                }
                hasAnimation = true
            } else {
                hasAnimation = false
            }
            view.background = LayerDrawable(layers.toTypedArray())
            if (hasAnimation) {
                val layered = view.background as LayerDrawable
                // Layers of a new LayerDrawable have no ids, so the id has to be set again on the
                // top layer. Without it, the next call would not find the animation and would drop
                // it.
                layered.setId((view.background as LayerDrawable).numberOfLayers - 1, R.drawable.native_animation_background)
            }
        }

        @JvmStatic
        fun skipBytes(holder: DelegateHolder, length: Int) {
            val inflater = holder.target as GzipInflater
            val buffered = inflater.inflaterInputEnd - inflater.inflaterInputStart
            val crc = inflater.crc
            val remaining: Int
            if (buffered > 0) {
                val count = Math.min(buffered, length)
                crc.update(inflater.inflaterInput, inflater.inflaterInputStart, count)
                inflater.inflaterInputStart += count
                remaining = length - count
            } else {
                remaining = length
            }
            if (remaining > 0) {
                val bytes = ByteArray(512)
                var offset = 0
                while (offset < remaining) {
                    val count = Math.min(remaining - offset, 512)
                    inflater.gzippedData.readBytes(0, count, bytes)
                    crc.update(bytes, 0, count)
                    offset += count
                }
            }
            // The whole length is added to the consumed count, however the bytes were split
            // between the buffer and the source.
            inflater.bytesConsumed += length
        }

        @JvmStatic
        fun observeBackgrounds(backgrounds: List<*>?, resolver: ExpressionResolver, subscriber: SubscriptionHolder, callback: ChangeListener) {
            if (backgrounds != null) {
                for (background in backgrounds as List<Background?>) {
                    if (background == null) {
                        continue
                    }
                    if (background is SolidBackground) {
                        subscriber.addSubscription(background.value.color.observe(resolver, callback))
                        continue
                    }
                    if (background is ImageBackground) {
                        val image = background.value
                        subscriber.addSubscription(image.alpha.observe(resolver, callback))
                        subscriber.addSubscription(image.imageUrl.observe(resolver, callback))
                        subscriber.addSubscription(image.contentAlignmentHorizontal.observe(resolver, callback))
                        subscriber.addSubscription(image.contentAlignmentVertical.observe(resolver, callback))
                        subscriber.addSubscription(image.preloadRequired.observe(resolver, callback))
                        subscriber.addSubscription(image.scale.observe(resolver, callback))
                        val filters = image.filters
                        if (filters != null) {
                            for (filter in filters as List<ImageFilter?>) {
                                // Only blur filters have an expression to watch; mirror filters
                                // add no subscription.
                                if (filter != null && filter !is MirrorFilter && filter is BlurFilter) {
                                    subscriber.addSubscription(filter.value.radius.observe(resolver, callback))
                                }
                            }
                        }
                        continue
                    }
                    if (background is LinearGradientBackground) {
                        val gradient = background.value
                        subscriber.addSubscription(gradient.angle.observe(resolver, callback))
                        subscriber.addSubscription(gradient.colors.observe(resolver, callback))
                        continue
                    }
                    if (background is RadialGradientBackground) {
                        val gradient = background.value
                        subscriber.addSubscription(gradient.colors.observe(resolver, callback))
                        ValueBase.observeCenter(subscriber, gradient.centerX, resolver, callback)
                        ValueBase.observeCenter(subscriber, gradient.centerY, resolver, callback)
                        val radius = gradient.radius
                        if (radius != null) {
                            // A fixed radius watches its unit and size, matching the two inputs
                            // used when it is turned into pixels. A relative radius watches only
                            // its kind.
                            if (radius is FixedRadius) {
                                val size = radius.value
                                subscriber.addSubscription(size.unit.observe(resolver, callback))
                                subscriber.addSubscription(size.size.observe(resolver, callback))
                                continue
                            }
                            if (radius is RelativeRadius) {
                                subscriber.addSubscription(radius.value.kind.observe(resolver, callback))
                            }
                        }
                        continue
                    }
                    if (background is NinePatchBackground) {
                        val ninePatch = background.value
                        subscriber.addSubscription((ninePatch.imageUrl as Expression<*>).observe(resolver, callback))
                        // Insets are optional here, and when they are absent the image URL is the
                        // only subscription for this nine-patch background.
                        val insets = ninePatch.insets as EdgeInsets?
                        if (insets == null) {
                            continue
                        }
                        subscriber.addSubscription(insets.left.observe(resolver, callback))
                        subscriber.addSubscription(insets.top.observe(resolver, callback))
                        subscriber.addSubscription(insets.right.observe(resolver, callback))
                        subscriber.addSubscription(insets.bottom.observe(resolver, callback))
                    }
                }
            }
        }

        @JvmStatic
        fun getAdditionalBackgroundLayer(view: View): Drawable? {
            val tag = view.getTag(R.id.div_additional_background_layer_tag)
            return tag as? Drawable
        }
    }
}
