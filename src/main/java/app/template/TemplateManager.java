/*
 * Implements many unrelated callback and listener interfaces in one class, each instance bound to
 * one job by its type code and its target object. Each interface method casts target to the class
 * it expects and forwards the event to it, so calling a method on an instance whose target has
 * another class fails with a ClassCastException. The template methods share three things: the
 * SQLite table "template_diff_new" in TemplateEnv, the TemplateHub cache with its id set, and the
 * AtomicBoolean held by the singleton. The Context constructor loads or creates an AES key that
 * the encrypt and decrypt methods later read from target. The remaining methods handle search
 * fragment results, toolbar and menu events, window insets, HTTP and ad callbacks, and web
 * messages.
 */
package app.template;

import errors.HttpStatusException;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.security.keystore.KeyGenParameterSpec;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.k0_2;
import androidx.appcompat.app.t0_2;
import androidx.appcompat.widget.ActionMenuView_2;
import androidx.appcompat.widget.Toolbar_2;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.d4_2;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.r_2;
import androidx.appcompat.widget.v3_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.p0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.online.tanzania.radio1.R;

import app.radio.listeners.RadioSearchListener;
import app.radio.listeners.SearchCountriesFragment;
import app.radio.listeners.SearchFragment;
import app.radio.listeners.SearchRadioFragment;
import app.radio.listeners.StartAppAdListener;

import app.runner.TaskRunnable;

import app.home.HomeSectionAdapter;
import app.home.RadioListAdapter;

import app.radio.core.EventRouter;
import routing.ImpressionListener;

import app.config.ContentItemInfo;

import templatesettings.TemplateConfig;
import templatesettings.TemplateEnv;

import netrequest.NetRequest;
import netresponse.NetResponse;

import config.AppConfig;

import dialogs.DialogUtil;

import listeners.ServiceFactory;

import helpers.AdConfigHelper;

import models.PodcastItem;

import clicks.ClickHandler;

import prefs.SharedPref;
import modules.ModuleProvider;

import di.ScopedProvider;

import inject.ObjectProvider;

import factories.ModuleFactory;

import crypto.CipherHelper;
import crypto.CryptoConstants;
import crypto.KeyStoreHelper;
import crypto.SdkInfo;

import crashlog.ErrorLog;


import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.InsetsState;
import viewcompat.MenuSupplier;
import viewcompat.ViewHelper;

import graphics.InsetValues;

import listener.HomeView;
import callbacks.RadioListener;

import jobs.BackgroundJob;
import jobs.JobExecutor;

import tabs.TabEntry;
import tabs.TabSelectionListener;

import com.bumptech.glide.load.Option;

import util.Mapper;

import lazy.InstanceProvider;

import tasks.SuccessListener;

import ads.AdLoadListener;
import ads.AdRequestInfo;

import adcache.AdCache;

import adunits.LoadedAd;

import impression.Logger;
import impression.TimerCallback;

import tracking.ImpressionTimer;
import tracking.ImpressionTracker;

import deeplink.DeeplinkStatusListener;

import reporting.EventReporter;

import requests.RequestTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;

import results.ResultCallback;

import http.HttpCall;
import http.HttpResult;
import http.ResponseCallback;

import futures.FutureHelper;

import boundary.BoundaryCaster;

import webmessage.PortHolder;

import webfeatures.ReplyProxy;
import webfeatures.WebFeatureFlags;

import webcompat.PostMessageListener;
import webcompat.WebMessageData;

