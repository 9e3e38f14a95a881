// Stand-in for Play Core asset packs' state store (obfuscated internal).
package com.google.android.play.core.assetpacks;

import java.util.concurrent.Callable;

/**
 * The Callable overload of c returns Boolean.FALSE whenever the call throws.
 */
public class q0_2 {
    public static final g0_2.Log f = new g0_2.Log();
    public java.util.Map<Object, Object> d = new java.util.HashMap<Object, Object>();
    public p0_2 b;
    public Listener c;

    public interface Listener {
        void a(String packName);
    }

    public n0_2 b(int sessionId) {
        return (n0_2) d.get(sessionId);
    }

    public Object c(p0_2 task) {
        return task.zza();
    }

    public Object c(Callable callable) {
        try {
            return callable.call();
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
