// Stand-in for a library's receiver that forwards broadcasts to its owner (R8-merged; no-op here).
package core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ChangeReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public ChangeReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
