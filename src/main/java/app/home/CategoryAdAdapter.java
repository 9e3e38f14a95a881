/*
 * Shows a list of country cards in which each null entry of the item list marks a native ad slot,
 * plus one extra row at the end that holds a loading spinner. getItemViewType turns a position
 * into -1 for that last row, -2 for an ad slot, or the position itself for a card;
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Ad slots are
 * filled by the network named in AppConfig.adNetwork: AdMob and Meta draw from the pool handed in
 * through addAds, while the other networks start a load from the slot itself. The spinner is
 * reached through a static field on ProgressItemHolder.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;
import app.radio.listeners.ActionClickListener;

import config.AppConfig;
import views.BundleFactory;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import models.CountryItem;
import util.HttpClientUtils;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class CategoryAdAdapter extends RecyclerView.Adapter  {

    public final Context context;
    public final List items;
    /**
     * Card side length from HttpClientUtils.computeCardWidth, computed once in the constructor and
     * used to size every card's image and container.
     */
    public final int cardWidth;
    /**
     * Pool of AdMob native ads, filled only by addAds; binding picks from it at random with
     * replacement, so one ad may appear in several slots.
     */
    public final ArrayList ads;
    public final CategoryListener listener;
    /**
     * Becomes true once addAds has run; until then AdMob and Meta ad slots stay empty when bound.
     */
    public Boolean adsLoaded;

    public CategoryAdAdapter(FragmentActivity context, ArrayList items, CategoryListener listener) {
        adsLoaded = false;
        ads = new ArrayList();
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.cardWidth = HttpClientUtils.computeCardWidth(3, context, 10);
    }

    /**
     * Registers each asset view of the layout with the NativeAdView, then fills it from the ad;
     * Objects.requireNonNull makes a layout lacking one of these ids fail here with
     * NullPointerException. setNativeAd comes last, after every asset view is registered and
     * filled.
     */
    public static void bindNativeAd(NativeAd ad, NativeAdView view) {
        view.setMediaView((MediaView) view.findViewById(R.id.ad_media));
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_icon));
        view.setPriceView(view.findViewById(R.id.ad_price));
        view.setStarRatingView(view.findViewById(R.id.ad_stars));
        view.setStoreView(view.findViewById(R.id.ad_store));
        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));

        View headlineView = view.getHeadlineView();
        Objects.requireNonNull(headlineView);
        ((TextView) headlineView).setText(ad.getHeadline());

        // A missing optional asset is hidden with INVISIBLE, which keeps its space so the layout
        // does not shift; only the icon uses GONE and gives up its space.
        if (ad.getBody() == null) {
            View bodyView = view.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView = view.getBodyView();
            Objects.requireNonNull(bodyView);
            bodyView.setVisibility(View.VISIBLE);
            ((TextView) view.getBodyView()).setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            View callToActionView = view.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView = view.getCallToActionView();
            Objects.requireNonNull(callToActionView);
            callToActionView.setVisibility(View.VISIBLE);
            ((Button) view.getCallToActionView()).setText(ad.getCallToAction());
        }
        if (ad.getIcon() == null) {
            View iconView = view.getIconView();
            Objects.requireNonNull(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            View iconView = view.getIconView();
            Objects.requireNonNull(iconView);
            ((ImageView) iconView).setImageDrawable(ad.getIcon().getDrawable());
            view.getIconView().setVisibility(View.VISIBLE);
        }
        if (ad.getPrice() == null) {
            View priceView = view.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.INVISIBLE);
        } else {
            View priceView = view.getPriceView();
            Objects.requireNonNull(priceView);
            priceView.setVisibility(View.VISIBLE);
            ((TextView) view.getPriceView()).setText(ad.getPrice());
        }
        if (ad.getStore() == null) {
            View storeView = view.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(View.INVISIBLE);
        } else {
            View storeView = view.getStoreView();
            Objects.requireNonNull(storeView);
            storeView.setVisibility(View.VISIBLE);
            ((TextView) view.getStoreView()).setText(ad.getStore());
        }
        if (ad.getStarRating() == null) {
            View starRatingView = view.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            View starRatingView = view.getStarRatingView();
            Objects.requireNonNull(starRatingView);
            ((RatingBar) starRatingView).setRating(ad.getStarRating().floatValue());
            view.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            View advertiserView = view.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            View advertiserView = view.getAdvertiserView();
            Objects.requireNonNull(advertiserView);
            ((TextView) advertiserView).setText(ad.getAdvertiser());
            view.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        view.setNativeAd(ad);
    }

    /**
     * Maps position items.size(), the extra last row, to -1 and a null item to -2; every other
     * item gets its own position as its type, so a card holder is only recycled for that same
     * position. Example: items [a, null, b] give types 0, -2, 2 and -1 for positions 0 to 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return -1; // Loader position
        }
        if (items.get(position) == null) {
            return -2; // Ad position
        }
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends the ads to the pool and marks ads as loaded, then calls notifyItemChanged on every
     * null position so ad slots that were bound while the pool was empty are bound again and can
     * take an ad.
     */
    public void addAds(List unifiedNativeAds) {
        adsLoaded = true;
        ads.addAll(unifiedNativeAds);
        for (int i=0; i < items.size(); i++) {
            if (items.get(i) == null) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * One more than the item count because of the trailing loader row, so an empty list still
     * yields one row.
     */
    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = this.getItemViewType(position);
        if (itemViewType != -1) {
            int i;
            if (itemViewType == -2) {
                NativeAdViewHolder holder1 = (NativeAdViewHolder) holder;
                // A slot whose container already has a child keeps its ad; only an empty container
                // starts a fill, so the rebinds caused by addAds leave shown ads alone.
                if (holder1.container.getChildCount() == 0) {
                    switch (AppConfig.adNetwork) {
                        case "meta":
                        case "admob":
                            if (adsLoaded) {
                                // At least five pooled ads are needed, below that the slot stays
                                // empty; nextInt(size) picks an index from 0 to size-1, e.g. 0 to
                                // 6 with seven ads.
                                if (ads.size() >= 5) {
                                    Random random = new Random();
                                    i = random.nextInt(ads.size());
                                    NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                                    NativeAd nativeAd = (NativeAd) ads.get(i);
                                    bindNativeAd(nativeAd, adView);
                                    holder1.container.removeAllViews();
                                    holder1.container.addView(adView);
                                    holder1.container.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case "applovin":
                            // A new loader is created and a request started each time an empty
                            // slot is bound; the result goes to MaxAdListener2 together with this
                            // holder.
                            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppConfig.applovinNativeId, context);
                            nativeAdLoader.setNativeAdListener(new MaxAdListener2(holder1, 1));
                            nativeAdLoader.loadAd();
                            break;
                        case "startapp":
                            // The loaded flag is set as soon as the request starts, so binding the
                            // same holder again before the result arrives does not start a second
                            // request.
                            if (!holder1.loaded) {
                                StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
                                startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).setPrimaryImageSize(2), new StartAppAdLoadCallback(this, startAppNativeAd, holder, 1));
                                holder1.loaded = true;
                            }
                            break;
                        case "wortise":
                            // Same one-request-per-holder guard as the startapp branch; the result
                            // goes to GoogleAdListener with this adapter and holder.
                            if (!holder1.loaded) {
                                GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, AppConfig.wortiseNativeId, new GoogleAdListener(this, holder));
                                googleNativeAd.load();
                                holder1.loaded = true;
                            }
                            break;
                    }
                }
            } else {
                CategoryViewHolder holder2 = (CategoryViewHolder) holder;
                // The image is a square 10 pixels smaller than cardWidth and the container 10
                // pixels wider with wrap-content height (-2), centred, with a 10 dp bottom margin;
                // e.g. cardWidth 300 gives a 290x290 image in a 310-wide container.
                holder2.image.setLayoutParams(new FrameLayout.LayoutParams(this.cardWidth - 10, this.cardWidth - 10));

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.cardWidth + 10, -2);
                layoutParams.setMargins(HttpClientUtils.dpToPx(0.0F), 0, HttpClientUtils.dpToPx(0.0F), HttpClientUtils.dpToPx(10.0F));
                layoutParams.gravity = Gravity.CENTER;
                holder2.container.setLayoutParams(layoutParams);

                holder2.title.setText(((CountryItem) items.get(position)).name);
                // Picasso shows the default drawable while loading, resizes the downloaded image
                // to 300x300 and puts it into the card's image view.
                i = R.drawable.material_design_default;
                Picasso instance = Picasso.get();
                RequestCreator load = instance.load(((CountryItem) items.get(position)).image);
                load.resize(300, 300);
                load.placeholder(i);
                load.into(holder2.image, null);

                holder2.container.setOnClickListener(new ActionClickListener(11, this, holder));
            }
        } else if (this.getItemCount() <= 10) {
            // Reached for the loader row: the spinner is hidden only when there are at most nine
            // items, e.g. 9 items give a count of 10 and hide it, while 10 items give 11 and leave
            // it showing.
            ProgressItemHolder.progressBarTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the spinner held in the static ProgressItemHolder field, which is the one from the
     * loader row created last; any exception is caught and printed, so callers never receive one.
     */
    public void hideProgress() {
        try {
            ProgressItemHolder.progressBarTwo.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a holder for the type from getItemViewType: -1 is the loader row, -2 an ad slot, and
     * any other value a country card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        if (i == -1) {
            View inflate = BundleFactory.inflate(parent, R.layout.row_progressbar, parent, false);
            ProgressItemHolder holder = new ProgressItemHolder(inflate);
            // Kept in a static field, so each new loader row replaces the bar that hideProgress
            // and onBindViewHolder act on.
            ProgressItemHolder.progressBarTwo = (ProgressBar) inflate.findViewById(R.id.progressBar);
            return holder;
        }
        if (i == -2) {
            View inflate = BundleFactory.inflate(parent, R.layout.layout_native_ad, parent, false);
            NativeAdViewHolder holder = new NativeAdViewHolder(inflate);
            // A new ad holder starts unloaded with an empty container, which lets onBindViewHolder
            // start a fill for it.
            holder.loaded = false;
            holder.container = (RelativeLayout) inflate.findViewById(R.id.rl_native_ad);
            return holder;
        }
        View inflate = BundleFactory.inflate(parent, R.layout.layout_cat, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(inflate);
        holder.title = (TextView) inflate.findViewById(R.id.tv_cat);
        holder.image = inflate.findViewById(R.id.iv_cat);
        CardView card = (CardView) inflate.findViewById(R.id.cv_cat);
        holder.container = (LinearLayout) inflate.findViewById(R.id.ll_cat);
        return holder;
    }
}
