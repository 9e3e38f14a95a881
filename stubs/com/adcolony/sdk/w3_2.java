// Stand-in for a merged ad SDK internal (obfuscated): carries play-request parts.
package com.adcolony.sdk;

public class w3_2 {
    public Object g_3;
    public boolean b;
    public Object c;
    public Object d;
    public Object f;

    public void k(app.refs.CleanableReference reference) {
    }
}
