/*
 * Routes callbacks from many unrelated interfaces through one class: each instance holds a kind
 * code and a target object, and most members cast target to the type they need. An instance
 * therefore works only for the callbacks whose expected target type matches the object it was
 * built with. The companion holds stateless helpers for comparison operators, notification key
 * handling and argument conversion for evaluable functions. The notification readers (getBoolean,
 * getInteger, getJsonArray, getLocalizedString) all go through getString on a Bundle target, and
 * analyticsParams reads the same Bundle. Of all the members, only toString and onStart consult
 * kind.
 */
package app.dispatch3

import adapters.RadioClickListener
import adcache.AdCache
import adload.AdKey
import adload.AdLoadCallback
import adstate.AdLoadState
import adunits.LoadedAd
import ads.RewardedAdHolder
import android.app.ActionBar
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.database.SQLException
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import evaluable.FunctionSignature
import androidx.appcompat.app.k0_2
import androidx.appcompat.widget.a1_2
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import app.online.tanzania.radio1.R
import boundary.BoundaryReflection
import callbacks.CountryListener
import callbacks.StatusListener
import captions.TimedCues
import checks.Assert
import com.facebook.ads.AdView
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.navigation.NavigationView
import com.google.gson.internal.ObjectConstructor
import config.AppConfig
import coordinator.InsetsCoordinator
import home.DashboardFragment
import dbutil.TransactionHelper
import deeplink.DeepLinkListener
import displayutil.DisplayLogger
import displayutil.TimerCallback
import enumutil.EnumOrdinals
import evaluable.Evaluable
import evaluable.EvaluableException
import evaluable.EvaluableType
import evaluable.FunctionArgument
import failures.UnexpectedBranchException
import gsonreflect.ReflectionHelpers
import helpers.AdConfigHelper
import inappcore.DisplayCallbacksImpl
import inappdisplay.MessageDismissTask
import inappmodel.DismissType
import insets.InsetsListener
import insets.ViewSupport
import insets.WindowInsetsWrapper
import models.CountryItem
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.MissingFormatArgumentException
import java.util.Objects
import listeners.DialogDismissListener
import managers.ManagerFragment
import managers.TreeNode
import mediation.NativeAdMapper
import menus.MenuModel
import menus.MenuModelCallback
import menus.PresenterCallback
import lantevik.landalia.activity.MainActivity
import lantevik.landalia.activity.ProfileActivity
import lantevik.landalia.activity.RadioByActivity
import lantevik.landalia.activity.RecorderActivity
import lantevik.landalia.activity.SettingActivity
import lantevik.landalia.activity.SuggestionActivity
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.radio.listeners.CountryClickListener
import app.home.CategoryAdAdapter
import app.landalia.home.CreditsFragment
import app.radio.listeners.SearchFragment
import rewards.RewardAdCallback
import app.landalia.home.CategoriesFragment
import app.landalia.home.CountriesFragment
import app.radio.listeners.SearchCountriesFragment
import app.landalia.home.LatestFragment
import screens.RecentlyFragment
import screens.TrendingFragment
import storage.DatabaseHandle
import storage.ExecutionResult
import storage.StatementCompiler
import storage.StorageStatement
import storageerrors.StorageException
import support.ProgressHolder
import tokens.ComparisonOperator
import tokens.GreaterOperator
import tokens.GreaterOrEqualOperator
import tokens.LessOperator
import tokens.LessOrEqualOperator
import tracking.Tracker
import dialogs.DialogUtil
import utils.ToastHelper
import values.ColorValue
import values.DateTimeValue
import values.UrlValue
import webkitcompat.ProviderFactory

/**
 * Callback object shared by many unrelated listeners: [kind] selects the behaviour of members that
 * several roles have in common, and [target] holds the object each callback works on.
 */