import wrappers.DelegateHolder;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.android.billingclient.api.x_2;
import com.bytedance.sdk.component.utils.m_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.material.internal.q_2;
import com.google.android.material.internal.s_2;
import com.google.android.material.internal.NavigationView_2;
import com.google.android.play.core.assetpacks.p1;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.vungle.warren.Vungle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateManager implements androidx.appcompat.app.ActionBarDrawerToggle.Delegate, MenuBuilder.Callback, HomeView, SearchView.OnQueryTextListener, RadioListener, BackgroundJob, TabSelectionListener, Option.CacheKeyUpdater, Mapper, InsetsListener, InstanceProvider, SuccessListener, AdLoadListener, TimerCallback, DeeplinkStatusListener, RequestTreeNode, ResultCallback, WebMessageListenerBoundaryInterface, ResponseCallback {
    /**
     * Lazily created by getInstance. Its target is the AtomicBoolean that trimTemplateCache
     * clears, so template trimming is meant to run on this instance.
     */
    public static volatile TemplateManager instance;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Chooses the branch taken by the methods that switch on it (onMenuItemSelected,
     * onMenuModeChange, onStart, toString). The int constructor also uses it to decide what target
     * starts as.
     */
    public final int type;
    /**
     * The object every callback acts on. Its runtime class has to match the interface method being
     * called, because each method casts it without checking.
     */
    public Object target;

    /**
     * The boolean argument is ignored and target stays null. getInstance sets target right after
     * this constructor returns.
     */
    public TemplateManager(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Double-checked locking. The volatile field and the second null check under the class lock
     * ensure only one manager is ever published. target is set before the assignment, so no thread
     * can read the singleton while its target is still null.
     */
    public static TemplateManager getInstance() {
        if (instance == null) {
            synchronized (TemplateManager.class) {
                if (instance == null) {
                    TemplateManager manager = new TemplateManager(0, false);
                    manager.target = new AtomicBoolean(false);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * Looks up one template by id, checking the hub's cache first and then the database. It
     * returns null for an empty id, when there is no database, when no row matches, or when
     * reading the cursor throws.
     */
    public static ContentItemInfo getTemplate(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        TemplateHub templateHub = TemplateHub.getInstance();
        if (!TextUtils.isEmpty(s)) {
            TemplateEnv env = TemplateEnv.INSTANCE;
            // The cache is consulted only inside this branch. Without a database the method
            // returns null even if the id is already cached.
            if (env.db != null) {
                ContentItemInfo cached;
                // Cache reads and writes both lock templateHub.guard, so a lookup cannot
                // interleave with a put from trimTemplateCache or another lookup.
                synchronized (templateHub.guard) {
                    cached = (ContentItemInfo) ((TemplateCache) templateHub.cache).get(String.valueOf(s));
                }
                if (cached != null) {
                    return cached;
                }
                // Rows are selected by the id column. If several rows match, each one is cached
                // and the item built from the last row read is returned.
                Cursor cursor = env.db.query("template_diff_new", null, "id=?", new String[]{s}, null, null, null);
                if (cursor != null) {
                    ContentItemInfo item = null;
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                String rit = cursor.getString(cursor.getColumnIndex("rit"));
                                String id = cursor.getString(cursor.getColumnIndex("id"));
                                String md5 = cursor.getString(cursor.getColumnIndex("md5"));
                                String url = cursor.getString(cursor.getColumnIndex("url"));
                                String data = cursor.getString(cursor.getColumnIndex("data"));
                                String version = cursor.getString(cursor.getColumnIndex("version"));
                                Long updateTime = cursor.getLong(cursor.getColumnIndex("update_time"));
                                // Column-to-field mapping used here and in trimTemplateCache: rit
                                // to title, id to subtitle, md5 to imageUrl, url to link, data to
                                // type, version to category, update_time to timestamp.
                                item = new ContentItemInfo();
                                item.title = rit;
                                item.subtitle = id;
                                item.imageUrl = md5;
                                item.link = url;
                                item.type = data;
                                item.category = version;
                                item.timestamp = updateTime;
                                synchronized (templateHub.guard) {
                                    ((TemplateCache) templateHub.cache).put(id, item);
                                }
                                ((Set) templateHub.target).add(id);
                            } while (cursor.moveToNext());
                        }
                    } catch (Throwable e) {
                        // Logs the error, and the finally block closes the cursor even if logging
                        // throws. A failed read then returns null instead of any rows already
                        // cached.
                        try {
                            m_2.b("TmplDbHelper", "getTemplate error", e);
                        } finally {
                            cursor.close();
                        }
                        return null;
                    }
                    // On the normal path the cursor is closed here. item is still null when the
                    // cursor had no rows.
                    cursor.close();
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(((k0_2) target).z(), null, new int[]{androidx.appcompat.R.attr.homeAsUpIndicator});
        Drawable drawable = attributes.getDrawable(0);
        attributes.recycle();
        return drawable;
    }

    @Override
    public void setActionBarDescription(int resId) {
        // Reads the action bar from the delegate only after calling D() on it. If there is no
        // action bar, the description is silently dropped.
        k0_2 delegate = (k0_2) target;
        delegate.D();
        androidx.appcompat.app.ActionBar actionBar = delegate.q;
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(resId);
        }
    }

    @Override
    public void setActionBarUpIndicator(Drawable drawable, int resId) {
        // Sets the icon and its content description together, and only when the delegate has an
        // action bar.
        k0_2 delegate = (k0_2) target;
        delegate.D();
        androidx.appcompat.app.ActionBar actionBar = delegate.q;
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(resId);
        }
    }

    @Override
    public boolean isNavigationVisible() {
        k0_2 delegate = (k0_2) target;
        delegate.D();
        androidx.appcompat.app.ActionBar actionBar = delegate.q;
        // Mask 4 is ActionBar.DISPLAY_HOME_AS_UP. Navigation counts as visible only when an action
        // bar exists and the home-as-up option is enabled.
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    @Override
    public Context getActionBarThemedContext() {
        return ((k0_2) target).z();
    }

    public String encryptWithKeyStore(String text) {
        // target must be the SecretKey loaded or created by the Context constructor. If encoding
        // the text throws, the literal text "null" is encoded with the same key instead.
        SecretKey key = (SecretKey) target;
        try {
            int mode = CryptoConstants.MODE;
            return new CipherHelper().encode(text, key);
        } catch (Exception e) {
            int mode = CryptoConstants.MODE;
            return new CipherHelper().encode("null", key);
        }
    }

    /**
     * Uses the same SecretKey target as encryptWithKeyStore. On any exception it prints the stack
     * trace and returns the string "null" instead of throwing.
     */
    public String decryptWithKey(String text) {
        try {
            int mode = CryptoConstants.MODE;
            return new CipherHelper().decode(text, (SecretKey) target);
        } catch (Exception e) {
            e.printStackTrace();
            return "null";
        }
    }

    @Override
    public void onListResult(String success, String message, ArrayList list) {
        // Handles a search result only while the fragment is attached to an activity. Status "1"
        // shows the list or a no-data message, "-2" shows the server's message in a dialog, and
        // any other status shows the server error. The progress bar is hidden in every one of
        // these cases.
        SearchFragment fragment = (SearchFragment) target;
        if (fragment.getActivity() != null) {
            if (success.equals("1")) {
                if (!list.isEmpty()) {
                    fragment.items.addAll(list);
                    FragmentActivity activity = fragment.getActivity();
                    // The new adapter receives only this call's list, while fragment.items
                    // accumulates the results across calls.
                    HomeSectionAdapter adapter = new HomeSectionAdapter();
                    adapter.viewType = 0;
                    EventRouter router = new EventRouter(adapter, 24);
                    adapter.context = activity;
                    adapter.items = list;
                    adapter.categoryListener = new AdConfigHelper(activity, router);
                    adapter.adLoadListener = new SharedPref(activity);
                    fragment.listAdapter = adapter;
                    fragment.recyclerView.setAdapter(adapter);
                    fragment.showEmptyState();
                } else {
                    fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
                    fragment.showEmptyState();
                }
            } else if (success.equals("-2")) {
                DialogUtil.showMessage(fragment.requireActivity(), message);
            } else {
                fragment.errorMessage = fragment.getString(R.string.err_server);
                fragment.showEmptyState();
            }
            fragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Restarts the country search at page 1 with an empty list. The adapter is refreshed
        // before fetchCountries, so old rows vanish at once. The method returns true even when
        // offline, when it only shows a toast.
        SearchCountriesFragment fragment = (SearchCountriesFragment) target;
        if (fragment.helper.isNetworkAvailable()) {
            fragment.page = 1;
            fragment.isAdLoaded = Boolean.FALSE;
            // Spaces are replaced before the query is stored globally, so "rock fm" becomes
            // "rock%20fm". Other characters are left as typed.
            AppConfig.searchText = query.replace(" ", "%20");
            fragment.items.clear();
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            fragment.fetchCountries();
        } else {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public void onEnd(String success, String verifyStatus, String message, ArrayList list) {
        SearchRadioFragment fragment = (SearchRadioFragment) target;
        if (fragment.getActivity() != null) {
            if (success.equals("1")) {
                if (!verifyStatus.equals("-1")) {
                    // An empty page sets isLoading to TRUE as well as showing the no-data message.
                    if (list.isEmpty()) {
                        fragment.isLoading = Boolean.TRUE;
                        fragment.errorMessage = fragment.getString(R.string.err_no_data_found);
                        fragment.updateEmptyView();
                    } else if (fragment.page == AppConfig.totalPages) {
                        fragment.isLoading = Boolean.TRUE;
                    } else {
                        fragment.items.addAll(list);
                        // While searching, and only when the playlist came from "searchradio", the
                        // shared AppConfig.playlist is replaced with every accumulated item and a
                        // sticky event is posted. A failure to post is printed and ignored.
                        if (Boolean.TRUE.equals(fragment.isSearching) && AppConfig.addedFrom.equals("searchradio")) {
                            ArrayList searchResults = AppConfig.playlist;
                            searchResults.clear();
                            searchResults.addAll(fragment.items);
                            try {
                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new PodcastItem("", "", null));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The page counter advances once for each batch that was appended.
                        fragment.page++;
                        // When not searching, a fresh adapter is built over all items and the list
                        // animates in. In the other case the existing adapter is only notified of
                        // the change.
                        if (Boolean.FALSE.equals(fragment.isSearching)) {
                            RadioListAdapter adapter = fragment.resultsListener = new RadioListAdapter(fragment.requireContext(), false, fragment.items, new ClickHandler(fragment, 11));
                            fragment.recyclerView.setAdapter(adapter);
                            fragment.recyclerView.scheduleLayoutAnimation();
                            fragment.updateEmptyView();
                            Context context = fragment.requireContext();
                            // Native ads are requested only when "post_native" is enabled and at
                            // least 10 items are shown. AdMob asks for 5 ads and StartApp for 3.
                            // AppLovin and Wortise only flag the adapter, and other networks do
                            // nothing.
                            if (AdConfigHelper.isEnabled(context, "post_native") && fragment.items.size() >= 10) {
                                switch (AppConfig.adNetwork) {
                                    case "admob":
                                        new AdLoader.Builder(fragment.requireContext(), AppConfig.admobNativeId).forNativeAd(new RadioSearchListener(fragment))
                                                .build().loadAds(new AdRequest.Builder().build(), 5);
                                        break;
                                    case "applovin":
                                    case "wortise":
                                        fragment.resultsListener.adsLoaded = Boolean.TRUE;
                                        break;
                                    case "startapp": {
                                        StartAppNativeAd nativeAd = new StartAppNativeAd(fragment.requireContext());
                                        nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3)
                                                .setAutoBitmapDownload(true).setPrimaryImageSize(2),
                                                new StartAppAdListener(fragment, nativeAd, 0));
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        } else {
                            fragment.resultsListener.notifyDataSetChanged();
                        }
                    }
                } else {
                    DialogUtil.showDialog(fragment.requireActivity(), fragment.getString(R.string.err_unauthorized_access), message, new ServiceFactory(0));
                }
            } else {
                fragment.errorMessage = fragment.getString(R.string.err_server_not_connected);
                fragment.updateEmptyView();
            }
            fragment.isAdLoaded = Boolean.FALSE;
        }
    }

    @Override
    public void onTabSelect(TabEntry tab) {
        ((ViewPager) target).setCurrentItem(tab.position);
    }

    @Override
    public void onTabReselect(TabEntry tab) {}

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        switch (type) {
            case 4:
                return false;
            case 5: {
                r_2 listener = ((ActionMenuView_2) target).C;
                boolean handled = false;
                if (listener != null) {
                    Toolbar_2 toolbar = (Toolbar_2) ((DelegateHolder) listener).delegate;
                    boolean selected;
                    if (toolbar.I.selectItem(item)) {
                        selected = true;
                    } else {
                        v3_2 itemClickListener = toolbar.K;
                        selected = itemClickListener != null ? ((t0_2) ((DelegateHolder) itemClickListener).delegate).b.onMenuItemSelected(0, item) : false;
                    }
                    if (selected) {
                        handled = true;
                    }
                }
                return handled;
            }
            default: {
                MenuBuilder.Callback menuCallback = ((Toolbar_2) target).Q;
                return menuCallback != null && menuCallback.onMenuItemSelected(menu, item);
            }
        }
    }

    @Override
    public void onStatusChanged(int status) {
        if (status == 2) {
            ((EventReporter) target).report("deeplinkSuccess", null);
        }
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        Long timestamp = (Long) value;
        digest.update(keyBytes);
        // the shared buffer is reused, so access to it is serialized
        synchronized ((ByteBuffer) target) {
            ((Buffer) (ByteBuffer) target).position(0);
            digest.update(((ByteBuffer) target).putLong(timestamp.longValue()).array());
        }
    }

    @Override
    public void onFailure(HttpCall call, Throwable error) {
        FutureHelper.fail((CompletableFuture) target, error);
    }

    @Override
    public Object get() {
        Context context = ((p1) (InstanceProvider) target).a();
        return new com.google.android.play.core.assetpacks.e0_2(context);
    }

    /**
     * Fetches template JSON using templateKey as the URL. Nothing happens when the key is empty,
     * when there is no config, when the response fails or has no body, or when parsing fails;
     * parse errors are only printed. A template is stored only when md5, version and data are all
     * non-empty.
     */
    public void fetchAndStoreTemplate(String templateKey, String rit, String type) {
        if (TextUtils.isEmpty(templateKey)) {
            return;
        }
        TemplateEnv env = TemplateEnv.INSTANCE;
        TemplateConfig config = env.config;
        JSONObject json = null;
        if (config != null) {
            NetRequest request = env.config.newRequest();
            request.url = templateKey;
            NetResponse response = request.execute();
            if (response != null) {
                try {
                    if (response.success && response.body != null) {
                        json = new JSONObject(response.body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (json != null) {
            String md5 = json.optString("md5");
            String version = json.optString("version");
            String data = json.optString("data");

            if (!TextUtils.isEmpty(md5) && !TextUtils.isEmpty(version) && !TextUtils.isEmpty(data)) {
                ContentItemInfo task = new ContentItemInfo();
                task.title = rit;
                task.subtitle = type;
                task.imageUrl = md5;
                // Unlike rows read back from the database, subtitle here holds the type argument,
                // and link holds the request URL.
                task.link = templateKey;
                task.type = data;
                task.category = version;
                // The current time becomes the timestamp. trimTemplateCache drops templates in
                // timestamp order, so a template just stored is among the last to go.
                task.timestamp = System.currentTimeMillis();
                TemplateHub.getInstance().upsertTemplate(task);
                // Trimming runs after the upsert, so the new template counts toward the limit.
                trimTemplateCache();

                if (TemplateVersion.isNewerVersion(version)) {
                    task.category = version;
                    // Only a version that TemplateVersion reports as newer triggers an update
                    // notification through TemplateSync.
                    TemplateSync.getInstance().notifyUpdate(true);
                }
            }
        }
    }

    /**
     * Stores a template whose fields are supplied directly, without fetching or checking for empty
     * values, and then trims the cache like fetchAndStoreTemplate.
     */
    public void storeTemplate(String rit, String type, String md5, String url, String data, String version) {
        ContentItemInfo info = new ContentItemInfo();
        info.title = rit;
        info.subtitle = type;
        info.imageUrl = md5;
        info.link = url;
        info.type = data;
        info.category = version;
        info.timestamp = System.currentTimeMillis();
        TemplateHub.getInstance().upsertTemplate(info);
        trimTemplateCache();  // trim after insert
    }

    @Override
    public String[] getSupportedFeatures() {
        String[] supportedTypes = {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
        return supportedTypes;
    }

    public d4_2 buildProviders() {
        // target must be a SharedPref, otherwise an IllegalStateException is thrown before
        // anything is built.
        SharedPref module = (SharedPref) target;
        if (module == null) {
            throw new IllegalStateException(SharedPref.class.getCanonicalName() + " must be set");
        }
        // a and b are wrapped by ScopedProvider.of, while c is used directly. They must be
        // assigned before d to g, because each ModuleFactory receives all three. The four
        // factories differ only in their variant argument: 2, 3, 0 and 1.
        d4_2 providers = new d4_2();
        providers.a = ScopedProvider.of(new ModuleProvider(module, 0));
        ObjectProvider second = ScopedProvider.of(new ModuleProvider(module, 2));
        providers.b = second;
        ModuleProvider third = new ModuleProvider(module, 1);
        providers.c = third;
        ObjectProvider first = (ObjectProvider) providers.a;
        providers.d = ScopedProvider.of(new ModuleFactory(first, second, third, 2));
        providers.e = ScopedProvider.of(new ModuleFactory((ObjectProvider) providers.a, (ObjectProvider) providers.b, (ModuleProvider) providers.c, 3));
        providers.f = ScopedProvider.of(new ModuleFactory((ObjectProvider) providers.a, (ObjectProvider) providers.b, (ModuleProvider) providers.c, 0));
        providers.g = ScopedProvider.of(new ModuleFactory((ObjectProvider) providers.a, (ObjectProvider) providers.b, (ModuleProvider) providers.c, 1));
        return providers;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        switch (type) {
            case 4: {
                t0_2 host = (t0_2) target;
                boolean overflowShowing = host.a.a.p();
                Window.Callback callback = host.b;
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu);
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                }
                return;
            }
            case 5: {
                MenuBuilder.Callback menuCallback = ((ActionMenuView_2) target).x;
                if (menuCallback != null) {
                    menuCallback.onMenuModeChange(menu);
                }
                return;
            }
            default: {
                // For any other type, every registered menu provider is notified unless the
                // toolbar's action menu reports true from m(). The toolbar's Q callback, when
                // present, is then notified either way.
                Toolbar_2 toolbar = (Toolbar_2) target;
                androidx.appcompat.widget.n_2 actionMenu = toolbar.b.v;
                if (actionMenu == null || !actionMenu.m()) {
                    for (MenuSupplier provider : (CopyOnWriteArrayList<MenuSupplier>) toolbar.I.menuProviders) {
                        ((p0_2) provider).a.s(menu);
                    }
                }
                MenuBuilder.Callback menuCallback = toolbar.Q;
                if (menuCallback != null) {
                    menuCallback.onMenuModeChange(menu);
                }
                return;
            }
        }
    }

    @Override
    public InsetsState onApplyInsets(View view, InsetsState insets) {
        s_2 layout = (s_2) target;
        if (layout.c == null) {
            layout.c = new Rect();
        }
        layout.c.set(insets.left(), insets.top(), insets.right(), insets.bottom());
        q_2 presenter = ((NavigationView_2) layout).k;
        int top = insets.top();
        // Header top padding is recomputed only when the top inset changes. It equals the inset
        // only when c has no children and z is set, otherwise it is 0. For example, a top inset of
        // 48 with no children and z set gives a top padding of 48.
        if (presenter.B != top) {
            presenter.B = top;
            int headerPadding = presenter.c.getChildCount() > 0 || !presenter.z ? 0 : presenter.B;
            View header = presenter.b;
            header.setPadding(0, headerPadding, 0, header.getPaddingBottom());
        }
        View header = presenter.b;
        // The bottom padding always follows the current bottom inset, unlike the top padding,
        // which changes only when the inset changes.
        header.setPadding(0, header.getPaddingTop(), 0, insets.bottom());
        ViewHelper.dispatchInsets(presenter.c, insets);
        InsetsImpl impl = insets.impl;
        // Drawing is skipped when the system insets are empty or the layout has no b.
        // postInvalidateOnAnimation then schedules a redraw so the new state takes effect.
        layout.setWillNotDraw(impl.systemInsets().equals(InsetValues.EMPTY) || layout.b == null);
        layout.postInvalidateOnAnimation();
        return impl.consume();
    }

    @Override
    public void onResponse(HttpCall call, HttpResult response) {
        if (response.raw.isSuccessful()) {
            FutureHelper.complete((CompletableFuture) target, response.body);
        } else {
            FutureHelper.failWithHttpError((CompletableFuture) target, new HttpStatusException(response));
        }
    }

    @Override
    public int onRunJob(Bundle bundle, JobExecutor executor) {
        if (bundle.getString("appId", null) == null) {
            return 1;
        }
        Vungle.reConfigure();
        return 0;
    }

    @Override
    public void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
        Intent data = result.getData();
        int responseCode = zzb.zze(data, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = activity.g;
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = result.getResultCode();
        // -1 is Activity.RESULT_OK. Any other result code, or a nonzero billing code, is logged,
        // and the activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk("ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        activity.finish();
    }

    @Override
    public Object apply(Object value) {
        List list = (List) value;
        Collections.sort(list, (Comparator) target);
        return list;
    }

    @Override
    public void onStart() {
        switch (type) {
            case 7: {
                SearchFragment fragment = (SearchFragment) target;
                fragment.emptyContainer.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                SearchRadioFragment fragment = (SearchRadioFragment) target;
                if (fragment.items.isEmpty()) {
                    fragment.emptyLayout.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.GONE);
                    fragment.progressBar.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy)
            throws JSONException {
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) BoundaryCaster.cast(WebMessageBoundaryInterface.class,
                message);
        InvocationHandler[] ports = webMessage.getPorts();
        PortHolder[] portHolders = new PortHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            PortHolder portHolder = new PortHolder(7, false);
            portHolder.port = (WebMessagePortBoundaryInterface) BoundaryCaster.cast(WebMessagePortBoundaryInterface.class, portHandler);
            portHolders[i] = portHolder;
        }
        WebMessageData messageData;
        // With array-buffer support, payload type 0 is read as a string and type 1 as bytes. Any
        // other type leaves messageData null, and the message is dropped without a callback.
        // Without that support, the plain string data is used.
        if (WebFeatureFlags.MESSAGE_ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) BoundaryCaster.cast(WebMessagePayloadBoundaryInterface.class,
                    webMessage.getMessagePayload());
            int payloadType = payload.getType();
            if (payloadType != 0) {
                if (payloadType != 1) {
                    messageData = null;
                } else {
                    messageData = new WebMessageData(payload.getAsArrayBuffer(), portHolders);
                }
            } else {
                messageData = new WebMessageData(payload.getAsString(), portHolders);
            }
        } else {
            messageData = new WebMessageData(webMessage.getData(), portHolders);
        }
        if (messageData != null) {
            IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) BoundaryCaster.cast(JsReplyProxyBoundaryInterface.class,
                    replyProxy);
            // The reply proxy is converted to its peer only for messages that will actually be
            // delivered.
            ReplyProxy peer = (ReplyProxy) replyBoundary.getOrCreatePeer(new x_2(replyBoundary, 4));
            ((PostMessageListener) target).onPostMessage(view, messageData, sourceOrigin, isMainFrame, peer);
        }
    }

    @Override
    public void onAdLoaded() {
        TaskRunnable runnable = (TaskRunnable) target;
        ((AdCache) runnable.primary).loadedAds.put(((AdRequestInfo) runnable.tertiary).placementId, (LoadedAd) runnable.secondary);
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        com.google.android.play.core.assetpacks.q_2 taskHandler = (com.google.android.play.core.assetpacks.q_2) target;
        int packVersion = taskHandler.b.a();
        for (File assetFile : (ArrayList<File>) taskHandler.e()) {
            if (!list.contains(assetFile.getName()) && com.google.android.play.core.assetpacks.q_2.b(assetFile, true) != packVersion) {
                com.google.android.play.core.assetpacks.q_2.g(assetFile);
            }
        }
    }

    @Override
    public void onFinish() {
        // Fires the impression only when the tracker has both a displayed ad and a listener, and
        // logs the campaign id first.
        ImpressionTimer timer = (ImpressionTimer) target;
        ImpressionTracker tracker = timer.tracker;
        if (tracker.displayedAd != null && tracker.listener != null) {
            Logger.log("Impression timer onFinish for: " + (String) timer.tracker.displayedAd.campaign.id);
            ((ImpressionListener) timer.tracker.listener).onImpression();
        }
    }

    /**
     * Reads every template row, which also refreshes the hub cache and id set. If the row count
     * exceeds the limit, it removes the oldest templates until a quarter of the limit is free. A
     * limit of 0 or less from the config falls back to 100.
     */
    public void trimTemplateCache() {
        TemplateEnv env = TemplateEnv.INSTANCE;
        if (env.config == null) {
            return;
        }
        int maxTemplateCount = env.config.maxTemplateCount();
        if (maxTemplateCount <= 0) {
            maxTemplateCount = 100;
        }

        TemplateHub hub = TemplateHub.getInstance();
        List<ContentItemInfo> existingList;
        // With no database nothing is loaded, and the method only writes the final log line.
        if (env.db == null) {
            existingList = null;
        } else {
            ArrayList<ContentItemInfo> loaded = new ArrayList<>();
            Cursor cursor = env.db.query("template_diff_new", null, null, null, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String rit = cursor.getString(cursor.getColumnIndex("rit"));
                        String id = cursor.getString(cursor.getColumnIndex("id"));
                        String md5 = cursor.getString(cursor.getColumnIndex("md5"));
                        String url = cursor.getString(cursor.getColumnIndex("url"));
                        String data = cursor.getString(cursor.getColumnIndex("data"));
                        String version = cursor.getString(cursor.getColumnIndex("version"));
                        Long updateTime = cursor.getLong(cursor.getColumnIndex("update_time"));
                        ContentItemInfo item = new ContentItemInfo();
                        item.title = rit;
                        item.subtitle = id;
                        item.imageUrl = md5;
                        item.link = url;
                        item.type = data;
                        item.category = version;
                        item.timestamp = updateTime;
                        loaded.add(item);
                        synchronized (hub.guard) {
                            ((TemplateCache) hub.cache).put(id, loaded.get(loaded.size() - 1));
                        }
                        ((Set) hub.target).add(id);
                    }
                } catch (Throwable e) {
                    try {
                        m_2.b("TmplDbHelper", "getTemplate error", e);
                    } catch (Throwable logError) {
                        cursor.close();
                        throw logError;
                    }
                }
                cursor.close();
            }
            existingList = loaded;
        }

        // Trimming needs strictly more rows than the limit. For example, exactly 100 rows with a
        // limit of 100 trigger nothing.
        if (existingList != null && !existingList.isEmpty() && maxTemplateCount < existingList.size()) {
            // The TreeMap orders templates by ascending timestamp, so the loop below visits the
            // oldest first.
            TreeMap tplMp = new TreeMap();

            for (ContentItemInfo tplInfo : existingList) {
                tplMp.put(tplInfo.timestamp, tplInfo);
            }

            HashSet set = new HashSet();
            // drop the oldest entries so that a quarter of the limit stays free
            int removeCount = (int) (existingList.size() - maxTemplateCount * 0.75F);
            int removed = 0;
            for (Map.Entry entry : (Set<Map.Entry>) tplMp.entrySet()) {
                // The loop does not break after reaching removeCount; it just skips the remaining
                // entries.
                if (entry == null || removed >= removeCount) {
                    continue;
                }
                removed++;
                ContentItemInfo value = (ContentItemInfo) entry.getValue();
                if (value == null) {
                    continue;
                }
                // Removal is keyed by subtitle, which holds the database id column for rows loaded
                // here.
                set.add(value.subtitle);
            }

            try {
                // A failed removal is only logged and does not stop the method.
                hub.removeTemplates(set); // remove entries
            } catch (Throwable e) {
                m_2.a("TmplDiffManager", e.getMessage());
            }

            ((AtomicBoolean) target).set(false);
            return;
        }
        // Reached when the row count is within the limit or there is no database. It only logs the
        // limit and the count.
        m_2.a("TmplDiffManager",
                "end doCheckAndDeleteTask maxTplCnt,local size" + maxTemplateCount + ", Number of templates currently stored"
                + (existingList != null ? existingList.size() : 0));
    }

    @Override
    public String toString() {
        switch (type) {
            case 24:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * General constructor used when the caller supplies both the target and the type code.
     */
    public TemplateManager(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 19 holds the AES key used by encryptWithKeyStore and decryptWithKey. Which store is
     * checked depends on the SDK level: below 18 only the local store, 23 and above only the
     * Android key store, and 18 to 22 the Android store first with the local store as a fallback.
     */
    public TemplateManager(Context context) {
        type = 19;
        KeyStoreHelper helper = new KeyStoreHelper(context);
        boolean hasKey;
        try {
            int sdk = SdkInfo.SDK_INT;
            if (sdk < 18) {
                KeyStore store = helper.loadLocalKeyStore();
                hasKey = store != null && store.isKeyEntry("1Stepcloser!");
            } else if (sdk >= 23) {
                KeyStore store = helper.loadAndroidKeyStore();
                hasKey = store != null && store.isKeyEntry("1Stepcloser!");
            } else {
                KeyStore store = helper.loadAndroidKeyStore();
                if (store != null && store.isKeyEntry("1Stepcloser!")) {
                    hasKey = true;
                } else {
                    // the key may still sit in the local key store
                    KeyStore localStore = helper.loadLocalKeyStore();
                    hasKey = localStore != null && localStore.isKeyEntry("1Stepcloser!");
                }
            }
        } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException e) {
            hasKey = false;
            ErrorLog.report(e);
        }
        SecretKey key = null;
        if (!hasKey) {
            // Below SDK 23, a 256-bit AES key is generated in software and saved in the local key
            // store file with the helper's password.
            if (SdkInfo.SDK_INT < 23) {
                try {
                    KeyGenerator generator = KeyGenerator.getInstance("AES");
                    generator.init(256);
                    SecretKey generated = generator.generateKey();
                    KeyStore.SecretKeyEntry entry = new KeyStore.SecretKeyEntry(generated);
                    KeyStore store = helper.loadLocalKeyStore();
                    // The entry is stored with a null protection password, so reading it back with
                    // getKey uses null as well.
                    store.setEntry("1Stepcloser!", entry, new KeyStore.PasswordProtection(null));
                    // try-with-resources closes the file even if store throws.
                    try (FileOutputStream out = new FileOutputStream(helper.keyStoreFile)) {
                        store.store(out, helper.keyStorePassword);
                    }
                    key = generated;
                } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException | IOException e) {
                    ErrorLog.report(e);
                }
            } else {
                try {
                    // From SDK 23 the key is generated inside AndroidKeyStore. Purposes 3 is
                    // PURPOSE_ENCRYPT | PURPOSE_DECRYPT, and the key is restricted to CBC with
                    // PKCS7 padding.
                    KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    generator.init(new KeyGenParameterSpec.Builder("1Stepcloser!", 3).setKeySize(256)
                            .setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").build());
                    key = generator.generateKey();
                } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
                    ErrorLog.report(e);
                }
            }
            // If generation fails, the error is reported and target stays null, so later encrypt
            // and decrypt calls receive a null key.
            target = key;
        } else {
            // An existing key is read from the local store below SDK 23 and from the Android store
            // otherwise. A failed read leaves target null.
            if (SdkInfo.SDK_INT < 23) {
                try {
                    key = (SecretKey) helper.loadLocalKeyStore().getKey("1Stepcloser!", null);
                } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                    ErrorLog.report(e);
                }
            } else {
                try {
                    key = (SecretKey) helper.loadAndroidKeyStore().getKey("1Stepcloser!", null);
                } catch (KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                    ErrorLog.report(e);
                }
            }
            target = key;
        }
    }

    public TemplateManager(Context context, android.support.v4.media.session.s_2 session) {
        // Type 2. A null session is rejected before its token is read.
        type = 2;
        new ConcurrentHashMap<>();
        if (session == null) {
            throw new IllegalArgumentException("session must not be null");
        }
        MediaSessionCompat$Token token = ((android.support.v4.media.session.m_2) session.c).b;
        // The class chosen for target depends on whether the SDK level is at least 29, and both
        // receive the same context and token.
        if (Build.VERSION.SDK_INT >= 29) {
            target = new android.support.v4.media.session.g(context, token);
        } else {
            target = new android.support.v4.media.session.f_2(context, token);
        }
    }

    /**
     * Type 13 gets the 8-byte buffer that update writes each Long into. Every other type starts
     * with a null target.
     */
    public TemplateManager(int type) {
        this.type = type;
        switch (type) {
            case 13:
                target = ByteBuffer.allocate(8);
                return;
            default:
                target = null;
                return;
        }
    }
}
