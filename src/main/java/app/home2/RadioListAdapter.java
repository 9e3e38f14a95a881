/*
 * Lists radio stations as rows and builds the options sheet for one station. onBindViewHolder
 * fills a RadioViewHolder and attaches an option-button listener and a row click listener.
 * showBottomSheet builds a BottomSheetDialog whose rows pass the position to
 * RadioSheetClickListener or ShareClickListener. Those listeners and RadioActionCallback read
 * context, items, session and user directly from this adapter, and they change stations in place
 * before redrawing single rows.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import views.BundleFactory;
import helpers.AdConfigHelper;
import app.holders.ConnectivityCallbackHolder;
import app.home.ItemClickListener;
import app.home.ShareClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import models.RadioStation;
import app.radio.listeners.ActionClickListener;
import prefs.SharedPref;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RadioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * This is the same list object the caller passed in. Its elements must be RadioStation for the
     * casts used across this package.
     */
    public final List items;
    /**
     * Used by the sheet actions to check the network, build API request bodies and open the login
     * screen.
     */
    public final AdConfigHelper session;
    public final ConnectivityCallbackHolder clickListener;
    /**
     * Supplies the login state and user id that a favourite request needs.
     */
    public final SharedPref user;

    public RadioListAdapter(Context context, ArrayList arrayList, ConnectivityCallbackHolder itemClickListener) {
        this.items = arrayList;
        this.context = context;
        this.clickListener = itemClickListener;
        this.session = new AdConfigHelper(context);
        this.user = new SharedPref(context);
    }

    /**
     * position must index items. The sheet is built anew on each call and shows the station's
     * state at the moment it is opened.
     */
    public final void showBottomSheet(int position) {
        Context context = this.context;
        // Inflated with a null root because the dialog, not a parent view, hosts this layout.
        View inflate = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.bottom_sheet_radio, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(inflate);
        TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.tv_sheet_text);
        TextView textView2 = (TextView) bottomSheetDialog.findViewById(R.id.tv_sheet_list_cat);
        RoundedImageView imageView = (RoundedImageView) bottomSheetDialog.findViewById(R.id.iv_sheet_post);
        LinearLayout linearLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_sheet_report);
        LinearLayout linearLayout2 = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_sheet_share);
        LinearLayout linearLayout3 = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_sheet_fav);
        LinearLayout linearLayout4 = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_sheet_rating);
        LinearLayout linearLayout5 = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_sheet_youtube);
        ImageView imageView2 = (ImageView) bottomSheetDialog.findViewById(R.id.iv_turned);
        TextView textView3 = (TextView) bottomSheetDialog.findViewById(R.id.tv_turned);
        // Boolean.TRUE.equals treats a null isFavourite as not favourite, so such a station shows
        // the add text and the outline heart.
        if (imageView2 != null && textView3 != null) {
            if(Boolean.TRUE.equals(((RadioStation) this.items.get(position)).isFavourite)) {
                textView3.setText(context.getResources().getString(R.string.un_favourite));
                imageView2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart_fill, null));
            } else {
                textView3.setText(context.getResources().getString(R.string.add_favourite));
                imageView2.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart_line, null));
            }
        }
        // Picasso accepts centerCrop only together with the resize that follows. Together they
        // fill the 300 by 300 box by cropping non-square images rather than stretching them.
        if (imageView != null) {
            RequestCreator friendly_request = Picasso.get().load(((RadioStation) this.items.get(position)).imageUrl);
            friendly_request.centerCrop();
            friendly_request.resize(300, 300);
            friendly_request.placeholder(R.drawable.material_design_default);
            friendly_request.into(imageView, null);
        }
        // Each requireNonNull throws NullPointerException if bottom_sheet_radio lacks that view,
        // and it does so before the dialog is shown.
        Objects.requireNonNull(textView2);
        textView2.setText(((RadioStation) this.items.get(position)).categoryName);
        Objects.requireNonNull(textView);
        textView.setText(((RadioStation) this.items.get(position)).name);
        Objects.requireNonNull(linearLayout);
        // Codes 0 to 3 select the branch in RadioSheetClickListener.onClick. The share row instead
        // uses ShareClickListener with its own arguments.
        linearLayout.setOnClickListener(new RadioSheetClickListener(this, position, bottomSheetDialog, 0));
        Objects.requireNonNull(linearLayout2);
        linearLayout2.setOnClickListener(new ShareClickListener(position, 1, this));
        Objects.requireNonNull(linearLayout3);
        linearLayout3.setOnClickListener(new RadioSheetClickListener(this, position, bottomSheetDialog, 1));
        Objects.requireNonNull(linearLayout4);
        linearLayout4.setOnClickListener(new RadioSheetClickListener(this, position, bottomSheetDialog, 2));
        Objects.requireNonNull(linearLayout5);
        linearLayout5.setOnClickListener(new RadioSheetClickListener(this, position, bottomSheetDialog, 3));
        bottomSheetDialog.show();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions, so an id follows the slot rather than the station.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RadioViewHolder holder = (RadioViewHolder) viewHolder;
        holder.name.setText(((RadioStation) this.items.get(position)).name);
        String category = ((RadioStation) this.items.get(position)).categoryName;
        holder.category.setText(category);
        // Only an explicit TRUE shows the badge. False or null sets GONE, so the badge takes no
        // space.
        int isPremium = (Boolean.TRUE.equals(((RadioStation) this.items.get(position)).isPremium)) ? View.VISIBLE : View.GONE;
        holder.premiumBadge.setVisibility(isPremium);
        RequestCreator request = Picasso.get().load(((RadioStation) this.items.get(position)).imageUrl);
        request.resize(300, 300);
        request.placeholder(R.drawable.material_design_default);
        request.into(holder.cover, null);
        // Listeners are made again on every bind because holders are recycled. The row listener
        // captures this position, so it only stays correct until the list shifts and the row is
        // bound again.
        holder.optionButton.setOnClickListener(new ActionClickListener(15, this, holder));
        holder.container.setOnClickListener(new ItemClickListener(this, holder, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Every row uses the same layout, so viewType is ignored.
        View inflate = BundleFactory.inflate(parent, R.layout.layout_home_radio, parent, false);
        return new RadioViewHolder(inflate);
    }
}
