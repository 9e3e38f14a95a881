// Stand-in for a merged library runnable (obfuscated) posting a progress value.
package androidx.viewpager2.widget;

public class p implements Runnable {
    public p(int value, int kind, Object target) {
    }

    public void run() {
    }
}
