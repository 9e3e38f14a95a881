// Stand-in for ExoPlayer TsExtractor: called members only.
package h9;

import android.util.SparseArray;

public class c0_2 {
    public final SparseArray<Object> f = new SparseArray<>();
    public int l;
    public int a;
}
