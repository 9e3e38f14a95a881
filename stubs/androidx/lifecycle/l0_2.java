// Stand-in for lifecycle-process's ProcessLifecycleOwner internals (not served): counters and registry.
package androidx.lifecycle;

public class l0_2 {
    public int b;
    public int c;
    public boolean d = true;
    public boolean f = true;
    public LifecycleRegistry h;
}
