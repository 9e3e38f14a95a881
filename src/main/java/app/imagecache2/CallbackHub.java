/*
 * One object serves many listener and factory interfaces, and each callback casts source to the
 * type its mode expects. Modes 9 and 10 drive LatestFragment and CollectionFragment loading; other
 * modes in onEnd and onStart drive a HomeSectionFragment, and mode 1 in onStart drives a helper
 * with a progress dialog. The Glide factories cover mode 4, which wraps an AssetManager, and the
 * default, which wraps a ContentResolver. Calling a callback on a hub built with the wrong source
 * type fails with a ClassCastException, so each hub must only be registered where its mode
 * matches. The Context constructor instead makes source an OkHttpClient with a disk cache.
 */
package app.imagecache2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StatFs;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.online.tanzania.radio1.R;

import app.radio.listeners.StartAppAdListener;

import listeners.ServiceFactory;

import helpers.AdConfigHelper;

import callbacks.PodcastListener;
import callbacks.RadioListener;
import callbacks.StatusListener;

import com.adcolony.sdk.n3_2;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import dialogs.DialogUtil;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

import handlers.ItemClickHandler;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.home.NativeAdAdapter;
import app.home.PurchaseListener;
import app.home.RadioListAdapter;

import app.landalia.home.CollectionCallbacks;
import app.landalia.home.CollectionFragment;
import app.landalia.home.CreditsFragment;
import app.landalia.home.HomeSectionFragment;
import app.landalia.home.LatestFragment;
import app.landalia.home.LatestAdListener;
import app.landalia.home.PlaybackAdListener;
import app.landalia.home.TriggerEventHandler;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;

import logging.NetworkStateLogger;

import models.PodcastItem;

import config.AppConfig;

import stores.BoundedStore;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared callback implementation: {@code mode} selects what {@code source} holds
 * and how each callback behaves.
 */
