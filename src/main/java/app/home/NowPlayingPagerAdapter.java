/*
 * Supplies ViewPager pages, one for each entry in the array returned by
 * BillingResponseCode.values(7). Each entry becomes a page with an image and a title, and it also
 * gives the page title. Each page view is added to the container when it is created and removed
 * when it is destroyed, and the view itself serves as the page key.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.online.tanzania.radio1.R;

import codes.BillingResponseCode;

import com.google.protobuf.x0_2;

import com.squareup.picasso.Picasso;

import lantevik.landalia.activity.SettingNowPlayingActivity;

public final class NowPlayingPagerAdapter extends PagerAdapter {

    public final Context context;
    public NowPlayingPagerAdapter(SettingNowPlayingActivity context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count and the entries read in getPageTitle and instantiateItem come from the
        // same call, so each position indexes that array.
        return BillingResponseCode.values(7).length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison matches
        // a key to its view.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int AnimationsId = x0_2.c(BillingResponseCode.values(7)[position]);
        return context.getString(AnimationsId);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        int screen = BillingResponseCode.values(7)[position];

        @SuppressLint("InflateParams")
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.row_now_playing_screen, container, false);
        container.addView(view);

        ImageView image = view.findViewById(R.id.image);
        TextView title = view.findViewById(R.id.title);

        Picasso loader = Picasso.get();
        int imageId = x0_2.b(screen);
        loader.load(imageId).into(image, null);
        title.setText(x0_2.c(screen));

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so removing it undoes the addView
        // above.
        container.removeView((View) object);
    }

}
