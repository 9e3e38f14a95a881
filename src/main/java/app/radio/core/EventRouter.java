/*
 * Routes callbacks from many listener interfaces through one object that stores a target and an
 * integer kind. Each callback casts the target to the type it needs, and several switch on kind to
 * pick a branch and target type. Home-list clicks start playback or open browse screens; reward
 * results add and save credit before playing an item; palette results tint views; menu clicks open
 * station pages; sign-in completion registers the user. In invoke the target is a payload pushed
 * into a listener or consumer. A kind and target that don't match the callback fail with
 * ClassCastException.
 */
package app.radio.core;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import app.online.tanzania.radio1.R;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import java.io.IOException;
import java.util.List;

import lantevik.landalia.activity.DialogActivity;
import lantevik.landalia.activity.DriveModeActivity;
import lantevik.landalia.activity.ForgotPasswordActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.NSoftsPlayerActivity;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.WebActivity;

import q8.b1_2;
import q8.p1;
import q8.u1_2;

// Shared callback object; "kind" selects which callback body runs for the wrapped target.
public final class EventRouter implements sd.a_2, do_.e_2, na.h_2, ac.t_2, util.ServiceFactoryContract, lr.b_2, Palette.PaletteAsyncListener, PopupMenu.OnMenuItemClickListener, app.callback.RewardCallback, OnCompleteListener, interfaces.RadioByCallback {

    /**
     * Selects the branch in callbacks that switch on it; callbacks without a switch ignore it.
     */
    public final int kind;
    /**
     * Object the callback acts on or, in invoke, the payload delivered; its runtime type must
     * match the cast in the branch chosen by kind.
     */
    public final Object target;

    public EventRouter(Object target, int kind) { this.kind = kind; this.target = target; }

    /**
     * No-argument form fixes kind at 1 and targets the shared mr.b_2.d instance.
     */
    public EventRouter() {
        this.kind = 1;
        mr.b_2 instance = mr.b_2.d;
        this.target = instance;
    }

