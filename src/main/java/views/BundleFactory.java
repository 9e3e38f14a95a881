package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates list rows.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    /** Inflates layout with the context of parent, into root when attach is true. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
