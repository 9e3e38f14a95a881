// Stand-in for an obfuscated merged runnable (Play asset pack notification post).
package androidx.appcompat.app;

public class r0_2 implements Runnable {
    public r0_2(Object manager, Object state) {
    }

    @Override
    public void run() {
    }
}
