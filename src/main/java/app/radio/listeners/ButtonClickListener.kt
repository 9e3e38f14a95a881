/*
 * Routes a click to one of many owners by the integer mode given at construction, casting the
 * untyped target to the type that mode expects. Several modes scroll a list back to its top,
 * finish or go back from an activity, or toggle a password field's masking. Others build and show
 * the premium dialog, reset a filter state, toggle a statically held player's playWhenReady, or
 * fill and show a popup menu from bound menu data. The clicked view is passed on only where a
 * callee takes it as an argument or anchor. A mode paired with the wrong target type makes onClick
 * throw ClassCastException.
 */
package app.radio.listeners

import app.home.RecorderViewHolder
import app.home.RadioListAdapter
import android.app.Activity
import android.app.Dialog
import android.support.v4.media.session.s_2
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.online.tanzania.radio1.R
import binding.BindingContext
import buttons.CloseListener
import com.adcolony.sdk.n3_2
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.w_2
import com.google.android.material.textfield.c_2
import com.google.android.material.textfield.j_2
import com.google.android.material.textfield.u_2
import com.google.android.play.core.assetpacks.o1_2
import com.wortise.ads.y2_2
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import dialogs.DialogUtil
import dialogs.DismissListener
import filters.FilterDialog
import filters.FilterState
import fragments.GenreFragment
import app.landalia.home.HomeSectionFragment
import fragments.PlaylistFragment
import fragments.TopFragment
import helpers.AdConfigHelper
import listdialogs.DialogHolder
import menuactions.MenuItemClickHandler
import menuitems.MenuItemModel
import menus.MenuHolder
import lantevik.landalia.activity.AboutUsActivity
import lantevik.landalia.activity.DriveModeActivity
import lantevik.landalia.activity.RadioByActivity
import lantevik.landalia.activity.RecorderActivity
import lantevik.landalia.activity.SettingDriveModeActivity
import popup.PopupHelper
import popup.PopupMenuModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Objects

/**
 * Click listener whose action on [target] is chosen by [mode].
 */
