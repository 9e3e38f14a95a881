package app.net;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.widget.Toast;

import androidx.appcompat.widget.e3;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.online.tanzania.radio1.R;

import app.imagecache2.CacheLock;
import config.AppConfig;
import contentinfo.ContentInfoAccessor;
import app.radio.core.EventRouter;
import fetch.ContentFetcher;
import fetch.Fetcher;
import fragments.CountriesFragment;
import fragments.CreditFragment;
import app.landalia.home.HomeSectionFragment;
import fragments.StationsFragment;
import listeners.ItemSelectionListener;
import loader.ContentUriLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceUriLoader;
import loader.UriFetcherFactory;
import main.MainFragment;
import app.radio.listeners.SearchCountriesFragment;
import app.radio.listeners.SearchFragment;
import app.radio.listeners.SearchRadioFragment;
import util.FragmentHelper;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

import java.util.ArrayDeque;
import java.util.Objects;

/**
 * Holds a target object and picks its behaviour by {@code kind}.
 */
public final class TaggedHolder implements ContentInfoAccessor, e3, LoaderFactory, UriFetcherFactory, ItemSelectionListener {
    /**
     * Chooses the branch each method takes. Every method casts target to the type its branch
     * expects, so a holder built with the wrong kind fails with ClassCastException on first use.
     */
    public final int kind;
    public final Object target;