    /**
     * eventTime is not stored; only kind and target are kept.
     */
    public EventRouter(r8.a_2 eventTime, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores the display's frame period in nanoseconds in helper.k and 80% of it in helper.l. At
     * 60 Hz: 1e9 / 60 = 16,666,666.67, which the long cast truncates to 16,666,666, and l =
     * 16,666,666 * 80 / 100 = 13,333,332.
     */
    public final void updateFrameRate(Display display) {
        oa.p helper = (oa.p) this.target;
        // Throws NullPointerException at once when target is null, before any field is written.
        helper.getClass();
        if (display != null) {
            helper.k = (long) (1e9 / (double) display.getRefreshRate());
            helper.l = (helper.k * 80L) / 100L;
        } else {
            na.a_2.I(
                "VideoFrameReleaseHelper",
                "Unable to query display refresh rate"
            );
            // Without a display, both values take the same sentinel, Long.MIN_VALUE + 1, instead
            // of a period.
            helper.k = -9223372036854775807L;
            helper.l = -9223372036854775807L;
        }
    }

    /**
     * Matches the clicked label against localized string resources. Radio starts PlayerService
     * with ACTION_PLAY; categories and countries open RadioByActivity with type, id and name
     * extras; podcasts open PodcastsByActivity with id and name only; any other label does
     * nothing. Kind 24 targets HomeSectionAdapter, every other kind HomeAdapter.
     */
    @Override
    public final void onItemClick(int itemIndex, String labelString) {
        switch (this.kind) {
            case 24: {
                // The section index comes from adapter.pendingType and itemIndex picks within that
                // section's list. For example, pendingType 2 and itemIndex 3 read the fourth
                // category of the third section. An index past either list's end throws
                // IndexOutOfBoundsException.
                app.home.HomeSectionAdapter adapter = (app.home.HomeSectionAdapter) this.target;
                Context ctx = adapter.context;
                if (labelString.equals(ctx.getString(R.string.radio))) {
                    // The radio entry ignores itemIndex and only sends the play action to the
                    // service.
                    Intent i = new Intent(ctx, PlayerService.class);
                    i.setAction("action.ACTION_PLAY");
                    ctx.startService(i);
                } else if (labelString.equals(ctx.getString(R.string.categories))) {
                    Intent i = new Intent(ctx, RadioByActivity.class);
                    i.putExtra("type", ctx.getString(R.string.categories));
                    List sections = adapter.items;
                    i.putExtra("id", ((models.CategoryItem)((model.HomeSection)sections.get(adapter.pendingType)).categories.get(itemIndex)).id);
                    i.putExtra("name", ((models.CategoryItem)((model.HomeSection)sections.get(adapter.pendingType)).categories.get(itemIndex)).name);
                    ctx.startActivity(i);
                } else if (labelString.equals(ctx.getString(R.string.countries))) {
                    Intent i = new Intent(ctx, RadioByActivity.class);
                    i.putExtra("type", ctx.getString(R.string.countries));
                    List sections = adapter.items;
                    i.putExtra("id", ((models.CountryItem)((model.HomeSection)sections.get(adapter.pendingType)).countries.get(itemIndex)).id);
                    i.putExtra("name", ((models.CountryItem)((model.HomeSection)sections.get(adapter.pendingType)).countries.get(itemIndex)).name);
                    ctx.startActivity(i);
                } else if (labelString.equals(ctx.getString(R.string.podcasts))) {
                    Intent i = new Intent(ctx, PodcastsByActivity.class);
                    List sections = adapter.items;
                    i.putExtra("id", ((models.PodcastItem)((model.HomeSection)sections.get(adapter.pendingType)).podcasts.get(itemIndex)).id);
                    i.putExtra("name", ((models.PodcastItem)((model.HomeSection)sections.get(adapter.pendingType)).podcasts.get(itemIndex)).name);
                    ctx.startActivity(i);
                }
                break;
            }
            default: {
                // Same dispatch as kind 24, but the section index is adapter.pageIndex.
                app.home2.HomeAdapter adapter = (app.home2.HomeAdapter) this.target;
                Context ctx = adapter.context;
                if (labelString.equals(ctx.getString(R.string.radio))) {
                    Intent i = new Intent(ctx, PlayerService.class);
                    i.setAction("action.ACTION_PLAY");
                    ctx.startService(i);
                } else if (labelString.equals(ctx.getString(R.string.categories))) {
                    Intent i = new Intent(ctx, RadioByActivity.class);
                    i.putExtra("type", ctx.getString(R.string.categories));
                    List sections = adapter.items;
                    i.putExtra("id", ((models.CategoryItem)((model.HomeSection)sections.get(adapter.pageIndex)).categories.get(itemIndex)).id);
                    i.putExtra("name", ((models.CategoryItem)((model.HomeSection)sections.get(adapter.pageIndex)).categories.get(itemIndex)).name);
                    ctx.startActivity(i);
                } else if (labelString.equals(ctx.getString(R.string.countries))) {
                    Intent i = new Intent(ctx, RadioByActivity.class);
                    i.putExtra("type", ctx.getString(R.string.countries));
                    List sections = adapter.items;
                    i.putExtra("id", ((models.CountryItem)((model.HomeSection)sections.get(adapter.pageIndex)).countries.get(itemIndex)).id);
                    i.putExtra("name", ((models.CountryItem)((model.HomeSection)sections.get(adapter.pageIndex)).countries.get(itemIndex)).name);
                    ctx.startActivity(i);
                } else if (labelString.equals(ctx.getString(R.string.podcasts))) {
                    Intent i = new Intent(ctx, PodcastsByActivity.class);
                    List sections = adapter.items;
                    i.putExtra("id", ((models.PodcastItem)((model.HomeSection)sections.get(adapter.pageIndex)).podcasts.get(itemIndex)).id);
                    i.putExtra("name", ((models.PodcastItem)((model.HomeSection)sections.get(adapter.pageIndex)).podcasts.get(itemIndex)).name);
                    ctx.startActivity(i);
                }
                break;
            }
        }
    }

    /**
     * Handles a reward outcome for one of four screens chosen by kind: 22 RadioByActivity, 27
     * LatestFragment, 28 CreditsFragment and any other RadioPagerFragment, each reached through
     * its holder's target field. On success the credit is added and saved before the item at
     * position plays, so the toast shows the new total. Otherwise only a failure toast appears.
     */
    @Override
    public final void onRewardResult(int position, boolean isChecked) {
        switch (this.kind) {
            case 22: {
                RadioByActivity activity = (RadioByActivity) ((dispatch.TypedDelegate) this.target).target;
                if (isChecked) {
                    // Adds the configured reward amount; saveCredit follows so the increase is
                    // persisted before playback starts.
                    activity.prefsManager.addCredit(config.AppConfig.rewardCredit);
                    activity.prefsManager.saveCredit();
                    int initMarker = RadioByActivity.ZERO;
                    activity.playPosition(position);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(
                        activity,
                        "Your Total Credit (" + activity.prefsManager.getCredit() + ")",
                        0
                    ).show();
                } else {
                    Toast.makeText(activity, "Display Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 27: {
                app.landalia.home.LatestFragment activity = (app.landalia.home.LatestFragment) ((holders.FragmentHolder) this.target).target;
                if (isChecked) {
                    activity.preferences.addCredit(config.AppConfig.rewardCredit);
                    activity.preferences.saveCredit();
                    activity.playRadio(position);
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the result arrives.
                    Toast.makeText(
                        activity.requireActivity(),
                        "Your Total Credit (" + activity.preferences.getCredit() + ")",
                        0
                    ).show();
                } else {
                    Toast.makeText(
                        activity.requireActivity(),
                        "Display Failed",
                        0
                    ).show();
                }
                break;
            }
            case 28: {
                app.landalia.home.CreditsFragment activity = (app.landalia.home.CreditsFragment) ((app.net.TaggedHolder) this.target).target;
                if (isChecked) {
                    activity.wallet.addCredit(config.AppConfig.rewardCredit);
                    activity.wallet.saveCredit();
                    activity.openItem(position);
                    Toast.makeText(
                        activity.requireActivity(),
                        "Your Total Credit (" + activity.wallet.getCredit() + ")",
                        0
                    ).show();
                } else {
                    Toast.makeText(
                        activity.requireActivity(),
                        "Display Failed",
                        0
                    ).show();
                }
                break;
            }
            default: {
                app.radio.home.RadioPagerFragment activity = (app.radio.home.RadioPagerFragment) ((holders.FragmentHolder) this.target).target;
                if (isChecked) {
                    activity.creditHelper.addCredit(config.AppConfig.rewardCredit);
                    activity.creditHelper.saveCredit();
                    app.radio.home.RadioPagerFragment.playPosition(activity, position);
                    Toast.makeText(
                        activity.requireActivity(),
                        "Your Total Credit (" + activity.creditHelper.getCredit() + ")",
                        0
                    ).show();
                } else {
                    Toast.makeText(
                        activity.requireActivity(),
                        "Display Failed",
                        0
                    ).show();
                }
                break;
            }
        }
    }

    /**
     * Tints views with the palette's MUTED swatch; a null palette or a missing muted swatch leaves
     * everything unchanged. Kind 17 colours two views of the drive-mode activity, kind 20 the
     * player's title and artist, and any other kind the RelativeLayout target itself.
     */
    @Override
    public final void onGenerated(Palette palette) {
        switch (this.kind) {
            default: {
                if (palette != null) {
                    Target key = Target.MUTED;
                    Palette.Swatch swatch = palette.getSwatchForTarget(key);
                    if (swatch != null) {
                        int swatchColor = swatch.getRgb();
                        RelativeLayout layout = (RelativeLayout) this.target;
                        layout.setBackgroundTintList(ColorStateList.valueOf(swatchColor));
                    }
                }
                break;
            }
            case 17: {
                AppCompatActivity activity = ((listeners.DriveModeImageCallback) this.target).activity;
                if (palette != null) {
                    Target key = Target.MUTED;
                    Palette.Swatch swatch = palette.getSwatchForTarget(key);
                    if (swatch != null) {
                        // findViewById returns null when an id is absent from the layout, and the
                        // resulting exception is caught and logged here instead of escaping the
                        // palette callback.
                        try {
                            int swatchColor = swatch.getRgb();
                            View view1 = activity.findViewById(R.id.view_1);
                            View view2 = activity.findViewById(R.id.view_2);
                            ColorStateList colorState =
                                ColorStateList.valueOf(swatchColor);
                            view1.setBackgroundTintList(colorState);
                            view2.setBackgroundTintList(colorState);
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }
                }
                break;
            }
            case 20: {
                NSoftsPlayerActivity playerActivity = (NSoftsPlayerActivity) ((listeners.LayoutBlurCallback) this.target).layout;
                if (palette != null) {
                    Target key = Target.MUTED;
                    Palette.Swatch swatch = palette.getSwatchForTarget(key);
                    if (swatch != null) {
                        try {
                            int swatchColor = swatch.getRgb();
                            ColorStateList colorState =
                                ColorStateList.valueOf(swatchColor);
                            playerActivity.musicTitle.setBackgroundTintList(colorState);
                            playerActivity.musicArtist.setBackgroundTintList(colorState);
                            // Both labels switch to white text in the same step as the tint; if
                            // any call throws, the remaining ones are skipped.
                            playerActivity.musicTitle.setTextColor(
                                ContextCompat.getColor(
                                    playerActivity,
                                    android.R.color.white
                                )
                            );
                            playerActivity.musicArtist.setTextColor(
                                ContextCompat.getColor(
                                    playerActivity,
                                    android.R.color.white
                                )
                            );
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Publishes the real listener into the DelegatingListener target. From then on its a and c
     * calls forward, and its g calls resolve directly instead of returning a DeferredSet.
     */
    @Override
    public final void e(sd.b_2 provider) {
        DelegatingListener holder = (DelegatingListener) this.target;
        holder.getClass();
        // delegate is volatile, so threads calling DelegatingListener afterwards see the value
        // provider.get() returned.
        holder.delegate = provider.get();
    }

    /**
     * Reads field A of the q8.h0_2 target on each call, not a value captured at construction.
     */
    @Override
    public final Object get() {
        return ((q8.h0_2) this.target).A;
    }

    /**
     * Delivers the stored payload to the given listener. Kinds 5 to 9 call the matching u1_2
     * method, while 11, 12 and the default write into an r8.j_2 consumer. Kind 13, produced by the
     * load-error constructor, lands in the default branch, whose v9.p cast matches the loadData
     * target that constructor stores.
     */
    @Override
    public final void invoke(Object target) {
        switch (this.kind) {
            case 5: {
                ((u1_2) target).onMediaMetadataChanged((b1_2) this.target);
                break;
            }
            case 6: {
                ((u1_2) target).onAudioAttributesChanged((s8.d_2) this.target);
                break;
            }
            case 7: {
                ((u1_2) target).onCues((aa.d_2) this.target);
                break;
            }
            // The metadata sent is field b.O of the q8.y_2 target, read at delivery time.
            case 8: {
                ((u1_2) target).onMediaMetadataChanged(((q8.y_2) this.target).b.O);
                break;
            }
            case 9: {
                ((u1_2) target).onMetadata((Metadata) this.target);
                break;
            }
            case 11: {
                r8.j_2 consumer = (r8.j_2) ((r8.b_2) target);
                consumer.n = (p1) this.target;
                break;
            }
            case 12: {
                r8.j_2 consumer = (r8.j_2) ((r8.b_2) target);
                u8.d_2 counters = (u8.d_2) this.target;
                // Counters accumulate: with consumer.x at 3 and counters.g at 2, x becomes 5, and
                // y grows by counters.e the same way. Repeated deliveries keep adding.
                consumer.x = consumer.x + counters.g;
                consumer.y = consumer.y + counters.e;
                break;
            }
            default: {
                r8.j_2 consumer = (r8.j_2) ((r8.b_2) target);
                consumer.getClass();
                // Overwrites consumer.v with the payload's field a.
                consumer.v = ((v9.p) this.target).a;
                break;
            }
        }
    }

    /**
     * Only casts the wrapper's target to SessionTracker and null-checks it; a wrong type throws
     * ClassCastException, and no state changes.
     */
    @Override
    public final void l(no.i_2 eventInfo) {
        app.dispatch4.DispatchWrapper wrapper = (app.dispatch4.DispatchWrapper) this.target;
        SessionTracker session = (SessionTracker) wrapper.getTarget();
        session.getClass();
    }

    /**
     * Load-error form keeps only loadData, as target, with kind 13; event time, load info, error
     * and canceled flag are dropped.
     */
    public EventRouter(r8.a_2 eventTime, v9.k_2 loadInfo, v9.p loadData, IOException error, boolean canceled) {
        this.kind = 13;
        this.target = loadData;
    }

    /**
     * Kind 15 returns from DialogActivity to MainActivity; any other kind clears the email field
     * of the ForgotPasswordActivity held by a TypedDelegate.
     */
    @Override
    public final void onCancel() {
        int kind0 = this.kind;
        Object target0 = this.target;
        switch (kind0) {
            default: {
                app.radio.bridge.TypedDelegate delegate =
                    (app.radio.bridge.TypedDelegate) target0;
                ((ForgotPasswordActivity) delegate.target).editEmail.setText("");
                break;
            }
            case 15: {
                int initMarker = DialogActivity.initMarker;
                DialogActivity activity = (DialogActivity) target0;
                activity.getClass();
                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP removes activities above an existing MainActivity in the task, and
                // finish then closes the dialog activity itself.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
        }
    }

    /**
     * Continues a sign-in task. Success with a current user registers that user when the network
     * is available, otherwise it shows the no-internet message. A failed task or a missing user
     * shows the sign-in failure message.
     */
    @Override
    public final void onComplete(Task task) {
        int initMarker = SignInActivity.defaultIndex;
        SignInActivity activity = (SignInActivity) this.target;
        activity.getClass();
        if (task.isSuccessful()) {
            FirebaseUser currentUser = activity.auth.getCurrentUser();
            if (currentUser != null) {
                String displayName = currentUser.getDisplayName();
                String email = currentUser.getEmail();
                String userId = currentUser.getUid();
                if (activity.loginHelper.isNetworkAvailable()) {
                    // The user_register request carries the display name, email and uid in fixed
                    // positional slots plus the provider label Google; SignInCallback receives the
                    // activity, the uid and false.
                    app.home3.LoginTask fileUploadTask = new app.home3.LoginTask(
                        new auth.SignInCallback(activity, userId, false),
                        activity.loginHelper.getAPIRequest(
                            "user_register",
                            0,
                            "",
                            "",
                            "",
                            "",
                            "",
                            displayName,
                            email,
                            "",
                            "",
                            "",
                            userId,
                            "Google",
                            null
                        )
                    );
                    // Runs with an empty argument array, since the request was already bound in
                    // the constructor.
                    fileUploadTask.execute(new String[0]);
                } else {
                    String msg = activity.getString(R.string.err_internet_not_connected);
                    dialogs.DialogUtil.showMessage(activity, msg);
                }
            } else {
                dialogs.DialogUtil.showMessage(activity, "Failed to Sign IN");
            }
        } else {
            dialogs.DialogUtil.showMessage(activity, "Failed to Sign IN");
        }
    }

    /**
     * Handles the player's popup menu. Description opens a web page for the current station,
     * go-to-category opens RadioByActivity for its category, and drive mode opens
     * DriveModeActivity. Any other item id returns true without acting. If the playlist is empty
     * for one of these three items, control falls through to the no-station toast. Every path
     * returns true, marking the click consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int initMarker = NSoftsPlayerActivity.DEFAULT_FLAG;
        NSoftsPlayerActivity activity = (NSoftsPlayerActivity) this.target;
        activity.getClass();
        int itemId = menuItem.getItemId();
        int popupOk = R.id.popup_description;
        if (itemId == popupOk) {
            List stations = config.AppConfig.playlist;
            if (!stations.isEmpty()) {
                // The pager position doubles as the playlist index, so page 4 reads the fifth
                // station; a position past the list's end throws IndexOutOfBoundsException.
                int pageIndex = activity.songPager.getCurrentItem();
                models.RadioStation station = (models.RadioStation) stations.get(pageIndex);
                String id = station.id;
                String title = station.name;
                Intent intent = new Intent(activity, WebActivity.class);
                // The station id is appended as the radio_id query value.
                String desc = "https://radio-panel.example/radio4/tanzania/radio_description.php?radio_id=" + id;
                intent.putExtra("web_url", desc);
                intent.putExtra("page_title", title);
                ContextCompat.startActivity(activity, intent, null);
                return true;
            }
        } else {
            int popupOk2 = R.id.popup_go_to_category;
            if (itemId == popupOk2) {
                List stations = config.AppConfig.playlist;
                if (!stations.isEmpty()) {
                    int pageIndex = activity.songPager.getCurrentItem();
                    models.RadioStation station = (models.RadioStation) stations.get(pageIndex);
                    String category = station.catId;
                    String catName = station.categoryName;
                    Intent intent = new Intent(activity, RadioByActivity.class);
                    intent.putExtra("type", activity.getString(R.string.categories));
                    intent.putExtra("id", category);
                    intent.putExtra("name", catName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    return true;
                }
            } else {
                int popupOk3 = R.id.popup_drive_mode;
                if (itemId == popupOk3) {
                    List stations = config.AppConfig.playlist;
                    if (!stations.isEmpty()) {
                        Intent intent =
                            new Intent(activity, DriveModeActivity.class);
                        activity.startActivity(intent);
                        return true;
                    }
                } else {
                    return true;
                }
            }
        }
        // Reached only when one of the three known items was chosen while the playlist is empty.
        utils.ToastHelper.show(
            activity,
            R.string.error_no_radio_selected,
            activity,
            0
        );
        return true;
    }
}