class ButtonClickListener(val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Modes 0 to 22 have their own branches; any other value falls to the else branch, which
        // expects a PlaylistFragment.
        when (mode) {
            0 -> {
                val mFragment = target as SearchRadioFragment
                // smoothScrollToPosition animates back to the first item instead of jumping there.
                mFragment.recyclerView.smoothScrollToPosition(0)
            }

            1 -> {
                val mNativeAd = target as MaxNativeAd
                MaxNativeAdView.b(mNativeAd, v)
            }

            2 -> {
                val mSlider = target as w_2
                mSlider.C.isEnabled = mSlider.g().r0()
                mSlider.A.toggle()
                // Any value other than 1, not only 0, becomes 1 here.
                mSlider.p = if ((mSlider.p == 1)) 0 else 1
                mSlider.k(mSlider.A)
                mSlider.j()
            }

            3 -> {
                val mDrop = target as c_2
                if (mDrop.i != null) {
                    mDrop.i!!.text?.clear()
                    mDrop.q()
                }
            }

            4 -> {
                val mDrop = target as j_2
                mDrop.u()
            }

            5 -> {
                val mEdit = target as u_2
                if (mEdit.f != null) {
                    // The cursor end is saved before the swap because replacing the transformation
                    // method resets the selection. It is restored afterwards only when
                    // non-negative, since selectionEnd is -1 when the text has no selection.
                    val selection = mEdit.f!!.selectionEnd
                    // A PasswordTransformationMethod means the text is masked, so clearing it
                    // reveals the text. Any other method, including none, is replaced by masking.
                    if (mEdit.f != null && mEdit.f!!.transformationMethod is PasswordTransformationMethod) {
                        mEdit.f!!.transformationMethod = null
                    } else {
                        mEdit.f!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selection >= 0) {
                        mEdit.f!!.setSelection(selection)
                    }
                    mEdit.q()
                }
            }

            6 -> {
                val mBanner = target as y2_2
                y2_2.c(mBanner, v)
            }

            7 -> {
                val mTest = target as IntegrationInspectorActivity
                IntegrationInspectorActivity.d(mTest, v)
            }

            8 -> {
                val mSheet = target as BottomSheetDialog
                mSheet.dismiss()
            }

            9 -> {
                val mMenu = target as AdConfigHelper
                // The helper's context must be an Activity, or this cast throws before any dialog
                // is built.
                val mActivity = mMenu.context as Activity
                // The previous shared dialog is only dereferenced, not dismissed, before a new one
                // replaces it in DialogUtil.dialog.
                if (DialogUtil.dialog != null) {
                    DialogUtil.dialog = null
                }
                DialogUtil.dialog = Dialog(mActivity)
                DialogUtil.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                DialogUtil.dialog!!.setContentView(R.layout.dialog_app_premium)
                // The close icon and the No button get different listeners: CloseListener with
                // mode 2, and DismissListener with the activity and mode 4.
                DialogUtil.dialog!!.findViewById<View>(R.id.iv_dialog_close)!!
                    .setOnClickListener(CloseListener(2))
                DialogUtil.dialog!!.findViewById<View>(R.id.tv_dialog_no)!!
                    .setOnClickListener(DismissListener(mActivity, 4))
                // The default window background is replaced with transparent, so only the layout's
                // own drawing is visible.
                Objects.requireNonNull(DialogUtil.dialog!!.window)!!
                    .setBackgroundDrawableResource(android.R.color.transparent)
                DialogUtil.dialog!!.window!!.attributes.windowAnimations =
                    R.style.dialogAnimation
                DialogUtil.dialog!!.show()
                // The size is set after show(), stretching the dialog to full width while its
                // height follows the content.
                val window = DialogUtil.dialog!!.window
                if (window != null) {
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            10 -> {
                val mActivity = target as AboutUsActivity
                mActivity.finish()
            }

            11 -> {
                // Only the target's type is checked; no further action is taken.
                target as DriveModeActivity
            }

            12 -> {
                val mFragment = target as RadioByActivity
                mFragment.recyclerView.smoothScrollToPosition(0)
            }

            13 -> {
                val mActivity = target as RecorderActivity
                mActivity.onBackPressed()
            }

            14 -> {
                val mActivity = target as SettingDriveModeActivity
                mActivity.finish()
            }

            15 -> {
                val mHolder = target as RadioListAdapter
                // Only a logged-out user is sent to login; for a logged-in user the click does
                // nothing.
                if (!mHolder.prefs.isLogged()) {
                    mHolder.apiClient.openLogin()
                }
            }

            16 -> {
                // The current flag is read first, so one click inverts it and sets the matching
                // icon: while playing, it pauses and shows play; while paused, it resumes and
                // shows pause.
                val isPlaying = o1_2.c.playWhenReady
                val mPlayer = target as RecorderViewHolder
                if (isPlaying) {
                    o1_2.c.playWhenReady = false
                    mPlayer.stopButton.setImageResource(R.drawable.ic_play)
                } else {
                    o1_2.c.playWhenReady = true
                    mPlayer.stopButton.setImageResource(R.drawable.ic_pause)
                }
            }

            17 -> {
                val mDialog = target as FilterDialog
                // The holder's state is replaced with a copy of the current one, built from fixed
                // values. Every click therefore sets those same fields, whatever they held before.
                mDialog.stateHolder.b(
                    FilterState.copyOf(
                        mDialog.stateHolder.g as FilterState,
                        true,
                        0,
                        0,
                        null,
                        null,
                        30
                    )
                )
            }

            18 -> {
                val mDialog = target as DialogHolder
                // The selection is moved to the first item after any header before showing, so the
                // list opens at its top.
                if (mDialog.dialog.listView != null) mDialog.dialog.listView!!.setSelectionAfterHeaderView()
                mDialog.dialog.show()
            }

            19 -> {
                val mMenu = target as MenuHolder
                // The popup is anchored to the clicked view with BOTTOM or LEFT gravity.
                val popupMenu = n3_2(v.context, v, Gravity.BOTTOM or Gravity.LEFT)
                val menu = mMenu.menuData as s_2?
                if (menu != null) {
                    val bindingContext = menu.c as BindingContext
                    val hostView = bindingContext.hostView
                    val menuBuilder = popupMenu.c as PopupMenuModel
                    for (entry in menu.d as List<*>) {
                        // The order index is taken from the builder's size before adding, so the
                        // first entry gets 0, the second 1, and so on. Each click handler keeps
                        // its own index.
                        val order = menuBuilder.items.size
                        val menuItem = entry as MenuItemModel
                        val resolver = bindingContext.resolver
                        // Each title is evaluated against the binding's resolver when the popup is
                        // built, so it reflects the values bound at that moment.
                        val title = menuItem.text.evaluate(resolver) as CharSequence?
                        val item = MenuItemClickHandler(
                            hostView,
                            menuItem,
                            resolver,
                            menu.f as androidx.appcompat.widget.w_2,
                            order
                        )
                        menuBuilder.addItem(0, 0, 0, title).clickHandler = item
                    }
                }
                val popup = popupMenu.f as PopupHelper
                // Showing is skipped while the popup is already open. An unanchored popup throws
                // IllegalStateException instead of being shown.
                if (!popup.isShowing()) {
                    if (popup.anchor == null) throw IllegalStateException(
                        "MenuPopupHelper cannot be used without an anchor"
                    )
                    popup.showPopup(0, 0, false, false)
                }
            }

            20 -> {
                val mFragment = target as TopFragment
                mFragment.recyclerView.smoothScrollToPosition(0)
            }

            21 -> {
                val mFragment = target as GenreFragment
                mFragment.recyclerView.smoothScrollToPosition(0)
            }

            22 -> {
                val mFragment = target as HomeSectionFragment
                // This fragment's list field is named recycler, unlike the recyclerView of the
                // other hosts.
                mFragment.recycler.smoothScrollToPosition(0)
            }

            else -> {
                // Reached for every mode outside 0 to 22, so the target must then be a
                // PlaylistFragment.
                val mFragment = target as PlaylistFragment
                mFragment.recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
