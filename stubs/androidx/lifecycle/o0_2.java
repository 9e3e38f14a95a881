// Stand-in for AndroidX Lifecycle's internal process lifecycle owner holder (its static instance).
package androidx.lifecycle;

public final class o0_2 {
    public static final o0_2 c = new o0_2();
}
