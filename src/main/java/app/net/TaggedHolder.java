/*
 * One adapter class whose behaviour depends on an integer kind and an untyped target; each method
 * casts target to the type it needs. It serves as a ContentInfo wrapper, a SearchView query
 * listener that opens a search fragment over the current fragment, a Glide model-loader and
 * URI-fetcher factory, a small pool of reusable CacheLock objects, and a credit-driven item
 * listener. A holder works only with the methods that match its kind and target type. With any
 * other method, the cast throws ClassCastException.
 */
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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.online.tanzania.radio1.R;

import app.imagecache2.CacheLock;
import config.AppConfig;
import contentinfo.ContentInfoAccessor;
import app.radio.core.EventRouter;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;
import app.landalia.home.CountriesFragment;
import app.landalia.home.CreditsFragment;
import app.landalia.home.HomeSectionFragment;
import app.landalia.home.LatestFragment;
import listeners.ItemSelectionListener;
import home.DashboardFragment;
import app.radio.listeners.SearchCountriesFragment;
import app.radio.listeners.SearchFragment;
import app.radio.listeners.SearchRadioFragment;

import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

import java.util.ArrayDeque;
import java.util.Objects;

/**
 * Holds a target object and picks its behaviour by {@code kind}.
 */
public final class TaggedHolder implements ContentInfoAccessor, SearchView.OnQueryTextListener, ModelLoaderFactory, UriLoader.LocalUriFetcherFactory, ItemSelectionListener {
    /**
     * Only the values 1, 5, 6, 7, 9 and 10 are tested by the switches here. Every other value
     * takes the default branch.
     */
    public final int kind;
    public final Object target;

    public TaggedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 5 gets a SparseArray and every other kind gets an ArrayDeque. Only holders with a deque
     * can use acquireBuffer and releaseBuffer.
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

