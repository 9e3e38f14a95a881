// Stand-in for Play Billing's internal immutable list (not served).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class zzai extends AbstractList<Object> {
    public static zzai zzk() {
        return new zzai();
    }

    public Object get(int index) {
        throw new IndexOutOfBoundsException();
    }

    public int size() {
        return 0;
    }
}
