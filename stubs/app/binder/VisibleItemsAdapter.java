// Stand-in for a DivKit internal (DivKit is not served): adapter over the visible items.
package app.binder;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.IndexedItem;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class VisibleItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public HashMap<Object, Boolean> visibilityMap = new HashMap<>();
    public ArrayList<IndexedItem<?>> visibleItems = new ArrayList<>();
}
