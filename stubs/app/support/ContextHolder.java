// Stand-in for a library per-id context holder.
package app.support;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context, int id) {
    }
}
