/*
 * Supplies ViewPager banner pages from a list of model.RadioItem. Each page is inflated, filled
 * with the item's name and image, added to the container and returned as its own key. Taps go to
 * ShareClickListener with kind 3 and this adapter; the AdConfigHelper built with
 * AppLovinAdListener in the constructor is the interstitial helper whose callback opens the list.
 */
package app.home2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.RoundedImageView;
import androidx.viewpager.widget.PagerAdapter;

import app.ads2.AppLovinAdListener;
import app.home.ShareClickListener;
import app.online.tanzania.radio1.R;

import com.squareup.picasso.Picasso;

import helpers.AdConfigHelper;

import java.util.List;

/**
 * Pages of the home banner row. A tap goes through the interstitial helper, whose callback
 * (AppLovinAdListener) opens the banner's radio list.
 */
public final class RadioContext extends PagerAdapter {

    public final Context context;
    public final List items;
    public final AdConfigHelper listener;

    public RadioContext(Context context, List items) {
        this.context = context;
        this.items = items;
        // The helper is created once per adapter, and every page uses it.
        this.listener = new AdConfigHelper(context, new AppLovinAdListener(this));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page view is its own key, so an identity test is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The container supplies layout params, but attachToRoot is false because the view is
        // added explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_home_banner, container, false);
        RoundedImageView image = view.findViewById(R.id.iv_banner);
        TextView title = view.findViewById(R.id.tv_banner_title);
        model.RadioItem item = (model.RadioItem) items.get(position);
        title.setText(item.name);
        Picasso.get().load(item.image).placeholder(R.drawable.material_design_default).into(image);
        view.setOnClickListener(new ShareClickListener(position, 3, this));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, so removing it drops the page.
        container.removeView((View) object);
    }
}
