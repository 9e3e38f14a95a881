/*
 * Shows a grid of podcast cards mixed with native ad slots and a trailing progress footer. Null
 * entries in items mark ad slots, the extra last position is the footer, and every other position
 * uses its own index as view type and gets the podcast layout. Ad slots fill according to
 * AppConfig.adNetwork: meta and admob draw from ads handed in through addAds, while applovin,
 * wortise and startapp each request an ad per slot through their own listener. The footer's
 * spinner is shared through a static ProgressItemHolder field, which both binding and hideProgress
 * hide.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import app.radio.listeners.ActionClickListener;
import models.PodcastItem;
import config.AppConfig;
import views.BundleFactory;
import util.HttpClientUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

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

public final class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List items;
    public final CategoryListener listener;
    /**
     * Pool of ads passed to addAds, used only for meta and admob; it grows across calls and is not
     * cleared in this class.
     */
    public final ArrayList loadedAds = new ArrayList<>();
    public final int imageSize;
    /**
     * Stays false until addAds runs, so meta and admob slots bound before then stay empty.
     */
    public Boolean adsLoaded = false;

    public NativeAdAdapter(FragmentActivity activity, ArrayList items, CategoryListener listener) {
        this.context = activity;
        this.items = items;
        this.listener = listener;
        // Side length, in layout pixels, of the square podcast image, computed once from the
        // activity.
        this.imageSize = HttpClientUtils.computeCardWidth(2, activity, 5);

    }

    /**
     * Registers each asset view of the inflated layout with adView, then fills it from nativeAd. A
     * missing body, call to action, price, store, rating or advertiser is made INVISIBLE and keeps
     * its space, while a missing icon is set to GONE and collapses. The headline is always set,
     * and requireNonNull throws if the layout lacks any view it touches. Static so
     * NativeAdLoadListener2 can reuse it.
     */
    public static void bindNativeAd(NativeAd nativeAd, NativeAdView adView) {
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
        // Body
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        // CTA Button
        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Icon
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Price
        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        // Store
        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // Stars Ratings
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Advertiser
        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attached last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Marks ads as available, appends them, then rebinds every null slot so meta and admob slots
     * can pick from the pool; podcast rows are not rebound.
     */
    public void addAds(List nativeAds) {
        adsLoaded = true;
        loadedAds.addAll(nativeAds);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row beyond items for the footer, so an empty list still shows it.
        return items.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // For items [p0, null, p2] the types are 0, -2 and 2, and position 3, the footer, is -1;
        // each podcast row has its own type because its type is its position.
        if (position == items.size()) return -1;
        return items.get(position) == null ? -2 : position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AlbumViewHolder) {
            AlbumViewHolder vHolder = (AlbumViewHolder) holder;
            vHolder.albumImage.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));
            // The item is looked up by the holder's adapter position rather than the bound
            // position.
            vHolder.albumName.setText(((PodcastItem) items.get(holder.getAdapterPosition())).name);
            vHolder.albumImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RequestCreator request = Picasso.get().load(((PodcastItem) items.get(holder.getAdapterPosition())).image);
            // Images are scaled to 300x300 before display and show a placeholder while loading; no
            // callback is attached.
            request.resize(300, 300);
            request.placeholder(R.drawable.material_design_default);
            request.into(vHolder.albumImage, null);
            vHolder.albumName.setTypeface(vHolder.albumName.getTypeface(), Typeface.BOLD);
            vHolder.albumImage.setOnClickListener(new ActionClickListener(13, NativeAdAdapter.this, holder));
        } else if (holder instanceof NativeAdViewHolder2) {
            NativeAdViewHolder2 nativeAdViewHolder = (NativeAdViewHolder2) holder;

            // An ad is placed only into an empty container, so a holder that already shows one
            // keeps it on rebind; for meta, admob and applovin an empty container is tried again
            // on each bind.
            if (nativeAdViewHolder.adContainer.getChildCount() == 0) {
                switch (AppConfig.adNetwork) {
                    case "meta", "admob" -> {
                        if (adsLoaded) {
                            // Needs at least five ads in the pool; each slot takes a random one,
                            // so the same ad can appear in several slots.
                            if (loadedAds.size() >= 5) {
                                Random random = new Random();
                                int randomNumber = random.nextInt(loadedAds.size());

                                NativeAdView adView = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);

                                bindNativeAd((NativeAd) loadedAds.get(randomNumber), adView);

                                nativeAdViewHolder.adContainer.removeAllViews();
                                nativeAdViewHolder.adContainer.addView(adView);
                                nativeAdViewHolder.adContainer.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    case "applovin" -> {
                        // There is no adLoaded guard here: every bind of an empty container starts
                        // a new load, and MaxAdListener2 handles the result for this holder.
                        MaxNativeAdLoader loader = new MaxNativeAdLoader(AppConfig.applovinNativeId, context);
                        loader.setNativeAdListener(new MaxAdListener2(nativeAdViewHolder, 3));
                        loader.loadAd();
                    }
                    case "wortise" -> {
                        // adLoaded is set as soon as the request starts, so each holder asks
                        // Wortise at most once whether or not the ad arrives;
                        // NativeAdLoadListener2 fills the container.
                        if (!((NativeAdViewHolder2) holder).adLoaded) {
                            new GoogleNativeAd(context,
                                    AppConfig.wortiseNativeId, new NativeAdLoadListener2(
                                    NativeAdAdapter.this,
                                    holder)
                            ).load();
                            ((NativeAdViewHolder2) holder).adLoaded = true;
                        }
                    }
                    case "startapp" -> {

                        // The same one-request-per-holder rule applies, asking for one ad with
                        // bitmaps downloaded automatically; StartAppAdLoadCallback receives the
                        // result.
                        if (!((NativeAdViewHolder2) holder).adLoaded) {
                            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);

                            startAppNativeAd.loadAd(new NativeAdPreferences()
                                    .setAdsNumber(1)
                                    .setAutoBitmapDownload(true)
                                    .setPrimaryImageSize(2), new StartAppAdLoadCallback(
                                    NativeAdAdapter.this,
                                    startAppNativeAd,
                                    holder, 2));
                            ((NativeAdViewHolder2) holder).adLoaded = true;
                        }
                    }
                    default -> {
                    }
                }
            }
        } else if (getItemCount() <= 10) {
            // Footer branch: the spinner is hidden when there are at most nine items, since the
            // count includes the footer row.
            ProgressItemHolder.progressBarFour.setVisibility(View.GONE);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -2) {
            View view = BundleFactory.inflate(parent, R.layout.layout_native_ad, parent, false);
            NativeAdViewHolder2 supplier = new NativeAdViewHolder2(view);
            // A new ad holder starts with no request sent and keeps the container found in the ad
            // layout.
            supplier.adLoaded = false;
            supplier.adContainer = view.findViewById(R.id.rl_native_ad);
            return supplier;
        } else if (viewType == -1) {
            View view = BundleFactory.inflate(parent, R.layout.row_progressbar, parent, false);

            ProgressItemHolder progressItemHolder = new ProgressItemHolder(view);
            // Stored in a static field, so the most recently created footer's bar is the one that
            // binding and hideProgress hide.
            ProgressItemHolder.progressBarFour = view.findViewById(R.id.progressBar);

            return progressItemHolder;
        } else {
            // Every nonnegative view type, one per podcast position, inflates the same podcast
            // card layout.
            View view = BundleFactory.inflate(parent, R.layout.layout_podcasts, parent, false);
            AlbumViewHolder supplier = new AlbumViewHolder(view);
            supplier.albumName = view.findViewById(R.id.tv_album_name);
            supplier.albumImage = view.findViewById(R.id.iv_albums);
            return supplier;
        }
    }

    /**
     * Hides the shared footer spinner for callers outside binding; any exception from the call is
     * printed and swallowed.
     */
    public void hideProgress() {
        try {
            ProgressItemHolder.progressBarFour.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
