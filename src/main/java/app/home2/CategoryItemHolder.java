/*
 * Keeps the image and label views of one item layout, finding them once in the constructor so
 * binding code can fill them without repeating findViewById on every bind.
 */
package app.home2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.view.RoundedImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.online.tanzania.radio1.R;

public final class CategoryItemHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final RoundedImageView image;

    public CategoryItemHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_cat);
        label = itemView.findViewById(R.id.tv_cat);
    }
}
