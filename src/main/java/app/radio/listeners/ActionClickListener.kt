/*
 * Dispatches a click to one of many hosts by the integer mode given at construction, casting the
 * untyped target and payload to the types that mode expects. Most modes swap an empty-state icon
 * for a progress spinner in the payload view, then post a task to run after 500 ms, handing it a
 * numeric code plus the host and the view. The other modes start playback through the player
 * service, toggle password visibility, or forward an adapter position to an item callback or a
 * bottom sheet. Because every cast is unchecked, the creator must pair each mode with matching
 * target and payload types, or onClick throws ClassCastException.
 */
package app.radio.listeners

import app.home.CategoryAdAdapter
import adapters.CategoryAdapter
import app.home.NativeAdAdapter
import app.home.PodcastsAdapter
import app.home.RadioListAdapter
import android.content.Intent
import android.os.Handler
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.online.tanzania.radio1.R
import com.ironsource.x6_2
import com.unity3d.services.ads.gmascar.managers.a_2
import config.AppConfig
import app.landalia.home.CollectionFragment
import fragments.FeaturedFragment
import fragments.GenreFragment
import app.landalia.home.HomeSectionFragment
import app.landalia.home.LatestFragment
import fragments.PlaylistFragment
import fragments.TopFragment
import app.home2.RadioViewHolder
import app.home2.SecondaryListAdapter
import app.home2.TrendingRadioViewHolder
import listeners.PlayerPagerAdapter
import home.DashboardFragment
import models.CategoryItem
import models.CountryItem
import models.PodcastItem
import models.RadioStation
import lantevik.landalia.activity.PlayerService
import lantevik.landalia.activity.RadioByActivity
import lantevik.landalia.activity.RecorderActivity
import lantevik.landalia.activity.SignInActivity
import app.dispatch2.TaskRunner
import tasks.DelayedTask
import utils.ToastHelper

/**
 * Click listener whose action is chosen by [mode]; [target] is the owner and
 * [payload] the clicked view or view holder.
 */