    public TaggedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 5 gets an empty SparseArray. Every other kind gets an empty ArrayDeque, which
     * acquireBuffer and releaseBuffer use as a pool.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.target = new SparseArray();
                return;
            default:
                this.target = new ArrayDeque();
                return;
        }
    }

    @Override // contentinfo.ContentInfoAccessor
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    /**
     * Kinds 6 and 9 return false. Kind 10 and every other kind return true.
     */
    @Override // androidx.appcompat.widget.e3
    public boolean j(String str) {
        switch (this.kind) {
            case 6:
                return false;
            case 9:
                return false;
            case 10:
                return true;
            default:
                return true;
        }
    }

    public void reportSignalFailure() {
        // Error code 100 is logged under the adapter's tag and then passed on, so target must be a
        // SignalCallbacks.
        AdError createSdkError = AdColonyMediationAdapter.createSdkError(100, "Failed to get signals from AdColony.");
        Log.e(AdColonyMediationAdapter.TAG, createSdkError.getMessage());
        ((SignalCallbacks) this.target).onFailure(createSdkError);
    }

    @Override // loader.LoaderFactory
    public Loader createLoader(LoaderRegistry loaderRegistry) {
        // Kind 7 needs a Resources target and wraps a Uri-to-ParcelFileDescriptor loader from the
        // registry. Any other kind passes this holder as the UriFetcherFactory, so its target must
        // be a ContentResolver.
        switch (this.kind) {
            case 7:
                Loader fileDescriptorLoader = loaderRegistry.build(Uri.class, ParcelFileDescriptor.class);
                return new ResourceUriLoader((Resources) this.target, fileDescriptorLoader);
            default:
                return new ContentUriLoader(this);
        }
    }

    public void releaseBuffer(CacheLock cacheLock) {
        // The pool is locked on the deque itself, so acquireBuffer and releaseBuffer must both
        // synchronize on that same object.
        synchronized (((ArrayDeque) this.target)) {
            // Caps the pool at 10 entries. A lock returned while 10 are already held is not stored
            // and is dropped.
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(cacheLock);
            }
        }
    }

    @Override // loader.UriFetcherFactory
    public Fetcher openUriLoader(Uri uri) {
        return new ContentFetcher((ContentResolver) this.target, uri, 0);
    }

    public CacheLock acquireBuffer() {
        CacheLock cacheLock;
        // An empty pool makes poll return null, so a new CacheLock is created instead. Callers
        // always get a non-null lock.
        synchronized (((ArrayDeque) this.target)) {
            cacheLock = (CacheLock) ((ArrayDeque) this.target).poll();
        }
        return cacheLock == null ? new CacheLock() : cacheLock;
    }

    /**
     * Kind 1 marks a ContentInfo holder, which toString and the ContentInfo accessors rely on.
     */
    public TaggedHolder(ContentInfo contentInfo) {
        this.kind = 1;
        // A null argument throws NullPointerException here rather than at first use.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    @Override // androidx.appcompat.widget.e3
    public boolean l(String str) {
        // Every branch stores the query with each space replaced by "%20", so "bongo flava"
        // becomes "bongo%20flava". Other characters are kept as typed.
        switch (this.kind) {
            case 6:
                AppConfig.searchQuery = str.replace(" ", "%20");
                SearchFragment searchFragment = new SearchFragment();
                FragmentManager parentFragmentManager = ((MainFragment) this.target).getParentFragmentManager();
                androidx.fragment.app.a_2 transaction = FragmentHelper.beginTransaction(parentFragmentManager, parentFragmentManager);
                transaction.f = 4097;
                Fragment homeFragment = parentFragmentManager.B(((MainFragment) this.target).getString(R.string.nav_home));
                // Throws NullPointerException if no fragment carries the home tag, before the
                // search fragment is added.
                Objects.requireNonNull(homeFragment);
                transaction.i(homeFragment);
                transaction.d(R.id.fragment, searchFragment, ((MainFragment) this.target).getString(R.string.search), 1);
                transaction.c(((MainFragment) this.target).getString(R.string.search));
                transaction.g(false);
                // Kinds 6 and 9 return true, while kind 10 and the default return false, even
                // though all four open a search screen.
                return true;
            case 9:
                AppConfig.searchQuery = str.replace(" ", "%20");
                SearchCountriesFragment searchCountriesFragment = new SearchCountriesFragment();
                FragmentManager parentFragmentManager2 = ((CountriesFragment) this.target).getParentFragmentManager();
                androidx.fragment.app.a_2 transaction2 = FragmentHelper.beginTransaction(parentFragmentManager2, parentFragmentManager2);
                transaction2.f = 4097;
                Fragment currentFragment = (Fragment) ((CountriesFragment) this.target).getParentFragmentManager().c.f().get(((CountriesFragment) this.target).getParentFragmentManager().C());
                transaction2.i(currentFragment);
                transaction2.d(R.id.fragment, searchCountriesFragment, ((CountriesFragment) this.target).getString(R.string.search_countries), 1);
                transaction2.c(((CountriesFragment) this.target).getString(R.string.search_countries));
                transaction2.g(false);
                return true;
            case 10:
                AppConfig.searchQuery = str.replace(" ", "%20");
                SearchRadioFragment searchRadioFragment = new SearchRadioFragment();
                FragmentManager parentFragmentManager3 = ((StationsFragment) this.target).getParentFragmentManager();
                androidx.fragment.app.a_2 transaction3 = FragmentHelper.beginTransaction(parentFragmentManager3, parentFragmentManager3);
                transaction3.f = 4097;
                Fragment currentFragment2 = (Fragment) ((StationsFragment) this.target).getParentFragmentManager().c.f().get(((StationsFragment) this.target).getParentFragmentManager().C());
                transaction3.i(currentFragment2);
                transaction3.d(R.id.fragment, searchRadioFragment, ((StationsFragment) this.target).getString(R.string.search), 1);
                transaction3.c(((StationsFragment) this.target).getString(R.string.search));
                transaction3.g(false);
                return false;
            // The default branch expects a HomeSectionFragment target and opens the same radio
            // search screen as kind 10.
            default:
                AppConfig.searchQuery = str.replace(" ", "%20");
                SearchRadioFragment searchRadioFragment2 = new SearchRadioFragment();
                FragmentManager parentFragmentManager4 = ((HomeSectionFragment) this.target).getParentFragmentManager();
                androidx.fragment.app.a_2 transaction4 = FragmentHelper.beginTransaction(parentFragmentManager4, parentFragmentManager4);
                transaction4.f = 4097;
                Fragment currentFragment3 = (Fragment) ((HomeSectionFragment) this.target).getParentFragmentManager().c.f().get(((HomeSectionFragment) this.target).getParentFragmentManager().C());
                transaction4.i(currentFragment3);
                transaction4.d(R.id.fragment, searchRadioFragment2, ((HomeSectionFragment) this.target).getString(R.string.search), 1);
                transaction4.c(((HomeSectionFragment) this.target).getString(R.string.search));
                transaction4.g(false);
                return false;
        }
    }

    @Override // contentinfo.ContentInfoAccessor
    public ClipData getClip2() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override // contentinfo.ContentInfoAccessor
    public int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override // listeners.ItemSelectionListener
    public void onItemSelected(int i) {
        ((CreditFragment) this.target).ads.showAd(i, "");
    }

    @Override // contentinfo.ContentInfoAccessor
    public int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override // listeners.ItemSelectionListener
    public void onCreditSelected(int i) {
        CreditFragment creditFragment = (CreditFragment) this.target;
        // With no credits left, a rewarded ad is shown instead of opening the item. Otherwise one
        // credit is spent before the item opens.
        if (creditFragment.credits.getTotal() == 0) {
            creditFragment.ads.showRewarded(i, new EventRouter(this, 28));
        } else {
            creditFragment.credits.useCredit();
            creditFragment.openItem(i);
            // The total is read after useCredit, so the toast shows the remaining balance.
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(creditFragment.requireActivity(), "Your Total Credit (" + creditFragment.credits.getTotal() + ")", 0).show();
        }
    }

    @Override
    public String toString() {
        // Only kind 1 prints its ContentInfo. Other kinds fall back to Object's form.
        switch (this.kind) {
            case 1:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }
}
