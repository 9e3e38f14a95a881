/*
 * Handles a view-all tap on a home section by opening that section's full screen over the current
 * one. The type chosen by HomeAdapter picks the fragment: categories, countries, collection, or
 * the generic section screen for every other value. Each branch reads the section at the holder's
 * current position, passes its id as a fragment argument (with an ishome flag in some branches),
 * hides the visible fragment and adds the new one to the back stack. It then sets the action-bar
 * title and calls MainActivity.updateBadges. The adapter's context must be a MainActivity with a
 * support action bar, or the casts or requireNonNull throw.
 */
package app.home2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;
import app.landalia.home.CategoriesFragment;
import app.landalia.home.CollectionFragment;
import app.landalia.home.CountriesFragment;
import app.landalia.home.HomeSectionFragment;

import model.HomeSection;

import java.util.Objects;

import lantevik.landalia.activity.MainActivity;

public final class HomeClickListener implements View.OnClickListener {

    // Which home section's "view all" button this listener serves
    public final int type;
    /**
     * The adapter and holder are kept so the section is looked up at click time, following the
     * holder's current position rather than the one it had when bound.
     */
    public final HomeAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public HomeClickListener(HomeAdapter adapter, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activity;
        MainActivity mainActivity;
        ActionBar ab;
        Bundle bundle;
        String str;
        int i;
        // Types 0, 1 and 2 come from category, country and podcast rows. HomeAdapter passes 3 for
        // radio rows, which lands in default.
        switch (this.type){
            case 0:
                HomeAdapter homeAdapter = this.adapter;
                Fragment categoryFragment = new CategoriesFragment();
                // Boolean.TRUE.equals treats a null isHome as false. A home category section
                // passes ishome and its id, uses its own title and gives updateBadges 5. Otherwise
                // the fragment gets no arguments, the title is the plain categories string, and
                // updateBadges gets 3.
                if (Boolean.TRUE.equals(
                        ((HomeSection) homeAdapter.items.get(this.holder.getAbsoluteAdapterPosition())).isHome)) {
                    bundle = new Bundle();
                    bundle.putBoolean("ishome", true);
                    bundle.putString("id", ((HomeSection) homeAdapter.items.get(this.holder.getAbsoluteAdapterPosition())).id);
                    categoryFragment.setArguments(bundle);
                    str = ((HomeSection) homeAdapter.items.get(this.holder.getAbsoluteAdapterPosition())).title;
                    i = 5;
                } else {
                    str = homeAdapter.context.getString(R.string.categories);
                    i = 3;
                }
                activity = (AppCompatActivity) homeAdapter.context;
                // Hide the currently shown fragment and add the section screen on top of it
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Hides the fragment whose index equals the back-stack size. That is the visible
                // one only while the fragment list holds one base fragment plus one per back-stack
                // entry, in order. For example, with no entries it hides fragment 0; after one
                // view-all it hides fragment 1.
                beginTransaction.hide(activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                // The tag and the back-stack name are the same localized string, so back pops this
                // screen and the pop reverses the hide, showing the earlier fragment again.
                beginTransaction.add(R.id.fragment, categoryFragment, homeAdapter.context.getString(R.string.categories));
                beginTransaction.addToBackStack(homeAdapter.context.getString(R.string.categories));
                beginTransaction.commit();
                mainActivity = (MainActivity) homeAdapter.context;
                ab = mainActivity.getSupportActionBar();
                // Throws NullPointerException when the activity has no support action bar, after
                // the transaction has already been committed.
                Objects.requireNonNull(ab);
                ab.setTitle(str);
                mainActivity.updateBadges(i);
                return;
            case 1:
                HomeAdapter homeAdapter2 = this.adapter;
                Fragment categoryFragment2 = new CountriesFragment();
                bundle = new Bundle();
                bundle.putBoolean("ishome", true);
                // Country sections always get ishome true and the section id, and take the
                // section's own title.
                bundle.putString("id", ((HomeSection) homeAdapter2.items.get(this.holder.getAbsoluteAdapterPosition())).id);
                categoryFragment2.setArguments(bundle);
                activity = (AppCompatActivity) homeAdapter2.context;
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                FragmentTransaction beginTransaction2 = supportFragmentManager2.beginTransaction();
                beginTransaction2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                beginTransaction2.hide(activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                beginTransaction2.add(R.id.fragment, categoryFragment2, homeAdapter2.context.getString(R.string.countries));
                beginTransaction2.addToBackStack(homeAdapter2.context.getString(R.string.countries));
                beginTransaction2.commit();
                mainActivity = (MainActivity) homeAdapter2.context;
                ab = mainActivity.getSupportActionBar();
                Objects.requireNonNull(ab);
                ab.setTitle(((HomeSection) homeAdapter2.items.get(this.holder.getAbsoluteAdapterPosition())).title);
                mainActivity.updateBadges(5);
                return;
            case 2:
                HomeAdapter homeAdapter3 = this.adapter;
                // Podcast sections open CollectionFragment under the podcasts tag, with ishome
                // true and the section id.
                Fragment categoryFragment3 = new CollectionFragment();
                bundle = new Bundle();
                bundle.putBoolean("ishome", true);
                bundle.putString("id", ((HomeSection) homeAdapter3.items.get(this.holder.getAbsoluteAdapterPosition())).id);
                categoryFragment3.setArguments(bundle);
                activity = (AppCompatActivity) homeAdapter3.context;
                FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                FragmentTransaction beginTransaction3 = supportFragmentManager3.beginTransaction();
                beginTransaction3.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                beginTransaction3.hide(activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                beginTransaction3.add(R.id.fragment, categoryFragment3, homeAdapter3.context.getString(R.string.podcasts));
                beginTransaction3.addToBackStack(homeAdapter3.context.getString(R.string.podcasts));
                beginTransaction3.commit();
                mainActivity = (MainActivity) homeAdapter3.context;
                ab = mainActivity.getSupportActionBar();
                Objects.requireNonNull(ab);
                ab.setTitle(((HomeSection) homeAdapter3.items.get(this.holder.getAbsoluteAdapterPosition())).title);
                mainActivity.updateBadges(5);
                return;
            default:
                HomeAdapter homeAdapter4 = this.adapter;
                Fragment categoryFragment4 = new HomeSectionFragment();
                bundle = new Bundle();
                // The generic screen gets only the id and no ishome flag, and is tagged with the
                // radio string.
                bundle.putString("id", ((HomeSection) homeAdapter4.items.get(this.holder.getAbsoluteAdapterPosition())).id);
                categoryFragment4.setArguments(bundle);
                activity = (AppCompatActivity) homeAdapter4.context;
                FragmentManager supportFragmentManager4 = activity.getSupportFragmentManager();
                FragmentTransaction beginTransaction4 = supportFragmentManager4.beginTransaction();
                beginTransaction4.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                beginTransaction4.hide(activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getBackStackEntryCount()));
                beginTransaction4.add(R.id.fragment, categoryFragment4, homeAdapter4.context.getString(R.string.radio));
                beginTransaction4.addToBackStack(homeAdapter4.context.getString(R.string.radio));
                beginTransaction4.commit();
                mainActivity = (MainActivity) homeAdapter4.context;
                ab = mainActivity.getSupportActionBar();
                Objects.requireNonNull(ab);
                // Here the title comes from the row's displayed text, not from the HomeSection.
                // The cast throws ClassCastException unless the holder is a RadioHolder, so any
                // other row given type 3 or above fails at this point.
                ab.setTitle(((RadioHolder) this.holder).title.getText().toString());
                mainActivity.updateBadges(5);
                return;
        }
    }
}
