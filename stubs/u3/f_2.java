// Stand-in for DivKit typeface resolver: called members only.
package u3;

import android.graphics.Typeface;

public final class f_2 {
    public static Typeface n0(Object fontWeight, al.b_2 provider) {
        return null;
    }
}
