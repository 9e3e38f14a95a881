/*
 * Binds RadioStation items into horizontal home rows, one TrendingRadioViewHolder per station.
 * Each bind sets the texts, the cover, the premium and trending marks, the play state read from
 * the shared player queue, and two click handlers. A row tap goes to ActionClickListener with kind
 * 3. The option button opens a sheet that showBottomSheet builds on demand; its actions go to
 * SecondarySheetClickListener kinds 0 to 3 and to ShareClickListener kind 2. session and user are
 * created once per adapter.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ActionClickListener;
import app.home.ShareClickListener;
import app.online.tanzania.radio1.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;

import config.AppConfig;
import helpers.AdConfigHelper;
import lantevik.landalia.activity.PlayerService;
import models.RadioStation;
import prefs.SharedPref;

import java.util.List;

/**
 * Horizontal rows of the home screen for trending (trending true, with the trending mark) and
 * latest stations. A tap goes through app.home.ActionClickListener to the HomeItemListener
 * (onItemClick for a premium station of a non-subscriber, which spends play credits,
 * onItemSelect otherwise); the option button opens the station sheet.
 */
public final class SecondaryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List items;
    /**
     * A boxed Boolean; it is tested with Boolean.TRUE.equals, so null counts as false.
     */
    public final Boolean trending;
    public final HomeItemListener listener;
    public final AdConfigHelper session;
    public final SharedPref user;

    public SecondaryListAdapter(Context context, List items, Boolean trending, HomeItemListener listener) {
        this.context = context;
        this.items = items;
        this.trending = trending;
        this.listener = listener;
        this.session = new AdConfigHelper(context);
        this.user = new SharedPref(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the trending layout; trending only toggles the mark, so both kinds of row
        // look the same.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_home_radio_trending, parent, false);
        return new TrendingRadioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TrendingRadioViewHolder holder = (TrendingRadioViewHolder) viewHolder;
        RadioStation station = (RadioStation) items.get(position);
        holder.name.setText(station.name);
        holder.category.setText(station.categoryName);
        // Boolean.TRUE.equals treats a null isPremium as not premium instead of failing on
        // unboxing.
        holder.premiumBadge.setVisibility(Boolean.TRUE.equals(station.isPremium) ? View.VISIBLE : View.GONE);
        holder.trendingIcon.setVisibility(Boolean.TRUE.equals(trending) ? View.VISIBLE : View.GONE);
        Picasso.get().load(station.imageUrl).resize(300, 300).placeholder(R.drawable.material_design_default).into(holder.cover);
        // Only the row of the station that is playing shows the moving equalizer.
        if (PlayerService.isServiceRunning() && !AppConfig.playlist.isEmpty()
                && AppConfig.playlist.get(AppConfig.playPos).id.equals(station.id) && Boolean.TRUE.equals(AppConfig.isPlayed)) {
            // Reached only when the service runs, playPos in the non-empty queue holds this
            // station's id and playback is on. The isEmpty test comes before get, so an empty
            // queue is never indexed.
            holder.equalizer.setVisibility(View.VISIBLE);
            holder.equalizer.animateBars();
            holder.playButton.setImageResource(R.drawable.ic_pause);
        } else {
            // Bars are stopped and the play icon restored on every other bind, because a recycled
            // holder may still show the playing state of its previous station.
            holder.equalizer.setVisibility(View.GONE);
            holder.equalizer.stopBars();
            holder.playButton.setImageResource(R.drawable.ic_play);
        }
        // The position is read when the button is tapped, so the sheet opens for the station this
        // holder shows now.
        holder.optionButton.setOnClickListener(v -> showBottomSheet(holder.getAbsoluteAdapterPosition()));
        // Unlike the option button, the row tap passes the position given at bind time.
        holder.container.setOnClickListener(new ActionClickListener(this, holder, position, 3));
    }

    /** Station sheet: report, share, favourite, rating and YouTube search. */
    public void showBottomSheet(int position) {
        // position must index items; getAbsoluteAdapterPosition returns -1 (NO_POSITION) for a
        // holder that is no longer bound, and get rejects -1.
        RadioStation station = (RadioStation) items.get(position);
        // Inflated without a parent because the dialog takes the view as its content.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_radio, null);
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        sheet.setContentView(view);
        ((TextView) view.findViewById(R.id.tv_sheet_text)).setText(station.name);
        ((TextView) view.findViewById(R.id.tv_sheet_list_cat)).setText(station.categoryName);
        ImageView cover = view.findViewById(R.id.iv_sheet_post);
        // The cover and favourite views are null-checked, so the sheet layout may omit them; the
        // text views and action rows are not checked, so they must exist.
        if (cover != null) {
            Picasso.get().load(station.imageUrl).centerCrop().resize(300, 300).placeholder(R.drawable.material_design_default).into(cover);
        }
        ImageView favIcon = view.findViewById(R.id.iv_turned);
        TextView favText = view.findViewById(R.id.tv_turned);
        if (favIcon != null && favText != null) {
            // A true isFavourite shows un_favourite with a filled heart; false or null shows
            // add_favourite with an outline heart.
            boolean favourite = Boolean.TRUE.equals(station.isFavourite);
            favText.setText(favourite ? R.string.un_favourite : R.string.add_favourite);
            favIcon.setImageResource(favourite ? R.drawable.ic_heart_fill : R.drawable.ic_heart_line);
        }
        ((LinearLayout) view.findViewById(R.id.ll_sheet_report)).setOnClickListener(new SecondarySheetClickListener(this, position, sheet, 0));
        ((LinearLayout) view.findViewById(R.id.ll_sheet_share)).setOnClickListener(new ShareClickListener(position, 2, this));
        ((LinearLayout) view.findViewById(R.id.ll_sheet_fav)).setOnClickListener(new SecondarySheetClickListener(this, position, sheet, 1));
        ((LinearLayout) view.findViewById(R.id.ll_sheet_rating)).setOnClickListener(new SecondarySheetClickListener(this, position, sheet, 2));
        ((LinearLayout) view.findViewById(R.id.ll_sheet_youtube)).setOnClickListener(new SecondarySheetClickListener(this, position, sheet, 3));
        // Each call builds and shows a new sheet, and this adapter keeps no reference to it; only
        // the click listeners receive it.
        sheet.show();
    }
}
