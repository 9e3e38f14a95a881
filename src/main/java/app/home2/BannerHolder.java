/*
 * Holds the banner row; HomeAdapter sets pager on creation, and adapter stays null until the first
 * bind builds the pager's pages.
 */
package app.home2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.enchanted.EnchantedViewPager;
import androidx.recyclerview.widget.RecyclerView;

public final class BannerHolder extends RecyclerView.ViewHolder {

    public EnchantedViewPager pager;

    public RadioContext adapter;

    public BannerHolder(@NonNull View itemView) {
        super(itemView);
    }
}
