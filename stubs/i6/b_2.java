// Stand-in for Play Core session task: called members only.
package i6;

import com.google.android.play.core.assetpacks.p0_2;
import com.google.android.play.core.assetpacks.q0_2;

public class b_2 implements p0_2 {
    public b_2(int sessionId, int kind, q0_2 manager) {
    }

    @Override
    public Object zza() {
        return null;
    }
}