class ActionClickListener(val mode: Int, val target: Any, val payload: Any) : View.OnClickListener {
    /**
     * The clicked view v is never read; every branch works only from target and payload, so the
     * listener behaves the same whichever view it is attached to.
     */
    override fun onClick(v: View?) {
        // Modes 0 to 23 have their own branches; any other value, negatives included, falls to the
        // else branch, which expects a PlaylistFragment.
        when (mode) {
            0 -> {
                val mFragment = target as SearchFragment
                val mView = payload as View
                // The !! operators require the payload view to contain both iv_empty and pb_empty,
                // or the click throws NullPointerException. The icon is hidden and the spinner
                // shown at once, while the real work waits for the delayed task.
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // Handler() with no looper binds to the calling thread's looper, the UI thread for
                // a click, so TaskRunner runs there about 500 ms later. The Handler is not stored
                // anywhere, so the posted task cannot be removed through it.
                Handler().postDelayed(
                    TaskRunner(6, mFragment, mView),
                    500L
                )
            }

            1 -> {
                val mFragment = target as CategoriesFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // Same spinner-then-delay pattern as mode 0, but with code 7 for a
                // CategoriesFragment host.
                Handler().postDelayed(
                    TaskRunner(7, mFragment, mView),
                    500L
                )
            }

            2 -> {
                val mFragment = target as SearchCountriesFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // Same pattern with code 8 for a SearchCountriesFragment host.
                Handler().postDelayed(
                    TaskRunner(8, mFragment, mView),
                    500L
                )
            }

            3 -> {
                val mFragment = target as SearchPodcastsFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // Same pattern with code 9 for a SearchPodcastsFragment host.
                Handler().postDelayed(
                    TaskRunner(9, mFragment, mView),
                    500L
                )
            }

            4 -> {
                val mFragment = target as SearchRadioFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // Same pattern with code 10 for a SearchRadioFragment host.
                Handler().postDelayed(
                    TaskRunner(10, mFragment, mView),
                    500L
                )
            }

            5 -> {
                val mFragment = target as x6_2
                val position = payload as x6_2.b_2
                // The call is skipped when i is null, so the click then has no effect.
                if (mFragment.i != null) {
                    mFragment.i!!.a(position)
                }
            }

            6 -> {
                val view = payload as ImageView
                val mFragment = target as PlayerPagerAdapter
                // Playback is requested only when a network is available; otherwise a short
                // not-connected toast is shown and the view is left visible.
                if (mFragment.activity.networkApi.isNetworkAvailable()) {
                    try {
                        // The pager's current page goes into the shared AppConfig.playPos
                        // before the play intent is sent.
                        AppConfig.playPos = mFragment.activity.songPager.currentItem
                        // The service is addressed explicitly by class, and the action string
                        // tells it which command to perform.
                        val serviceIntent =
                            Intent(mFragment.activity, PlayerService::class.java)
                        serviceIntent.action = "action.ACTION_PLAY"
                        mFragment.activity.startService(serviceIntent)
                        // The view is hidden only when startService returned without throwing. On
                        // an exception, the catch prints the trace and the view stays visible.
                        view.visibility = View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ToastHelper.show(
                        mFragment.activity,
                        R.string.err_internet_not_connected,
                        mFragment.activity,
                        Toast.LENGTH_SHORT
                    )
                }
            }

            7 -> {
                val mFragment = target as RadioByActivity
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // Same spinner-then-delay pattern as the fragment modes, but the posted task is an
                // a_2 built with code 28 and the RadioByActivity.
                Handler().postDelayed(
                    a_2(28, mFragment, mView),
                    500L
                )
            }

            8 -> {
                val mFragment = target as RecorderActivity
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // Same pattern with an a_2 task and code 29 for the RecorderActivity.
                Handler().postDelayed(
                    a_2(29, mFragment, mView),
                    500L
                )
            }

            9 -> {
                val mFragment = target as SignInActivity
                // The flag is flipped first so that the icon and the transformation below both
                // read the new state. For example, false becomes true, which shows
                // ic_login_visibility and plain text.
                mFragment.passwordVisible = !mFragment.passwordVisible
                (payload as ImageView).setImageResource(
                    if (mFragment.passwordVisible) R.drawable.ic_login_visibility else R.drawable.ic_login_visibility_off
                )
                // HideReturnsTransformationMethod only hides carriage returns, so the password
                // characters become readable, while PasswordTransformationMethod masks them again.
                mFragment.passwordInput.transformationMethod =
                    if (mFragment.passwordVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            }

            10 -> {
                val adapter = target as CategoryAdapter
                val view = payload as RecyclerView.ViewHolder
                // The cast makes the click throw ClassCastException, and skips the callback, if
                // the entry is not a CategoryItem. A holder with no position (-1) makes the list
                // lookup throw before the callback runs.
                val categoryItem = adapter.items[view.absoluteAdapterPosition] as CategoryItem
                adapter.listener.onItemClick(view.absoluteAdapterPosition)
            }

            11 -> {
                val localAdapter = target as CategoryAdAdapter
                val view = payload as RecyclerView.ViewHolder
                // Same as mode 10, but it uses adapterPosition and requires the entry to be a
                // CountryItem.
                val typeItem = localAdapter.items[view.adapterPosition] as CountryItem
                localAdapter.listener.onItemClick(view.adapterPosition)
            }

            12 -> {
                val adapter = target as PodcastsAdapter
                val view = payload as RecyclerView.ViewHolder
                // The clicked row is looked up in items, but the callback receives its index in
                // itemList, matched by station id.
                val current = adapter.items[view.adapterPosition] as RadioStation
                var newPosition = 0
                // Linear scan that stops at the first id match. For example, with items [B, C] and
                // itemList [A, B, C], clicking C (position 1) finds its id at j = 2, so 2 is
                // reported. If no id matches, newPosition stays 0 and the first entry is reported.
                for (j in adapter.itemList.indices) {
                    if (current.id == (adapter.itemList[j] as RadioStation).id) {
                        newPosition = j
                        break
                    }
                }
                adapter.callback.onItemClick(newPosition, "")
            }

            13 -> {
                val localAdapter = target as NativeAdAdapter
                val view = payload as RecyclerView.ViewHolder
                // Same as mode 11, but the entry must be a PodcastItem.
                val typeItem = localAdapter.items[view.adapterPosition] as PodcastItem
                localAdapter.listener.onItemClick(view.adapterPosition)
            }

            14 -> {
                val view = payload as RecyclerView.ViewHolder
                val localAdapter = target as RadioListAdapter
                try {
                    // Any exception from showBottomSheet, including one caused by a stale or
                    // invalid position, is caught and printed, so the click then has no visible
                    // effect.
                    localAdapter.showBottomSheet(view.absoluteAdapterPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            15 -> {
                val view = payload as RadioViewHolder
                // The fully qualified name is needed because the imported RadioListAdapter is the
                // app.home class, while this branch targets the one in app.home2.
                val localAdapter = target as app.home2.RadioListAdapter
                try {
                    localAdapter.showBottomSheet(view.absoluteAdapterPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            16 -> {
                // Same guarded bottom-sheet call as modes 14 and 15, with a
                // TrendingRadioViewHolder and a SecondaryListAdapter.
                val view = payload as TrendingRadioViewHolder
                val localAdapter = target as SecondaryListAdapter
                try {
                    localAdapter.showBottomSheet(view.absoluteAdapterPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            17 -> {
                val mFragment = target as DashboardFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // Same spinner-then-delay pattern, but the posted task is a DelayedTask. Its code
                // 8 coincides with the TaskRunner code of mode 2, yet it goes to a different task
                // class.
                Handler().postDelayed(
                    DelayedTask(8, mFragment, mView),
                    500L
                )
            }

            18 -> {
                val mFragment = target as FeaturedFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // DelayedTask with code 11 for a FeaturedFragment host; modes 18 to 23 and else
                // use codes 11 to 17 in order.
                Handler().postDelayed(
                    DelayedTask(11, mFragment, mView),
                    500L
                )
            }

            19 -> {
                val mFragment = target as LatestFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // DelayedTask with code 12 for a LatestFragment host.
                Handler().postDelayed(
                    DelayedTask(12, mFragment, mView),
                    500L
                )
            }

            20 -> {
                val mFragment = target as TopFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // DelayedTask with code 13 for a TopFragment host.
                Handler().postDelayed(
                    DelayedTask(13, mFragment, mView),
                    500L
                )
            }

            21 -> {
                val mFragment = target as CollectionFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // DelayedTask with code 14 for a CollectionFragment host.
                Handler().postDelayed(
                    DelayedTask(14, mFragment, mView),
                    500L
                )
            }

            22 -> {
                val mFragment = target as GenreFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // DelayedTask with code 15 for a GenreFragment host.
                Handler().postDelayed(
                    DelayedTask(15, mFragment, mView),
                    500L
                )
            }

            23 -> {
                val mFragment = target as HomeSectionFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                // DelayedTask with code 16 for a HomeSectionFragment host.
                Handler().postDelayed(
                    DelayedTask(16, mFragment, mView),
                    500L
                )
            }

            else -> {
                // Reached for every mode outside 0 to 23, so a mistyped mode shows up here as a
                // ClassCastException unless the target really is a PlaylistFragment.
                val mFragment = target as PlaylistFragment
                val mView = payload as View
                mView.findViewById<View>(R.id.iv_empty)!!.visibility = View.GONE
                mView.findViewById<View>(R.id.pb_empty)!!.visibility = View.VISIBLE
                Handler().postDelayed(
                    DelayedTask(17, mFragment, mView),
                    500L
                )
            }

        }
    }
}
