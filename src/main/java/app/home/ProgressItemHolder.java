/*
 * Holder for the loading row; its four static ProgressBar fields belong to the class, so every
 * holder instance shares them.
 */
package app.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressItemHolder extends RecyclerView.ViewHolder {

    public static ProgressBar progressBarOne, progressBarTwo, progressBarThree, progressBarFour;

    public ProgressItemHolder(View view) {
        super(view);
    }
}
