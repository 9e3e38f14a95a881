/*
 * Shows a list of podcast stations and mixes in native ads. Null entries in the list become
 * progress rows. For each station row, bind loads the name, category and image, then marks the row
 * as playing if it matches the station at AppConfig.playPos in the playlist. It also cycles the
 * play button through seven tints and attaches a click listener. When ads are on, every
 * nativeAdPos-th row gets a native ad from the network named in AppConfig.adNetwork. It uses ads
 * already stored in admobAds or startAppAds, or asks the AppLovin or Wortise SDK to load one.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.wortise.ads.natives.GoogleNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.radio.listeners.ActionClickListener;
import androidx.core.content.ContextCompat;
import config.AppConfig;
import filter.ItemFilter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import listeners.PodcastsCallback;
import models.RadioStation;
import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.PodcastsByActivity;
import views.BundleFactory;

public final class PodcastsAdapter extends RecyclerView.Adapter {

    /**
     * The list that is bound and counted. Null entries in it become progress rows.
     */
    public List items;
    /**
     * Starts as the same list object as items. It is kept separately, since items is not final and
     * can be replaced.
     */
    public final List itemList;
    public final Context context;
    public final PodcastsCallback callback;
    public PodcastsAdapter(PodcastsByActivity context, ArrayList<RadioStation> messages, PodcastsCallback listener) {
        super();
        this.items = messages;
        this.itemList = messages;
        this.context = context;
        this.callback = listener;
    }

    /**
     * Native ads are placed only when this flag and AppConfig.isNativeAd are both true.
     */
    public Boolean adsEnabled = false;
    public ItemFilter adHelper;
    /**
     * Loaded ads the bind step picks from at random. The admob list also serves the "meta" network
     * setting.
     */
    public final ArrayList admobAds = new ArrayList();
    public final ArrayList startAppAds = new ArrayList();

    public static void bindStartAppAd(NativeAdDetails nativeAd, RelativeLayout adView){

        ImageView imgIcon = adView.findViewById(R.id.icon);
        TextView tvTitle = adView.findViewById(R.id.title);
        TextView tvDescription = adView.findViewById(R.id.description);
        Button tvButton = adView.findViewById(R.id.button);

        imgIcon.setImageBitmap(nativeAd.getImageBitmap());
        tvTitle.setText(nativeAd.getTitle());
        tvDescription.setText(nativeAd.getDescription());
        // The button label depends on whether the ad promotes an app.
        tvButton.setText(nativeAd.isApp() ? "Install" : "Open");
    }

    /**
     * Each asset view must be registered with the NativeAdView before it is filled.
     */
    public static void bindAdmobAd(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Set other ad assets.
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

        // A missing body, call to action, price, store, rating or advertiser becomes INVISIBLE and
        // keeps its space. A missing icon becomes GONE.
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids follow row positions, not stations, and change when rows
        // shift.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns -1 only for null entries. Every other value is a row position,
        // and each of those gets a podcast row.
        if (viewType==-1) {
            View view = BundleFactory.inflate( parent, R.layout.row_progressbar, parent, false);
            ProgressItemHolder vh = new ProgressItemHolder(view);
            ProgressBar progressBar = view.findViewById(R.id.progressBar);
            return vh;
        } else {
            View view = BundleFactory.inflate(parent, R.layout.item_row_podcasts_vertical, parent, false);
            return new PodcastViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (holder instanceof PodcastViewHolder) {
            PodcastViewHolder myViewHolder = (PodcastViewHolder) holder;

            myViewHolder.name.setText(((RadioStation) items.get(position)).name);
            String strTemp = ((RadioStation) items.get(position)).categoryName;
            myViewHolder.category.setText(strTemp);

            RequestCreator RequestCreator = Picasso.get().load(((RadioStation) items.get(position)).imageUrl);
            RequestCreator.placeholder(R.drawable.material_design_default);
            RequestCreator.into(myViewHolder.image, null);


            boolean play_index = PlayerService.isPlaying();
            // Shows the pause state only when the player is playing and playPos is within the
            // playlist. The station at playPos must also share this row's id, and the player must
            // not be in radio mode. The range check keeps the playlist lookup from running with an
            // invalid index.
            boolean set_pause = play_index && AppConfig.playPos >= 0 && AppConfig.playPos < AppConfig.playlist.size()
                    && ((RadioStation) AppConfig.playlist.get(AppConfig.playPos)).id.equals(((RadioStation) items.get(position)).id)
                    && Boolean.TRUE.equals(!AppConfig.isRadio);
            if (set_pause){
                myViewHolder.play.setImageResource(R.drawable.ic_pause);
                myViewHolder.container.setBackgroundColor(com.adcolony.sdk.z_2.D(context));
            } else {
                myViewHolder.play.setImageResource(R.drawable.ic_play);
                myViewHolder.container.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            // cycle through the seven tint colors by position
            int p = position + 1;
            // After the loop a equals position % 7 + 1. For example, position 0 gives 1, position
            // 6 gives 7, and position 9 gives 3.
            int a = 1;
            for (int i = 1; i < p; i++) {
                a++;
                if (a > 7) {
                    a = 1;
                }
            }

            switch (a) {
                case 1:
                    myViewHolder.play.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_setting_1)));
                    break;
                case 2:
                    myViewHolder.play.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_setting_2)));
                    break;
                case 3:
                    myViewHolder.play.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_setting_3)));
                    break;
                case 4:
                    myViewHolder.play.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_setting_4)));
                    break;
                case 5:
                    myViewHolder.play.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_setting_5)));
                    break;
                case 6:
                    myViewHolder.play.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_setting_6)));
                    break;
                case 7:
                    myViewHolder.play.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_setting_7)));
                    break;
            }

            // The listener gets the holder, so it can read the row's current position when tapped.
            myViewHolder.container.setOnClickListener(new ActionClickListener(12, this, holder));

            // An ad goes after a row when the next position is a multiple of nativeAdPos, but
            // never after the last row. With nativeAdPos 5, rows 4, 9, 14 and so on get one.
            if (AppConfig.isNativeAd && this.adsEnabled && holder.getAbsoluteAdapterPosition()!=items.size()-1
                    && (holder.getAbsoluteAdapterPosition() + 1) % AppConfig.nativeAdPos == 0) {
                try {
                    // A recycled holder that already shows an ad keeps that ad, and nothing new is
                    // loaded for it.
                    if (((PodcastViewHolder) holder).adContainer.getChildCount() != 0) return;

                    int selection;
                    // Maps the network name to a number. Unknown names give -1, so no ad is
                    // placed.
                    switch (AppConfig.adNetwork) {
                        case "admob":
                            selection = 0;
                            break;
                        case "meta":
                            selection = 1;
                            break;
                        case "startapp":
                            selection = 2;
                            break;
                        case "applovin":
                            selection = 3;
                            break;
                        case "wortise":
                            selection = 4;
                            break;
                        default:
                            selection = -1;
                            break;
                    }

                    switch (selection) {
                        // "admob" and "meta" share one path, which shows a random stored NativeAd
                        // and does nothing when none are stored.
                        case 0:
                        case 1:
                            if (!admobAds.isEmpty()) {
                                int ad_pos = new Random().nextInt(admobAds.size());
                                NativeAdView unifiedNativeAdLayoutAdmob = (NativeAdView) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_admob, null);
                                bindAdmobAd((NativeAd) admobAds.get(ad_pos), unifiedNativeAdLayoutAdmob);

                                ((PodcastViewHolder) holder).adContainer.removeAllViews();
                                ((PodcastViewHolder) holder).adContainer.addView(unifiedNativeAdLayoutAdmob);
                                ((PodcastViewHolder) holder).adContainer.setVisibility(View.VISIBLE);


                            }
                            break;
                        case 2:
                            Random random = new Random();
                            // This path has no empty check. With no stored ads, nextInt(0) throws
                            // IllegalArgumentException, the catch below prints it, and the
                            // container is left unchanged.
                            int ad_pos = random.nextInt(startAppAds.size());

                            RelativeLayout ly_native_ad_startapp = (RelativeLayout) ((Activity) context).getLayoutInflater().inflate(R.layout.layout_native_ad_startapp, null);
                            bindStartAppAd((NativeAdDetails) startAppAds.get(ad_pos), ly_native_ad_startapp);

                            ((PodcastViewHolder) holder).adContainer.removeAllViews();
                            ((PodcastViewHolder) holder).adContainer.addView(ly_native_ad_startapp);
                            ((PodcastViewHolder) holder).adContainer.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            PodcastViewHolder adMaxViewHolder = (PodcastViewHolder) holder;

                            // The AppLovin ad is loaded fresh on every such bind, and its listener
                            // receives the holder to fill in.
                            MaxNativeAdLoader nativeAdLoader2 = new MaxNativeAdLoader(AppConfig.applovinNativeId, context);
                            nativeAdLoader2.setNativeAdListener(new MaxAdListener2(adMaxViewHolder, 2));
                            nativeAdLoader2.loadAd();
                            break;
                        case 4:
                            // The Wortise ad is also loaded per bind, and the adapter and holder
                            // are passed to the load listener.
                            GoogleNativeAd googleNativeAd = new GoogleNativeAd(context, AppConfig.wortiseNativeId, new NativeAdLoadListener(this, holder));
                            googleNativeAd.load();
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // Counts null progress entries as rows as well.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every non-null row its own type. Only -1
        // is set aside for the progress row.
        return items.get(position) != null ? position : -1;
    }

}