    @Override // SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String str) {
        // Kinds 6 and 9 return false, so SearchView keeps its default handling of text changes.
        // Kind 10 and every other kind return true, marking the change as handled.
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
        // Builds the error, logs its message, then passes it to the target, which must be
        // SignalCallbacks.
        AdError createSdkError = AdColonyMediationAdapter.createSdkError(100, "Failed to get signals from AdColony.");
        Log.e(AdColonyMediationAdapter.TAG, createSdkError.getMessage());
        ((SignalCallbacks) this.target).onFailure(createSdkError);
    }

    @Override // ModelLoaderFactory
    public ModelLoader build(MultiModelLoaderFactory loaderRegistry) {
        switch (this.kind) {
            case 7:
                // For kind 7 the target must be Resources. The registry supplies the
                // Uri-to-ParcelFileDescriptor loader that ResourceLoader delegates to.
                ModelLoader fileDescriptorLoader = loaderRegistry.build(Uri.class, ParcelFileDescriptor.class);
                return new ResourceLoader((Resources) this.target, fileDescriptorLoader);
            default:
                // This holder is passed as the fetcher factory, so UriLoader calls back into
                // build(Uri), which needs a ContentResolver target.
                return new UriLoader(this);
        }
    }

    @Override // ModelLoaderFactory
    public void teardown() {
    }

    /**
     * Caps the pool at 10 under the same deque lock that acquireBuffer uses. For example, at size
     * 9 the lock is kept and the size becomes 10; the next release is dropped.
     */
    public void releaseBuffer(CacheLock cacheLock) {
        synchronized (((ArrayDeque) this.target)) {
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(cacheLock);
            }
        }
    }

    @Override // UriLoader.LocalUriFetcherFactory
    public DataFetcher build(Uri uri) {
        return new FileDescriptorLocalUriFetcher((ContentResolver) this.target, uri);
    }

    public CacheLock acquireBuffer() {
        CacheLock cacheLock;
        synchronized (((ArrayDeque) this.target)) {
            // poll returns null when the pool is empty, so a fresh CacheLock is created and
            // callers always get a non-null lock.
            cacheLock = (CacheLock) ((ArrayDeque) this.target).poll();
        }
        return cacheLock == null ? new CacheLock() : cacheLock;
    }

    /**
     * getClass() throws NullPointerException on a null argument before anything is stored.
     */
    public TaggedHolder(ContentInfo contentInfo) {
        this.kind = 1;
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }

    @Override // SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String str) {
        switch (this.kind) {
            case 6:
                // Only spaces are encoded, so "bongo flava" becomes "bongo%20flava". The result is
                // stored in the static AppConfig.searchText before the new fragment is created.
                AppConfig.searchText = str.replace(" ", "%20");
                SearchFragment searchFragment = new SearchFragment();
                FragmentManager parentFragmentManager = ((DashboardFragment) this.target).getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Finds the dashboard fragment by its tag. requireNonNull throws when it is
                // missing, and the transaction is never committed.
                Fragment homeFragment = parentFragmentManager.findFragmentByTag(((DashboardFragment) this.target).getString(R.string.dashboard));
                Objects.requireNonNull(homeFragment);
                transaction.hide(homeFragment);
                // The search fragment goes into the fragment container under the same tag as its
                // back-stack entry. Popping that entry reverses the add and the hide, which brings
                // back the dashboard.
                transaction.add(R.id.fragment, searchFragment, ((DashboardFragment) this.target).getString(R.string.search));
                transaction.addToBackStack(((DashboardFragment) this.target).getString(R.string.search));
                transaction.commit();
                return true;
            case 9:
                AppConfig.searchText = str.replace(" ", "%20");
                SearchCountriesFragment searchCountriesFragment = new SearchCountriesFragment();
                FragmentManager parentFragmentManager2 = ((CountriesFragment) this.target).getParentFragmentManager();
                FragmentTransaction transaction2 = parentFragmentManager2.beginTransaction();
                transaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Uses the back-stack entry count as an index into the fragment list. With no
                // entries it takes fragment 0; after one added search it takes fragment 1. A list
                // shorter than count + 1 throws IndexOutOfBoundsException.
                Fragment currentFragment = (Fragment) ((CountriesFragment) this.target).getParentFragmentManager().getFragments().get(((CountriesFragment) this.target).getParentFragmentManager().getBackStackEntryCount());
                transaction2.hide(currentFragment);
                transaction2.add(R.id.fragment, searchCountriesFragment, ((CountriesFragment) this.target).getString(R.string.search_countries));
                transaction2.addToBackStack(((CountriesFragment) this.target).getString(R.string.search_countries));
                transaction2.commit();
                return true;
            case 10:
                AppConfig.searchText = str.replace(" ", "%20");
                SearchRadioFragment searchRadioFragment = new SearchRadioFragment();
                FragmentManager parentFragmentManager3 = ((LatestFragment) this.target).getParentFragmentManager();
                FragmentTransaction transaction3 = parentFragmentManager3.beginTransaction();
                transaction3.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                Fragment currentFragment2 = (Fragment) ((LatestFragment) this.target).getParentFragmentManager().getFragments().get(((LatestFragment) this.target).getParentFragmentManager().getBackStackEntryCount());
                transaction3.hide(currentFragment2);
                transaction3.add(R.id.fragment, searchRadioFragment, ((LatestFragment) this.target).getString(R.string.search));
                transaction3.addToBackStack(((LatestFragment) this.target).getString(R.string.search));
                transaction3.commit();
                // Kind 10 and the default branch return false after committing, while kinds 6 and
                // 9 return true. SearchView therefore also runs its own submit handling here.
                return false;
            default:
                // The default branch expects a HomeSectionFragment target.
                AppConfig.searchText = str.replace(" ", "%20");
                SearchRadioFragment searchRadioFragment2 = new SearchRadioFragment();
                FragmentManager parentFragmentManager4 = ((HomeSectionFragment) this.target).getParentFragmentManager();
                FragmentTransaction transaction4 = parentFragmentManager4.beginTransaction();
                transaction4.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                Fragment currentFragment3 = (Fragment) ((HomeSectionFragment) this.target).getParentFragmentManager().getFragments().get(((HomeSectionFragment) this.target).getParentFragmentManager().getBackStackEntryCount());
                transaction4.hide(currentFragment3);
                transaction4.add(R.id.fragment, searchRadioFragment2, ((HomeSectionFragment) this.target).getString(R.string.search));
                transaction4.addToBackStack(((HomeSectionFragment) this.target).getString(R.string.search));
                transaction4.commit();
                return false;
        }
    }

    @Override // contentinfo.ContentInfoAccessor
    public ClipData getClip2() {
        // Delegates directly to the platform ContentInfo, so the target must be one; the kind-1
        // constructor ensures this.
        return ((ContentInfo) this.target).getClip();
    }

    @Override // contentinfo.ContentInfoAccessor
    public int getFlags2() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override // listeners.ItemSelectionListener
    public void onItemSelected(int i) {
        ((CreditsFragment) this.target).rewardHelper.showInterAd(i, "");
    }

    @Override // contentinfo.ContentInfoAccessor
    public int getSource2() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override // listeners.ItemSelectionListener
    public void onCreditSelected(int i) {
        CreditsFragment creditFragment = (CreditsFragment) this.target;
        // An item opens without an ad only when credit is nonzero. At exactly 0, a rewarded ad is
        // shown instead, with an EventRouter that carries this holder as its callback.
        if (creditFragment.wallet.getCredit() == 0) {
            creditFragment.rewardHelper.showRewardedAd(i, new EventRouter(this, 28));
        } else {
            // Credit is updated before the item opens and before the toast reads the balance.
            creditFragment.wallet.updateCredit();
            creditFragment.openItem(i);
            // The total is read after useCredit, so the toast shows the remaining balance.
            Toast.makeText(creditFragment.requireActivity(), "Your Total Credit (" + creditFragment.wallet.getCredit() + ")", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String toString() {
        // Only kind 1 gets the ContentInfoCompat-style text. Other kinds fall back to
        // Object.toString.
        switch (this.kind) {
            case 1:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }
}