public final class CallbackHub implements
    StatusListener, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, SearchView.OnQueryTextListener, RadioListener, PodcastListener, PurchaseListener
{
    /**
     * Fixed at construction; every switch below reads it to pick a branch.
     */
    public final int mode;
    /**
     * Its runtime type depends on mode and on which constructor ran.
     */
    public final Object source;


    public CallbackHub(Object source, int mode)
    {
        this.mode = mode;
        this.source = source;
    }

    /**
     * Mode 5 gets an empty HashMap; any other mode gets a BoundedStore built with 5.
     */
    public CallbackHub(int mode)
    {
        this.mode = mode;
        switch (mode)
        {
        case 5:
            this.source = new HashMap();
            break;
        default:
            this.source = new BoundedStore(5);
        }
    }

    /**
     * Always mode 7; the cache directory is created on first use before the size is measured.
     */
    public CallbackHub(Context context)
    {
        this.mode = 7;
        StringBuilder sb = NetworkStateLogger.keyBuilder;
        File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (!file.exists())
        {
            file.mkdirs();
        }
        // Disk cache of 2% of the volume, kept between 5 MB and 50 MB
        long j = 5242880;
        try
        {
            StatFs statFs = new StatFs(file.getAbsolutePath());
            // For example, a 32 GB volume gives about 655 MB, clamped below to 50 MB, and a 100 MB
            // volume gives 2 MB, raised to 5 MB; if StatFs rejects the path, the 5 MB default
            // stays.
            j = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
        } catch (IllegalArgumentException ignored)
        {
        }
        long max = Math.max(Math.min(j, 52428800), 5242880);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.cache(new Cache(file, max));
        OkHttpClient client = builder.build();
        this.source = client;
    }

    /**
     * Handles the end of a list request: message "1" means the server answered, loginCode "-1"
     * means access was refused, and otherwise podcastItems holds the page. Every branch first
     * returns early when the fragment is detached, leaving its loading flags untouched.
     */
    @Override
    public void onEnd(String message, String loginCode, String content, ArrayList podcastItems)
    {
        Object obj = this.source;
        switch (this.mode)
        {
        case 9: {
                final LatestFragment latest = (LatestFragment) obj;
                if (latest.getActivity() == null)
                {
                    return;
                }
                // Any message other than "1" skips to the server error text below.
                if (message.equals("1"))
                {
                    if (!loginCode.equals("-1"))
                    {
                        if (podcastItems.isEmpty())
                        {
                            latest.isOver = true;
                            latest.errorMessage = latest.getString(R.string.err_no_data_found);
                            latest.updateVisibility();
                        } else
                        {
                            // When the page counter already equals AppConfig.totalPages, only
                            // isOver is set and this response's items are not added.
                            if (latest.page == AppConfig.totalPages)
                            {
                                latest.isOver = true;
                            } else
                            {
                                latest.items.addAll(podcastItems);

                                // Runs on a load-more while this fragment is current. It copies
                                // the full list into the shared playlist and posts a
                                // placeholder PodcastItem (queue changed) on EventBus. Failures in that call
                                // are only logged.
                                if (Boolean.TRUE.equals(latest.isLoadMore))
                                {
                                    if (AppConfig.addedFrom.equals("FragmentLatest"))
                                    {
                                        AppConfig.playlist.clear();
                                        AppConfig.playlist.addAll(latest.items);
                                        try
                                        {
                                            EventBus.getDefault().postSticky(
                                                    new PodcastItem("", "", null));
                                        } catch (Exception exception)
                                        {
                                            exception.printStackTrace();
                                        }
                                    }
                                }

                                // The page advances only after items were appended, so the next
                                // request asks for the following page.
                                latest.page++;
                                // Boolean.FALSE.equals makes a null isLoadMore take the else
                                // branch, the same as a load-more.
                                if (Boolean.FALSE.equals(latest.isLoadMore))
                                {
                                    // The first page gets a fresh adapter and layout animation;
                                    // later pages only notify the existing adapter.
                                    RadioListAdapter radioListAdapter = new RadioListAdapter(latest.requireContext(), false, latest.items, new ItemClickHandler(latest, 6));
                                    latest.adapter = radioListAdapter;
                                    latest.recycler.setAdapter(radioListAdapter);
                                    latest.recycler.scheduleLayoutAnimation();
                                    latest.updateVisibility();

                                    // Native ads are requested only on the first page and only
                                    // when at least 10 items exist.
                                    if (AdConfigHelper.isEnabled(latest.requireContext(),
                                            "post_native") && latest.items.size() >= 10)
                                    {
                                        switch (AppConfig.adNetwork)
                                        {
                                        case "applovin":
                                        case "wortise":
                                            // For these networks no request is made here; the
                                            // adapter is just flagged as having ads.
                                            latest.adapter.adsLoaded = true;
                                            break;
                                        case "admob":

                                            // AdMob loads up to 5 native ads in one request,
                                            // delivered to LatestAdListener.
                                            new AdLoader.Builder(latest.requireContext(),
                                                    AppConfig.admobNativeId)
                                                    .forNativeAd(new LatestAdListener(latest))
                                                    .build()
                                                    .loadAds(new AdRequest.Builder().build(), 5);
                                            break;




                                        case "startapp":

                                            // StartApp requests 3 ads with images downloaded
                                            // automatically; the same ad object is passed to the
                                            // listener so it can read the results.
                                            StartAppNativeAd ad = new StartAppNativeAd(latest.requireContext());
                                            ad.loadAd(
                                                    new NativeAdPreferences()
                                                            .setAdsNumber(3)
                                                            .setAutoBitmapDownload(true)
                                                            .setPrimaryImageSize(2),
                                                    new StartAppAdListener(latest, ad, 3)
                                            );

                                            break;
                                        default:
                                            break;
                                        }
                                    }
                                } else
                                {
                                    latest.adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else
                    {
                        Activity activity = latest.requireActivity();
                        DialogUtil.showDialog(activity,
                                latest.getString(R.string.err_unauthorized_access), content,
                                new ServiceFactory(0));
                    }
                } else
                {
                    latest.errorMessage = latest.getString(R.string.err_server_not_connected);
                    latest.updateVisibility();
                }
                // Reached on every path once the fragment is attached, so a failed or empty load
                // still lets the next scroll request more.
                latest.isLoading = false;
                return;
            }
        case 10: {
                final CollectionFragment collection = (CollectionFragment) obj;
                if (collection.getActivity() == null)
                {
                    return;
                }
                if (message.equals("1"))
                {
                    if (!loginCode.equals("-1"))
                    {
                        if (podcastItems.isEmpty())
                        {
                            collection.loaded = true;
                            collection.errorMessage = collection.getString(R.string.err_no_data_found);
                            collection.updateVisibility();
                        } else
                        {
                            // Items are appended one at a time so an ad marker can be inserted
                            // between them. For example, with spanCount 3 and no marker yet, the
                            // third item makes size 3 and lastIndexOf -1, and (3 - 0) % 3 == 0
                            // adds a null at index 3. After three more items the size is 7, the
                            // last null is at 3, and 7 - 4 = 3 adds the next one.
                            for (int i = 0; i < podcastItems.size(); i++)
                            {
                                collection.items.add((PodcastItem) podcastItems.get(i));
                                // A null entry marks a native ad slot after every spanCount items
                                if (AdConfigHelper.isEnabled(collection.requireContext(), "category_native"))
                                {
                                    int lastIndexOf = collection.items.lastIndexOf(null);
                                    if ((collection.items.size() - (lastIndexOf + 1)) % collection.spanCount == 0)
                                    {
                                        collection.items.add(null);
                                    }
                                }
                            }
                            collection.page++;
                            // As with isLoadMore, a null isScroll falls to the notify branch.
                            if (Boolean.FALSE.equals(collection.isScroll))
                            {
                                NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(collection.getActivity(), collection.items, new CollectionCallbacks(collection));
                                collection.adapter = nativeAdAdapter;
                                collection.recycler.setAdapter(nativeAdAdapter);
                                collection.updateVisibility();
                                // Only admob and meta request ads here, and again only once at
                                // least 10 entries, markers included, exist.
                                if (AdConfigHelper.isEnabled(collection.requireContext(),
                                        "category_native") && (AppConfig.adNetwork.equals("admob")
                                        || AppConfig.adNetwork.equals("meta")) && collection.items.size() >= 10)
                                {
                                    AdLoader.Builder builder = new AdLoader.Builder(collection.requireContext(), AppConfig.admobNativeId);
                                    Bundle bundle = new Bundle();
                                    // For admob the request carries AdMob extras only; for meta it
                                    // adds AdMob extras with a new empty bundle and puts the
                                    // shared bundle under the Facebook mediation adapter.
                                    AdRequest adRequest = AppConfig.adNetwork.equals("admob") ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build() : ((AdRequest.Builder) new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())).addNetworkExtrasBundle(FacebookMediationAdapter.class, bundle).build();
                                    // The loader is kept on the fragment, and CollectionCallbacks
                                    // receives the loaded ads.
                                    collection.adLoader = builder.forNativeAd(new CollectionCallbacks(collection)).build();
                                    collection.adLoader.loadAds(adRequest, 5);
                                }
                            } else
                            {
                                collection.adapter.notifyDataSetChanged();
                            }
                        }
                    } else
                    {
                        DialogUtil.showDialog(collection.requireActivity(),
                                collection.getString(R.string.err_unauthorized_access), content,
                                new ServiceFactory(0));
                    }
                } else
                {
                    // Marks loading as finished so no further page is requested after a server
                    // error.
                    collection.loaded = true;
                    try
                    {
                        // The adapter may not exist yet on a first-page failure, so any exception
                        // here is printed and ignored.
                        collection.adapter.hideProgress();
                    } catch (Exception e2)
                    {
                        e2.printStackTrace();
                    }
                    collection.errorMessage = collection.getString(R.string.err_server);
                    collection.updateVisibility();
                }
                // These run after every non-detached outcome, including the unauthorized dialog.
                collection.progressBar.setVisibility(View.GONE);
                collection.playing = false;
                return;
            }
        default: {
                // Any mode other than 9 and 10 assumes a HomeSectionFragment, which loads once
                // with no paging.
                HomeSectionFragment section = (HomeSectionFragment) obj;
                if (section.getActivity() == null)
                {
                    return;
                }
                if (message.equals("1"))
                {
                    if (!loginCode.equals("-1"))
                    {
                        if (podcastItems.isEmpty())
                        {
                            section.errorMessage = section.getString(R.string.err_no_data_found);
                            section.updateVisibility();
                        } else
                        {
                            // Each success builds a new adapter over the accumulated list instead
                            // of notifying an existing one.
                            section.items.addAll(podcastItems);
                            RadioListAdapter radioListAdapter = new RadioListAdapter(section.requireContext(), false, section.items, new ItemClickHandler(section, 8));
                            section.adapter = radioListAdapter;
                            section.recycler.setAdapter(radioListAdapter);
                            section.recycler.scheduleLayoutAnimation();
                            section.updateVisibility();

                            if (AdConfigHelper.isEnabled(section.requireContext(),
                                    "post_native") && section.items.size() >= 10)
                            {
                                String string = AppConfig.adNetwork;
                                switch (string)
                                {
                                case "applovin":
                                case "wortise":
                                    section.adapter.adsLoaded = true;
                                    break;
                                case "admob":
                                    new AdLoader.Builder(section.requireContext(),
                                            AppConfig.admobNativeId).forNativeAd(
                                            new PlaybackAdListener(
                                                    section)).build().loadAds(new AdRequest.Builder().build(),
                                                                          5);
                                    break;
                                case "startapp":
                                    StartAppNativeAd ad = new StartAppNativeAd(
                                            section.requireContext());
                                    ad.loadAd(
                                            new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(
                                                    2),
                                            new StartAppAdListener(section, ad, 5));
                                    break;
                                }
                            }
                        }
                    } else
                    {
                        DialogUtil.showDialog(section.requireActivity(),
                                section.getString(R.string.err_unauthorized_access), content,
                                new ServiceFactory(0));
                    }
                } else
                {
                    // Unlike mode 9, a failed request here shows the general server error text.
                    section.errorMessage = section.getString(R.string.err_server);
                    section.updateVisibility();
                }
                section.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }


    /**
     * Serves UriLoader in the default mode; source must be a ContentResolver, so this only works
     * on hubs built with one.
     */
    @Override
    public DataFetcher build(Uri uri)
    {
        return new StreamLocalUriFetcher((ContentResolver) this.source, uri);
    }

    /**
     * Uses the AssetManager it is given, not source, so it works in any mode.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str)
    {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    /**
     * Ends a status request on a hub whose source is the helper: status "1" with code "1" toasts
     * the server message, status "1" with another code shows nothing, and any other status toasts
     * the not-connected text. helper.z() runs in every case.
     */
    @Override
    public void onEnd(String status, String code, String message)
    {
        final n3_2 helper = (n3_2) this.source;
        if (status.equals("1"))
        {
            if (code.equals("1"))
            {
                final Activity activity = (Activity) helper.f;
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } else
        {
            Context activity2 = (Activity) helper.f;
            Toast.makeText(activity2, activity2.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
        helper.z();
    }

    /**
     * Spends credit when any is left: the wallet is updated before the toast, so the toast shows
     * the balance after this use. With zero credit, a rewarded ad is shown instead, with a
     * TriggerEventHandler wrapping this hub as its callback.
     */
    @Override
    public void onPurchase(int i)
    {
        final CreditsFragment credits = (CreditsFragment) this.source;
        if (credits.wallet.getCredit() != 0)
        {
            credits.wallet.updateCredit();
            credits.openItem(i);
            Toast.makeText(credits.requireActivity(),
                    "Your Total Credit (" + credits.wallet.getCredit() + ")", Toast.LENGTH_SHORT).show();
            return;
        }
        credits.rewardHelper.showRewardedAd(i, new TriggerEventHandler(this));
    }


    /**
     * After a reward, the item index is passed on to an interstitial ad through the same reward
     * helper.
     */
    @Override
    public void onRewardClaimed(int i)
    {
        ((CreditsFragment) this.source).rewardHelper.showInterAd(i, "");
    }

    /**
     * Mode 4 returns an asset loader that calls back into buildFetcher; every other mode returns a
     * UriLoader that calls back into build(Uri), which needs a ContentResolver source.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory registry)
    {
        switch (this.mode)
        {
        case 4:
            return new AssetUriLoader((AssetManager) this.source, this);
        default:
            return new UriLoader(this);
        }
    }

    /**
     * Nothing to release; the hub owns no loader resources of its own.
     */
    @Override
    public void teardown()
    {
    }

    /**
     * Returning false leaves SearchView's default handling in place while typing.
     */
    @Override
    public boolean onQueryTextChange(String str)
    {
        return false;
    }

    /**
     * Submitting a query stores it and pushes a search fragment over the current one; returning
     * true marks the submit as handled.
     */
    @Override
    public boolean onQueryTextSubmit(String str)
    {
        // Only spaces are encoded, so for example "jazz fm" becomes "jazz%20fm" and other
        // characters pass through unchanged.
        AppConfig.searchText = str.replace(" ", "%20");
        final app.radio.listeners.CategoriesFragment categoriesFragment = new app.radio.listeners.CategoriesFragment();
        final Fragment categoryList = (app.landalia.home.CategoriesFragment) this.source;

        final FragmentManager parentFragmentManager = categoryList.getParentFragmentManager();

        final FragmentTransaction transaction = parentFragmentManager.beginTransaction();

        // Hide the current fragment and open the search results on top of it
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The fragment to hide is picked at the index equal to the back-stack count, which assumes
        // one more fragment in the list than back-stack entries.
        transaction.hide((Fragment) categoryList.getParentFragmentManager().getFragments().get(categoryList.getParentFragmentManager().getBackStackEntryCount()));

        // The same string serves as the fragment tag and the back-stack name, so both lookups use
        // one key.
        transaction.add(R.id.fragment, categoriesFragment, categoryList.getString(R.string.search_categories));
        transaction.addToBackStack(categoryList.getString(R.string.search_categories));
        transaction.commit();
        return true;
    }


    /**
     * Runs when a request starts. In mode 1 a field of the helper is cast to ProgressDialog and
     * shown. Every fragment mode switches to the progress bar only while its list is still empty,
     * so a load-more keeps the current list on screen.
     */
    @Override
    public void onStart()
    {
        switch (this.mode)
        {
        case 1:
            n3_2 helper = (n3_2) this.source;
            ((ProgressDialog) helper.g).show();
            break;
        case 9: {
            LatestFragment latest = (LatestFragment) this.source;
            if (latest.items.isEmpty())
            {
                latest.emptyContainer.setVisibility(View.GONE);
                latest.recycler.setVisibility(View.GONE);
                latest.progressBar.setVisibility(View.VISIBLE);
            }
            break;
        }

        case 10: {
            CollectionFragment collection = (CollectionFragment) this.source;
            if (collection.items.isEmpty())
            {
                collection.emptyContainer.setVisibility(View.GONE);
                collection.recycler.setVisibility(View.GONE);
                collection.progressBar.setVisibility(View.VISIBLE);
            }
            break;
        }

        default: {
            HomeSectionFragment section = (HomeSectionFragment) this.source;
            if (section.items.isEmpty())
            {
                section.emptyContainer.setVisibility(View.GONE);
                section.recycler.setVisibility(View.GONE);
                section.progressBar.setVisibility(View.VISIBLE);
            }
            break;
        }

        }
    }
}
