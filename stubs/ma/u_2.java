// Stand-in for ad SDK context-bound source: called members only.
package ma;

import android.content.Context;

public class u_2 extends m_2 {
    public u_2(Context context, m_2 source) {
    }
}
