/*
 * Adapter that lists radio stations in a RecyclerView. A null entry in items becomes a progress
 * row, and every other entry becomes a vertical station row. Binding a station row fills its text,
 * compact view count, optional rank number, artwork and rating, and highlights the row when it
 * matches the playing radio item in AppConfig.playlist. Rows at every AppConfig.nativeAdPos-th
 * position, except the last row, can also host a native ad. Ads come from the network named in
 * AppConfig.adNetwork, either from pools filled through addAdmobAd and addStartAppAds or loaded on
 * the spot. Row, like and bottom-sheet clicks go to listener objects that receive this adapter and
 * the row's position.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.wortise.ads.natives.GoogleNativeAd;

import androidx.core.content.ContextCompat;
import adapters.RadioClickListener;
import config.AppConfig;
import filter.ItemFilter;
import helpers.AdConfigHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import models.RadioStation;
import app.util2.ResourceHolder;
import app.radio.listeners.ActionClickListener;
import app.radio.listeners.ButtonClickListener;
import okhttp3.RequestBody;
import prefs.SharedPref;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.tasks.FavouriteTask;
import utils.ToastHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import lantevik.landalia.activity.PlayerService;

public final class RadioListAdapter extends RecyclerView.Adapter {

    /**
     * Holds the same list object as items after construction; items is public and not final, so it
     * can be replaced while this keeps the initial list.
     */
    public final List originalItems;
    public final Context context;
    public final RadioClickListener listener;
    public final SharedPref prefs;
    public final AdConfigHelper apiClient;
    /**
     * May hold null entries, which getItemViewType maps to progress rows.
     */
    public List items;
    /**
     * Set by either add method; until then onBindViewHolder inserts no native ads.
     */
    public Boolean adsLoaded = false;
    public Boolean showNumbers = false;
    public ItemFilter adManager;
    /**
     * Shared pool for both the "admob" and "meta" networks; each ad slot takes a random entry.
     */
    public final ArrayList admobAds = new ArrayList<>();
    /**
     * Pool for the "startapp" network, also sampled at random per ad slot.
     */
    public final ArrayList startAppAds = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    public RadioListAdapter(Context context, boolean showNumbers, ArrayList items, RadioClickListener listener) {
        super();
        this.items = items;
        this.originalItems = items;
        this.context = context;
        this.listener = listener;
        this.showNumbers = showNumbers;
        this.apiClient = new AdConfigHelper(context);
        this.prefs = new SharedPref(context);
    }

    public void addAdmobAd(NativeAd nativeAd) {
        admobAds.add(nativeAd);
        adsLoaded = true;
    }

    /**
     * Setting adsLoaded here also enables ad slots for other networks, even if admobAds is still
     * empty.
     */
    public void addStartAppAds(ArrayList ads) {
        startAppAds.addAll(ads);
        adsLoaded = true;
    }

    @Override
    public int getItemViewType(int position) {
        // Each non-null row uses its own position as its view type, so a holder is only recycled
        // for the same position; null rows share type -1.
        return items.get(position) != null ? position : -1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only -1 is treated specially; every other view type gets a station row.
        if (viewType == -1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
            ProgressItemHolder progressHolder = new ProgressItemHolder(v);
            ProgressBar progressBar = v.findViewById(R.id.progressBar);
            return progressHolder;
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_radio_vertical, parent, false);
            return new VerticalRadioHolder(v);
        }
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderView, int position) {

        // Progress holders need no binding, so only station rows are filled.
        if (holderView instanceof VerticalRadioHolder) {
            VerticalRadioHolder holder = (VerticalRadioHolder) holderView;

            holder.titleView.setText(((RadioStation) items.get(position)).name);

            String country = ((RadioStation) items.get(position)).categoryName;
            holder.categoryView.setText(country);

            Boolean isFavourite = ((RadioStation) items.get(position)).isFavourite;
            holder.likeButton.setLiked(isFavourite);

            String post_view_text;
            // A null view count shows "0"; otherwise the number is shortened with a suffix.
            Number num = ((RadioStation) items.get(position)).views;
            if (num != null) {
                char[] c = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
                long numValue = num.longValue();
                // The value of exp picks the suffix: 1,500,000 gives exp 6 and k 2, which prints
                // "1.5M", while 999 gives exp 2 and takes the grouped branch, printing "999".
                int exp = (int) Math.floor(Math.log10(numValue));
                int k = exp / 3;
                // For 0, log10 is negative infinity and the int cast yields Integer.MIN_VALUE, so
                // it falls to the else branch and prints "0"; k < c.length limits the suffix to E.
                if (exp >= 3 && k < c.length) {
                    post_view_text = new DecimalFormat("#0.0").format(numValue / Math.pow(10, k * 3)) + c[k];
                } else {
                    post_view_text = new DecimalFormat("#,##0").format(numValue);
                }
            } else {
                post_view_text = String.valueOf(0);
            }
            holder.viewsText.setText(post_view_text);

            final Boolean is_verify = ((RadioStation) items.get(position)).verified;
            // 8 is the value of View.GONE, so unverified stations hide the badge.
            int visible = 8;
            if (Boolean.TRUE.equals(is_verify)) {
                visible = View.VISIBLE;
            }
            holder.verifiedView.setVisibility(visible);

            // Positions 0 through 8 get a leading zero ("01" to "09"); position 9 and later print
            // plainly, so position 9 shows "10".
            if (showNumbers) {
                holder.numberText.setVisibility(View.VISIBLE);
                if (position == 0) {
                    holder.numberText.setText("0" + String.valueOf(position + 1));
                } else if (position == 1) {
                    holder.numberText.setText("0" + String.valueOf(position + 1));
                } else if (position == 2) {
                    holder.numberText.setText("0" + String.valueOf(position + 1));
                } else if (position == 3) {
                    holder.numberText.setText("0" + String.valueOf(position + 1));
                } else if (position == 4) {
                    holder.numberText.setText("0" + String.valueOf(position + 1));
                } else if (position == 5) {
                    holder.numberText.setText("0" + String.valueOf(position + 1));
                } else if (position == 6) {
                    holder.numberText.setText("0" + String.valueOf(position + 1));
                } else if (position == 7) {
                    holder.numberText.setText("0" + String.valueOf(position + 1));
                } else if (position == 8) {
                    holder.numberText.setText("0" + String.valueOf(position + 1));
                } else {
                    holder.numberText.setText(String.valueOf(position + 1));
                }
            } else {
                holder.numberText.setVisibility(View.GONE);
            }

            // Artwork is scaled to 300x300 with a placeholder shown while it loads.
            RequestCreator imageRequest = Picasso.get().load(((RadioStation) items.get(position)).imageUrl);
            imageRequest.resize(300, 300);
            imageRequest.placeholder(R.drawable.material_design_default);
            imageRequest.into(holder.imageView, null);

            holder.ratingText.setTypeface(holder.ratingText.getTypeface(), Typeface.BOLD);
            holder.ratingText.setText(((RadioStation) items.get(position)).averageRating);
            // The same string is shown as text and parsed for the bar, so it has to be numeric,
            // such as "4.5".
            float rating = Float.parseFloat(((RadioStation) items.get(position)).averageRating);
            holder.ratingBar.setRating(rating);

            // A row is highlighted only when the service is playing, the item at AppConfig.playPos
            // has this station's id and the current playback is radio.
            if (PlayerService.isPlaying()
                    && ((RadioStation) AppConfig.playlist.get(AppConfig.playPos)).id.equals(((RadioStation) items.get(position)).id)
                    && Boolean.TRUE.equals(AppConfig.isRadio)) {
                holder.equalizer.setVisibility(View.VISIBLE);
                holder.equalizer.animateBars();
                holder.rowLayout.setBackgroundColor(com.adcolony.sdk.z_2.D(context));
                holder.titleView.setTextColor(com.adcolony.sdk.z_2.C(context));
            } else {
                holder.equalizer.setVisibility(View.GONE);
                holder.equalizer.stopBars();
                holder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                holder.titleView.setTextColor(com.adcolony.sdk.z_2.E(context));
            }

            // Fresh listeners are created on every bind, so each one captures the position current
            // at bind time.
            holder.rowLayout.setOnClickListener(new ItemClickListener(this, holderView, position, 1));
            holder.moreView.setOnClickListener(new ActionClickListener(14, this, holderView));

            // Logged-in users get a like listener; otherwise the like button gets a plain click
            // listener instead.
            if (prefs.isLogged()) {
                holder.likeButton.setOnLikeListener(new ResourceHolder(this, holderView, false));
            } else {
                holder.likeButton.setOnClickListener(new ButtonClickListener(this, 15));
            }

            // With nativeAdPos 5, the slot test matches absolute positions 4, 9, 14 and so on,
            // that is, every fifth row, and the last row is always skipped.
            if (AppConfig.isNativeAd && adsLoaded) {
                if (holderView.getAbsoluteAdapterPosition() != (items.size() - 1)) {
                    if ((holderView.getAbsoluteAdapterPosition() + 1) % AppConfig.nativeAdPos == 0) {
                        try {
                            // An ad is only placed into an empty container, so rebinding a row
                            // that already shows an ad does not load or insert another.
                            if (((VerticalRadioHolder) holderView).adContainer.getChildCount() == 0) {
                                switch (AppConfig.adNetwork) {
                                    case "startapp":
                                        Random random0 = new Random();
                                        // An empty startAppAds pool makes nextInt throw, which the
                                        // catch below absorbs, leaving the row without an ad.
                                        int i0 = random0.nextInt(startAppAds.size());
                                        RelativeLayout layout0 = (RelativeLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);
                                        bindStartAppAd((NativeAdDetails) startAppAds.get(i0), layout0);
                                        ((VerticalRadioHolder) holderView).adContainer.removeAllViews();
                                        ((VerticalRadioHolder) holderView).adContainer.addView(layout0);
                                        ((VerticalRadioHolder) holderView).adContainer.setVisibility(View.VISIBLE);
                                        break;
                                    case "admob":
                                    case "meta":
                                        // The empty check matters because adsLoaded may have been
                                        // set by the StartApp pool alone.
                                        if (!admobAds.isEmpty()) {
                                            Random random1 = new Random();
                                            int i1 = random1.nextInt(admobAds.size());
                                            NativeAdView adView1 = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                                            bindAdmobAd((NativeAd) admobAds.get(i1), adView1);
                                            ((VerticalRadioHolder) holderView).adContainer.removeAllViews();
                                            ((VerticalRadioHolder) holderView).adContainer.addView(adView1);
                                            ((VerticalRadioHolder) holderView).adContainer.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case "applovin":
                                        // AppLovin ads are requested on every qualifying bind
                                        // rather than taken from a pool, and the listener receives
                                        // the holder so it can fill its container.
                                        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinNativeId, context);
                                        maxNativeAdLoader.setNativeAdListener(new MaxAdListener2((VerticalRadioHolder) holderView, 4));
                                        maxNativeAdLoader.loadAd();
                                        break;
                                    case "wortise":
                                        // Wortise ads are also loaded per bind, and the result
                                        // goes to a listener that receives this adapter and the
                                        // holder.
                                        new GoogleNativeAd(context, AppConfig.wortiseNativeId, new WortiseNativeListener(this, holderView)).load();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            // Any failure in ad insertion is only logged, so the station row still
                            // displays.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the StartApp native layout; the button reads "Install" for app ads and "Open" for all
     * others.
     */
    public static void bindStartAppAd(NativeAdDetails nativeAdDetails, RelativeLayout layout) {
        ImageView icon = layout.findViewById(R.id.icon);
        TextView title = layout.findViewById(R.id.title);
        TextView description = layout.findViewById(R.id.description);
        Button cta = layout.findViewById(R.id.button);

        icon.setImageBitmap(nativeAdDetails.getImageBitmap());
        title.setText(nativeAdDetails.getTitle());
        description.setText(nativeAdDetails.getDescription());
        cta.setText(nativeAdDetails.isApp() ? "Install" : "Open");
    }

    /**
     * Registers each asset view with the NativeAdView, fills the assets, and hides those the ad
     * lacks. Missing assets become INVISIBLE and keep their space, except the icon, which becomes
     * GONE. requireNonNull throws if the layout lacks an expected view.
     */
    public static void bindAdmobAd(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes after all assets are populated, so the SDK binds the ad to views that
        // are already filled.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so the ids follow a row's position rather than its station.
        return position;
    }

    @Override
    public int getItemCount() {
        // The count includes null progress rows.
        return items.size();
    }

    /**
     * Logged-in users with a network connection send a "favourite_post" request for the station's
     * id and their user id, with type "radio". The result goes to FavouriteResultListener, which
     * is given the row position.
     */
    public void onFavouriteClick(int position) {
        if (prefs.isLogged()) {
            if (apiClient.isNetworkAvailable()) {
                RequestBody apiRequestBase = apiClient.getAPIRequest("favourite_post", 0, ((RadioStation) items.get(position)).id, "", "", "", prefs.getUserId(), "", "", "", "", "", "", "radio", null);
                FavouriteTask asyncTask = new FavouriteTask(new FavouriteResultListener(this, position), apiRequestBase);
                asyncTask.execute();
            } else {
                // Without network access, only a toast is shown and no request is made.
                ToastHelper.show(context, R.string.err_internet_not_connected, context, 0);
            }
        } else {
            if (!prefs.isLogged()) {
                // Users who are not logged in are sent to the login flow instead.
                apiClient.openLogin();
            }
        }
    }

    /**
     * Builds a bottom sheet for one station, showing its artwork, name, category and a favourite
     * toggle label. Report, favourite, rating and YouTube rows go to OptionClickListener with
     * indices 0 to 3 and the dialog, and the share row goes to ShareClickListener.
     */
    public void showBottomSheet(int position) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = layoutInflater.inflate(R.layout.bottom_sheet_radio, null);
        mBottomSheetDialog.setContentView(view);

        TextView tv_sheet_text = mBottomSheetDialog.findViewById(R.id.tv_sheet_text);
        TextView tv_sheet_list_cat = mBottomSheetDialog.findViewById(R.id.tv_sheet_list_cat);
        RoundedImageView iv_sheet_post = mBottomSheetDialog.findViewById(R.id.iv_sheet_post);
        LinearLayout ll_sheet_report = mBottomSheetDialog.findViewById(R.id.ll_sheet_report);
        LinearLayout ll_sheet_share = mBottomSheetDialog.findViewById(R.id.ll_sheet_share);
        LinearLayout ll_sheet_fav = mBottomSheetDialog.findViewById(R.id.ll_sheet_fav);
        LinearLayout ll_sheet_rating = mBottomSheetDialog.findViewById(R.id.ll_sheet_rating);
        LinearLayout ll_sheet_youtube = mBottomSheetDialog.findViewById(R.id.ll_sheet_youtube);
        ImageView iv_turned = mBottomSheetDialog.findViewById(R.id.iv_turned);
        TextView tv_turned = mBottomSheetDialog.findViewById(R.id.tv_turned);

        // The favourite label and icon are optional in the layout and are skipped when absent; the
        // text and action views further down are required and throw if missing.
        if (iv_turned != null && tv_turned != null) {
            // The label offers un-favourite for stations already favourited and add-favourite
            // otherwise, matching the heart icon.
            if (Boolean.TRUE.equals(((RadioStation) items.get(position)).isFavourite)) {
                tv_turned.setText(context.getResources().getString(R.string.un_favourite));
                iv_turned.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart_fill, null));
            } else {
                tv_turned.setText(context.getResources().getString(R.string.add_favourite));
                iv_turned.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_heart_line, null));
            }
        }

        if (iv_sheet_post != null) {
            RequestCreator imageRequest = Picasso.get().load(((RadioStation) items.get(position)).imageUrl);
            imageRequest.centerCrop();
            imageRequest.resize(300, 300);
            imageRequest.placeholder(R.drawable.material_design_default);
            imageRequest.into(iv_sheet_post, null);
        }

        Objects.requireNonNull(tv_sheet_list_cat).setText(((RadioStation) items.get(position)).categoryName);
        Objects.requireNonNull(tv_sheet_text).setText(((RadioStation) items.get(position)).name);

        Objects.requireNonNull(ll_sheet_report).setOnClickListener(new OptionClickListener(this, position, mBottomSheetDialog, 0));
        Objects.requireNonNull(ll_sheet_share).setOnClickListener(new ShareClickListener(position, 0, this));
        Objects.requireNonNull(ll_sheet_fav).setOnClickListener(new OptionClickListener(this, position, mBottomSheetDialog, 1));
        Objects.requireNonNull(ll_sheet_rating).setOnClickListener(new OptionClickListener(this, position, mBottomSheetDialog, 2));
        Objects.requireNonNull(ll_sheet_youtube).setOnClickListener(new OptionClickListener(this, position, mBottomSheetDialog, 3));

        // The sheet is shown only after every listener is attached.
        mBottomSheetDialog.show();
    }
}