class DispatchingAdapter : ActionBarDrawerToggle.Delegate, PresenterCallback, a1_2, SearchView.OnQueryTextListener, CountryListener,
    RadioClickListener, ProviderFactory, AdViewParentApi, MenuModelCallback, ObjectConstructor<Any>, TimerCallback,
    DeepLinkListener, StatusListener, AdLoadCallback, TreeNode, OnUserEarnedRewardListener, InsetsListener,
    TimedCues, MediaViewListener {

    /** Selects which behaviour the shared members use. */
    @JvmField
    val kind: Int

    /** The object the callbacks act on. */
    @JvmField
    var target: Any? = null

    companion object {

        /**
         * Volatile, so a value written by one thread is seen by reads on other threads without
         * extra locking.
         */
        @Volatile
        @JvmField
        var instance: DispatchingAdapter? = null

        /**
         * Maps each of the four ordering operators to the sign of
         * comparable.compareTo(comparable1). For 3 and 5, compareTo is negative, so LessOperator
         * and LessOrEqualOperator give true and both greater operators give false; for 5 and 5,
         * only the two "or equal" operators give true. Any other operator type reaches the else
         * branch and throws UnexpectedBranchException.
         */
        @JvmStatic
        fun evaluateComparison(operator: ComparisonOperator, comparable: Comparable<Any>, comparable1: Comparable<Any>): Boolean {
            val result: Boolean
            when (operator) {
                is LessOperator -> {
                    result = comparable.compareTo(comparable1 as Any) < 0
                }
                is LessOrEqualOperator -> {
                    result = comparable.compareTo(comparable1 as Any) <= 0
                }
                is GreaterOrEqualOperator -> {
                    result = comparable.compareTo(comparable1 as Any) >= 0
                }
                is GreaterOperator -> {
                    result = comparable.compareTo(comparable1 as Any) > 0
                }
                else -> throw UnexpectedBranchException(3)
            }
            return result
        }

        /**
         * A bundle counts as a notification only when the flag key holds the exact string "1",
         * under either the short "gcm.n." prefix or the long "gcm.notification." form. An absent
         * key or any other value, such as "true", gives false.
         */
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Strips the six-character "gcm.n." prefix for log messages, so "gcm.n.title" becomes
         * "title". Keys with any other prefix, including the long "gcm.notification." form, are
         * returned unchanged.
         */
        @JvmStatic
        fun userFriendlyKey(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        /** Converts integer arguments to numbers where the declared argument type expects a number. */
        @JvmStatic
        fun convertArgs(signature: FunctionSignature, args: ArrayList<Any?>): ArrayList<Any?> {
            // The index is clamped with minOf, so every argument beyond the declared count is
            // checked against the last declared type. With two declared arguments, the fourth
            // actual argument uses the second declaration.
            val declared = signature.w()
            return args.mapIndexedTo(ArrayList<Any?>(args.size)) { index, arg ->
                val expected = (declared[minOf(index, declared.lastIndex)] as FunctionArgument).type
                // Maps the runtime class to an EvaluableType, and only these nine classes are
                // accepted. A null or any other class throws EvaluableException, so one
                // unsupported argument aborts the whole conversion.
                val actual = when (arg) {
                    is Long -> EvaluableType.INTEGER
                    is Double -> EvaluableType.NUMBER
                    is Boolean -> EvaluableType.BOOLEAN
                    is String -> EvaluableType.STRING
                    is DateTimeValue -> EvaluableType.DATETIME
                    is ColorValue -> EvaluableType.COLOR
                    is UrlValue -> EvaluableType.URL
                    is JSONObject -> EvaluableType.DICT
                    is JSONArray -> EvaluableType.ARRAY
                    else -> {
                        if (arg == null) {
                            throw EvaluableException("Unable to find type for null", null)
                        }
                        throw EvaluableException("Unable to find type for " + arg.javaClass.name, null)
                    }
                }
                // Only a Long whose declared type differs is touched, and only a NUMBER
                // expectation converts it, so 3L becomes 3.0. A Long expected as anything else,
                // and every non-Long argument, passes through unchanged; a type mismatch raises no
                // error here.
                val converted = if (expected != actual && arg is Long) {
                    when (expected) {
                        EvaluableType.NUMBER -> arg.toDouble()
                        else -> arg
                    }
                } else {
                    arg
                }
                converted
            }
        }
    }

    /**
     * Leaves target null, so any member that casts target to a non-null type throws until target
     * is assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 0 with an empty HashSet target, the form that getSnapshot casts to.
     */
    constructor() {
        kind = 0
        target = HashSet<Any?>()
    }

    /** Wraps a copy of the given notification data. */
    constructor(original: Bundle) {
        // Copying the bundle keeps later changes to the caller's bundle out of getString and
        // analyticsParams.
        kind = 2
        target = Bundle(original)
    }

    /**
     * Passes this adapter as the evaluation context. An EvaluableException is rethrown unchanged,
     * and any other Exception is wrapped with its message, or with an empty string when the
     * message is null. Every Exception from eval therefore reaches callers as an
     * EvaluableException.
     */
    fun evaluate(expr: Evaluable): Any? {
        try {
            return expr.eval(this)
        } catch (e: EvaluableException) {
            throw e
        } catch (e: Exception) {
            throw EvaluableException(e.message ?: "", e)
        }
    }

    /**
     * Runs every statement inside one transaction on a database obtained by invoking target. A
     * failed statement is handled according to the ordinal of actionOnError: 0 aborts the run, 1
     * records the failure and continues with the next statement, and any other ordinal skips the
     * failed statement without a record.
     */
    fun executeStatements(actionOnError: Int, vararg statements: StorageStatement): ExecutionResult {
        // One-based position used only in error messages. It advances after each statement,
        // including recorded failures, so a failure in the second of three statements reports "(2
        // out 3)".
        var statementIndex = 1
        var currentStatement: StorageStatement? = null
        val errors = ArrayList<StorageException>()

        // Aborts with an SQLException or records the failure, depending on actionOnError.
        fun handleStatementError(e: RuntimeException) {
            val message = "Exception at statement '$currentStatement' ($statementIndex out ${statements.size})"
            when (EnumOrdinals.ordinal(actionOnError)) {
                // The SQLException thrown here is not caught by the inner handler, which only
                // surrounds execute. The outer catch records it as a generic execution error and
                // skips setTransactionSuccessful, and the method still returns normally.
                0 -> throw SQLException(message, e)
                1 -> errors.add(StorageException(message, null, e))
            }
        }

        var db: DatabaseHandle? = null
        var compiler: StatementCompiler? = null
        try {
            // target must be a zero-argument function that returns a DatabaseHandle. A
            // ClassCastException here is neither of the caught types, so it propagates; finally
            // still runs, with db and compiler left null.
            db = (target as () -> Any?).invoke() as DatabaseHandle
            compiler = StatementCompiler(db)
            val database = db.database
            // The transaction opens before the loop, so all statements that succeed are committed
            // together, and only once the loop finishes.
            database.beginTransaction()
            for (statement in statements) {
                currentStatement = statement
                try {
                    statement.execute(compiler)
                } catch (e: SQLException) {
                    handleStatementError(e)
                } catch (e: IllegalStateException) {
                    handleStatementError(e)
                }
                statementIndex++
            }
            // Also reached when some statements failed in collect mode, so the successful ones
            // still commit. It is not reached when an error aborts the loop.
            database.setTransactionSuccessful()
        } catch (e: SQLException) {
            errors.add(StorageException("Error during statements execution.", null, e))
        } catch (e: IllegalStateException) {
            errors.add(StorageException("Error during statements execution.", null, e))
        } finally {
            if (db != null) {
                TransactionHelper.endTransaction(db)
            }
            compiler?.close()
            if (db != null) {
                TransactionHelper.closeDatabase(db)
            }
        }
        // Errors from every path end up in this one list, and the first argument is always 0 here.
        return ExecutionResult(0, errors)
    }

    /**
     * Accepts "1", or "true" in any letter case through Boolean.parseBoolean. A null or missing
     * value, "0" and "yes" all give false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * A missing or empty value returns null without logging. A value such as "12a", or one that
     * overflows an int such as "3000000000", logs a warning and returns null, while "42" returns
     * 42.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of " + userFriendlyKey(key) + "(" + value + ") into an int")
                return null
            }
        }
        return null
    }

    /**
     * A missing or empty value returns null quietly, and a malformed value logs a warning and
     * returns null. getLocalizedString treats a null array as having no format arguments.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key " + userFriendlyKey(key) + ": " + value + ", falling back to default")
                return null
            }
        }
        return null
    }

    /**
     * A literal value under key takes priority. Otherwise key + "_loc_key" names a string resource
     * in packageName, which is formatted with key + "_loc_args" when that JSON array parses. For
     * example, with no value for "gcm.n.body", body_loc_key "greeting" and body_loc_args ["5"],
     * the resource greeting is formatted with "5". Because the suffixed keys also go through
     * getString, they too fall back to the "gcm.notification." form.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getString(key + "_loc_key")
        val empty = TextUtils.isEmpty(locKey)
        var result: String? = null
        if (!empty) {
            val identifier = resources.getIdentifier(locKey, "string", packageName)
            // getIdentifier returns 0 when no resource matches, and in that case result stays null
            // so the caller uses its default.
            if (identifier == 0) {
                Log.w("NotificationParams",
                    userFriendlyKey(key + "_loc_key") + " resource not found: " + key + " Default value will be used.")
            } else {
                val array = getJsonArray(key + "_loc_args")
                val args: Array<String>?
                if (array == null) {
                    args = null
                } else {
                    val length = array.length()
                    // Each element is read with optString, so a number such as 5 becomes "5".
                    args = Array(length) { i -> array.optString(i) }
                }
                // A missing or malformed args array falls back to the unformatted resource string
                // rather than null.
                if (args == null) {
                    result = resources.getString(identifier)
                } else {
                    try {
                        result = resources.getString(identifier, *args)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w("NotificationParams",
                            "Missing format argument for " + userFriendlyKey(key) + ": " + Arrays.toString(args) +
                                " Default value will be used.", e)
                    }
                }
            }
        }
        return result
    }

    /**
     * Locks the set target while wrapping it. The returned view is unmodifiable but backed by the
     * live set, so later additions show through it, and reads made through the view do not take
     * this lock.
     */
    fun getSnapshot(): Set<*> {
        synchronized(target as HashSet<*>) {
            return Collections.unmodifiableSet(target as HashSet<*>)
        }
    }

    /**
     * Looks the key up as given. Only when it is absent and starts with "gcm.n." does it try the
     * long form, so "gcm.n.title" falls back to "gcm.notification.title". When neither key exists,
     * the original key is read, which gives null.
     */
    fun getString(key: String): String? {
        val bundle = target as Bundle
        var lookupKey = key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val altKey: String = if (!key.startsWith("gcm.n.")) {
                key
            } else {
                key.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(altKey)) {
                lookupKey = altKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Keeps only keys with the "google.c.a." prefix, plus "from". The loop iterates the original's
     * key set and removes from the copy, so it never modifies the set it is iterating, and the
     * stored bundle stays intact.
     */
    fun analyticsParams(): Bundle {
        val original = target as Bundle
        val bundle = Bundle(original)
        for (key in original.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    /**
     * Handles one page of results for a SearchCountriesFragment target, and does nothing while the
     * fragment has no activity. success "1" with a verifyStatus other than "-1" appends the
     * results, and verifyStatus "-1" shows an unauthorized dialog. Any other success value marks
     * the search as failed and shows the server error. On every path through an attached fragment,
     * the progress bar is hidden and isLoading is cleared at the end.
     */
    override fun onEnd(success: String, verifyStatus: String, message: String, list: ArrayList<*>) {
        val fragment = target as SearchCountriesFragment
        if (fragment.activity != null) {
            if (success == "1") {
                if (verifyStatus != "-1") {
                    // An empty page shows the no-results message, and page is not advanced in this
                    // case.
                    if (list.isEmpty()) {
                        fragment.isSearching = true
                        fragment.errorMessage = fragment.getString(R.string.err_no_cat_found)
                        fragment.updateEmptyView()
                    } else {
                        for (i in 0 until list.size) {
                            fragment.items.add(list[i] as CountryItem)
                            if (AdConfigHelper.isEnabled(fragment.requireContext(), "category_native")) {
                                // A null entry is an ad slot. Counting from the last null, one is
                                // added after every evenColumnCount countries. With an interval
                                // of 4, nulls land at indexes 4 and 9, and so on across later
                                // pages. evenColumnCount must be non-zero or the modulo throws
                                // ArithmeticException.
                                val lastIndexOf = fragment.items.lastIndexOf(null)
                                if ((fragment.items.size - (lastIndexOf + 1)) % fragment.evenColumnCount == 0) {
                                    fragment.items.add(null)
                                }
                            }
                        }
                        // page advances once for each non-empty response handled here.
                        fragment.page++
                        if (false == fragment.isAdLoaded) {
                            // While isAdLoaded is false, a new adapter and click listener are
                            // built over the shared items list and attached to recyclerView. Once
                            // it is true, the existing adapter is only notified of the change.
                            val adapter = CategoryAdAdapter(fragment.requireActivity(), fragment.items, CountryClickListener(fragment))
                            fragment.adapter = adapter
                            fragment.recyclerView.adapter = adapter
                            fragment.updateEmptyView()
                            // Ads load when the category_native flag is on with the "admob" or
                            // "meta" network once the list holds at least 10 entries.
                            if (AdConfigHelper.isEnabled(fragment.requireContext(), "category_native") && (AppConfig.adNetwork == "admob"
                                || AppConfig.adNetwork == "meta") && fragment.items.size >= 10) {
                                // Both networks use the AdMob native unit id. The "meta" path adds
                                // an empty AdMob extras bundle and passes the same empty bundle to
                                // the Facebook mediation adapter.
                                val builder = AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId)
                                val bundle = Bundle()
                                val request = if (AppConfig.adNetwork == "admob") {
                                    AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
                                } else {
                                    AdRequest.Builder()
                                        .addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle())
                                        .addNetworkExtrasBundle(FacebookMediationAdapter::class.java, bundle).build()
                                }
                                val adLoader = builder.forNativeAd(CountryClickListener(fragment)).build()
                                fragment.adLoader = adLoader
                                // Requests up to five native ads, which are delivered to the
                                // CountryClickListener given to forNativeAd.
                                adLoader.loadAds(request, 5)
                            }
                        } else {
                            fragment.adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    DialogUtil.showDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, DialogDismissListener(0))
                }
            } else {
                // Any exception from hideProgress is printed and swallowed, so the error message
                // below is still shown.
                try {
                    fragment.isSearching = true
                    fragment.adapter.hideProgress()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.errorMessage = fragment.getString(R.string.err_server)
                fragment.updateEmptyView()
            }
            fragment.progressBar.visibility = View.GONE
            fragment.isLoading = false
        }
    }

    /**
     * closeAll is not used; only the menu is forwarded to the target.
     */
    override fun onMenuStateChanged(menu: MenuModel, closeAll: Boolean) {
        val delegate = target as k0_2
        delegate.s(menu)
    }

    /**
     * Negative times map to index 0 and all other times to -1. getListOrEmpty splits on the same
     * boundary in the opposite direction.
     */
    override fun getPositionIndex(time: Long): Int {
        return if (time < 0L) 0 else -1
    }

    /**
     * Creates the provider through the target factory and exposes the returned object as
     * WebViewProviderBoundaryInterface via BoundaryReflection.castTo. getStatics,
     * getWebkitToCompatConverter and getSupportedFeatures read the same factory target.
     */
    override fun createWebView(view: WebView): WebViewProviderBoundaryInterface {
        val webViewProviderBoundaryInterface = target as WebViewProviderFactoryBoundaryInterface
        val createWebView = webViewProviderBoundaryInterface.createWebView(view)
        return BoundaryReflection.castTo(WebViewProviderBoundaryInterface::class.java, createWebView) as WebViewProviderBoundaryInterface
    }

    /**
     * First dismisses the progress dialog that onStart shows, whatever the outcome. When responses
     * and status are both "1", the activity is recreated: directly on API 28 and above, and
     * otherwise through a task posted to its main looper. The server message is toasted whenever
     * responses is "1", and any other responses value shows the not-connected error.
     */
    override fun onEnd(responses: String, status: String, msg: String) {
        val loginActivity = target as ProgressHolder
        val progressDialog = loginActivity.dialog as ProgressDialog
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        val activity = loginActivity.host as Activity
        if (responses == "1") {
            if (status == "1") {
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    val handler = Handler(activity.mainLooper)
                    handler.post(com.wortise.ads.appopen.modules.c_2(activity, 11))
                }
            }
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        } else {
            ToastHelper.show(activity, activity.getString(R.string.err_server_not_connected))
        }
    }

    /**
     * With non-zero credit, updateCredit runs before openItem, and the toast shows the credit as
     * it reads after that update. With zero credit, a rewarded ad is shown for the same status,
     * and its result comes back through a RewardAdCallback holding this adapter.
     */
    override fun onPremiumClick(status: Int) {
        val customAdConsent = target as CreditsFragment
        if (customAdConsent.wallet.getCredit() != 0) {
            customAdConsent.wallet.updateCredit()
            customAdConsent.openItem(status)
            Toast.makeText(customAdConsent.requireActivity(), "Your Total Credit (" + customAdConsent.wallet.getCredit() + ")", Toast.LENGTH_SHORT).show()
        } else {
            customAdConsent.rewardHelper.showRewardedAd(status, RewardAdCallback(this, 5))
        }
    }

    /**
     * Always returns true. The window callback is told that the menu opened only when a callback
     * is set.
     */
    override fun onMenuOpenRequest(menu: MenuModel): Boolean {
        val delegate = target as k0_2
        val window = delegate.n
        val callback = window.callback
        if (callback != null) {
            // 108 is the support action bar window feature
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    override fun onItemClick(page: Int) {
        val customAdConsent = target as CreditsFragment
        customAdConsent.rewardHelper.showInterAd(page, "")
    }

    override fun onMenuClosed(menu: MenuModel) {}

    override fun getStatics(): StaticsBoundaryInterface {
        val webViewProviderFactoryBoundaryInterface = target as WebViewProviderFactoryBoundaryInterface
        val factoryBoundaryInterface = webViewProviderFactoryBoundaryInterface.statics
        return BoundaryReflection.castTo(StaticsBoundaryInterface::class.java, factoryBoundaryInterface) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        val webViewProviderFactoryBoundaryInterface = target as WebViewProviderFactoryBoundaryInterface
        val webkitToCompatConverter = webViewProviderFactoryBoundaryInterface.webkitToCompatConverter
        return BoundaryReflection.castTo(WebkitToCompatConverterBoundaryInterface::class.java, webkitToCompatConverter) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * Falls back to the activity itself when it has no framework action bar. getThemeUpIndicator
     * resolves its styles through this context.
     */
    override fun getActionBarThemedContext(): Context {
        val activity = target as Activity
        val actionBar = activity.actionBar
        return if (actionBar != null) actionBar.themedContext else activity
    }

    /**
     * Returning false leaves the SearchView to handle text changes with its default behaviour;
     * searching happens only on submit.
     */
    override fun onQueryTextChange(s: String): Boolean {
        return false
    }

    /**
     * A non-negative time returns target as a List and a negative time returns an empty list, so
     * time 0 gives the list and -1 gives the empty one.
     */
    override fun getListOrEmpty(time: Long): List<*> {
        return if (time >= 0L) target as List<*> else Collections.emptyList<Any?>()
    }

    /**
     * Spaces become "%20" in the shared AppConfig.searchText before the search runs; no other
     * characters are encoded. Old results are cleared and listAdapter is notified before
     * loadSearch, so the list shows empty while the new search loads. Returns true in both
     * branches.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        val searchActivity = target as SearchFragment
        if (searchActivity.adapter.isNetworkAvailable()) {
            AppConfig.searchText = query.replace(" ", "%20")
            searchActivity.items.clear()
            searchActivity.listAdapter?.notifyDataSetChanged()
            searchActivity.loadSearch()
        } else {
            Toast.makeText(searchActivity.activity, searchActivity.resources.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show()
        }
        return true
    }

    override fun onNavigationItemSelected(menu: MenuModel?, item: MenuItem): Boolean {
        // Walks from the NavigationView's context through ContextWrapper base contexts until it
        // reaches a MainActivity. If none is found, nothing happens and false is returned.
        val listener = generateSequence((target as NavigationView).context) { (it as? android.content.ContextWrapper)?.baseContext }.firstOrNull { it is MainActivity }
        var handled = false
        if (listener != null) {
            val activity = listener as MainActivity
            when (item.itemId) {
                // Each section is shown again only when its toggle is not active, which avoids
                // stacking a duplicate fragment. updateBadges receives the section's position, 0
                // to 5, in either case.
                R.id.nav_home -> {
                    if (!activity.homeToggle.isActive) {
                        activity.showFragment(DashboardFragment(), activity.getString(R.string.dashboard), activity.fragmentManager)
                    }
                    activity.updateBadges(0)
                }
                R.id.nav_latest -> {
                    if (!activity.latestToggle.isActive) {
                        activity.showFragment(LatestFragment(), activity.getString(R.string.latest), activity.fragmentManager)
                    }
                    activity.updateBadges(1)
                }
                R.id.nav_trending -> {
                    if (!activity.mostToggle.isActive) {
                        activity.showFragment(TrendingFragment(), activity.getString(R.string.trending), activity.fragmentManager)
                    }
                    activity.updateBadges(2)
                }
                R.id.nav_categories -> {
                    if (!activity.categoryToggle.isActive) {
                        activity.showFragment(CategoriesFragment(), activity.getString(R.string.categories), activity.fragmentManager)
                    }
                    activity.updateBadges(3)
                }
                R.id.nav_recently -> {
                    if (!activity.restoreToggle.isActive) {
                        activity.showFragment(RecentlyFragment(), activity.getString(R.string.recently), activity.fragmentManager)
                    }
                    activity.updateBadges(4)
                }
                R.id.nav_countries -> {
                    // Countries has no toggle check; it compares the action bar title with the
                    // countries label instead. requireNonNull throws when there is no support
                    // action bar.
                    val supportActionBar = activity.supportActionBar
                    Objects.requireNonNull(supportActionBar)
                    val title: CharSequence? = supportActionBar!!.title
                    if (title.toString() != activity.getString(R.string.countries)) {
                        activity.showFragment(CountriesFragment(), activity.getString(R.string.countries), activity.fragmentManager)
                    }
                    activity.updateBadges(5)
                }
                R.id.nav_fav -> {
                    // Favourites and suggestions need a logged-in user; otherwise the login screen
                    // opens in their place.
                    if (activity.prefsManager.isLogged()) {
                        val intent = Intent(activity, RadioByActivity::class.java)
                        intent.putExtra("type", activity.getString(R.string.favourite))
                        intent.putExtra("id", "")
                        intent.putExtra("name", activity.getString(R.string.favourite))
                        activity.startActivity(intent)
                    } else {
                        activity.networkApi.openLogin()
                    }
                }
                // The recorder opens only when storage permission is granted and no recording is
                // running. Without permission, this branch shows nothing.
                R.id.nav_rec -> if (true == activity.checkStoragePermission()) {
                    if (AppConfig.isRecording) {
                        Toast.makeText(activity, activity.resources.getString(R.string.stop_record_first), Toast.LENGTH_SHORT).show()
                    } else {
                        activity.startActivity(Intent(activity, RecorderActivity::class.java))
                    }
                }
                R.id.nav_suggest -> {
                    if (activity.prefsManager.isLogged()) activity.startActivity(Intent(activity, SuggestionActivity::class.java)) else {
                        activity.networkApi.openLogin()
                    }
                }
                R.id.nav_profile -> activity.startActivity(Intent(activity, ProfileActivity::class.java))
                R.id.nav_settings -> activity.startActivity(Intent(activity, SettingActivity::class.java))
                R.id.nav_login -> activity.networkApi.openLogin()
            }
            (activity.findViewById<View>(R.id.drawer_layout) as DrawerLayout).closeDrawers()
            // Reached for every item id, including ids that no branch matches, so the drawer
            // always closes and true is returned once a MainActivity is found.
            handled = true
        }
        return handled
    }

    override fun onStateChanged(i: Int) {}

    /**
     * Does nothing when the insets equal the ones last stored on the layout. A positive top inset
     * turns drawing on, and the layout stays willNotDraw only when there is neither a top inset
     * nor a background. requestLayout runs only when the insets changed.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val layout = target as InsetsCoordinator
        if (!Objects.equals(layout.p, insets)) {
            layout.p = insets
            val topInset = insets.getTopInset()
            var i = 0
            val drawStatusBar = topInset > 0
            layout.q = drawStatusBar
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                while (i < childCount) {
                    val childAt = layout.getChildAt(i)
                    ViewSupport.viewMap
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as CoordinatorLayout.LayoutParams).behavior != null && impl.isConsumed()) {
                        break
                    }
                    i++
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Forwards video completion to the mapper's callback, and only when one is set.
     */
    override fun onComplete(view: MediaView) {
        val mediaViewListener = target as NativeAdMapper
        mediaViewListener.callback?.onVideoComplete()
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        AdView.`access$001`(target as AdView, configuration)
    }

    override fun onVolumeChange(view: MediaView, volume: Float) {}

    /**
     * The RewardItem contents are not used; the holder's listener is only told that a reward was
     * earned.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        val holder = target as RewardedAdHolder
        holder.listener.onUserEarnedReward()
    }

    /**
     * True only when an action bar exists and DISPLAY_HOME_AS_UP is set in its display options.
     */
    override fun isNavigationVisible(): Boolean {
        val actionBar = (target as Activity).actionBar
        return actionBar != null && (actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP) != 0
    }

    override fun onFullscreenBackground(view: MediaView) {}

    override fun onFullscreenForeground(view: MediaView) {}

    /**
     * Invokes the no-argument constructor held in target. Each reflective failure becomes a
     * RuntimeException that names the constructor. For InvocationTargetException, the exception
     * thrown by the constructor itself is attached as the cause, not the wrapper.
     */
    override fun construct(): Any {
        val constructor = target as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelpers.constructorToString(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionHelpers.constructorToString(constructor) + "' with no args",
                e.cause)
        } catch (e: IllegalAccessException) {
            ReflectionHelpers.accessor
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e)
        }
    }

    /**
     * Stores the loaded ad in the cache map under the key's id, replacing any earlier ad with the
     * same id.
     */
    override fun onAdLoaded() {
        val state = target as AdLoadState
        (state.cache as AdCache).ads[(state.key as AdKey).id] = state.ad as LoadedAd
    }

    override fun onScrollOffset(i: Int, f: Float) {}

    override fun getSupportedFeatures(): Array<String> {
        val webViewProviderFactoryBoundaryInterface = target as WebViewProviderFactoryBoundaryInterface
        return webViewProviderFactoryBoundaryInterface.supportedFeatures
    }

    /**
     * Only index 0 is valid, which Assert.isTrue checks, and the value returned is always 0.
     */
    override fun getLongValue(i: Int): Long {
        Assert.isTrue(i == 0)
        return 0L
    }

    /**
     * Kind 24 appends the ManagerFragment target to the default text; every other kind uses the
     * default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            24 -> super.toString() + "{fragment=" + (target as ManagerFragment) + "}"
            else -> super.toString()
        }
    }

    override fun getViewType(): Int {
        return 1
    }

    /**
     * Only status 2 sends the deeplinkSuccess event, with null parameters; other statuses are
     * ignored.
     */
    override fun onDeepLinkResult(status: Int) {
        if (status == 2) {
            val restaurantMainActivity = target as Tracker
            restaurantMainActivity.sendEvent("deeplinkSuccess", null)
        }
    }

    override fun onAnimationStep(i: Int) {}

    /**
     * Does nothing when the activity has no action bar; otherwise sets both the indicator drawable
     * and the content description i.
     */
    override fun setActionBarUpIndicator(drawable: Drawable, i: Int) {
        val actionBar = (target as Activity).actionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setHomeActionContentDescription(i)
        }
    }

    /**
     * Reads homeAsUpIndicator from the action bar style inside the themed context. The drawable is
     * fetched before recycle, since the typed array must not be read after it is recycled.
     */
    override fun getThemeUpIndicator(): Drawable? {
        val obtainStyledAttributes = getActionBarThemedContext().obtainStyledAttributes(null, intArrayOf(android.R.attr.homeAsUpIndicator), android.R.attr.actionBarStyle, 0)
        val drawable = obtainStyledAttributes.getDrawable(0)
        obtainStyledAttributes.recycle()
        return drawable
    }

    override fun setActionBarDescription(i: Int) {
        val actionBar = (target as Activity).actionBar
        actionBar?.setHomeActionContentDescription(i)
    }

    override fun onPause(view: MediaView) {}

    /**
     * The callbacks hear of an automatic dismissal only when a message is showing and callbacks
     * are set. The message is then removed from the task's activity, and both currentMessage and
     * callbacks are cleared unconditionally, so a second call has nothing to report.
     */
    override fun onFinish() {
        val task = target as MessageDismissTask
        val current = task.display
        if (current.currentMessage != null) {
            val callbacks = current.callbacks
            if (callbacks != null) {
                (callbacks as DisplayCallbacksImpl).messageDismissed(DismissType.AUTO)
            }
        }
        val display = task.display
        DisplayLogger.debug("Dismissing fiam")
        display.removeMessage(task.activity)
        display.currentMessage = null
        display.callbacks = null
    }

    override fun onEnterFullscreen(view: MediaView) {}

    /**
     * Kind 10 prepares a SearchCountriesFragment for its first load: when it has no items, the
     * empty view and the list are hidden and the progress bar is shown. Any other kind treats
     * target as a ProgressHolder and shows a non-cancelable loading dialog, which onEnd(responses,
     * status, msg) later dismisses.
     */
    override fun onStart() {
        when (kind) {
            10 -> {
                val fragment = target as SearchCountriesFragment
                if (fragment.items.isEmpty()) {
                    fragment.emptyLayout.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                    fragment.progressBar.visibility = View.VISIBLE
                }
            }
            else -> {
                val holder = target as ProgressHolder
                val progressDialog = holder.dialog as ProgressDialog
                progressDialog.setMessage((holder.host as Activity).getString(com.wortise.ads.R.string.loading))
                progressDialog.isIndeterminate = false
                progressDialog.setCancelable(false)
                progressDialog.show()
            }
        }
    }

    override fun onExitFullscreen(view: MediaView) {}

    override fun onPlay(view: MediaView) {}
}
