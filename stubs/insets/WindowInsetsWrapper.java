// Stand-in for AndroidX WindowInsetsCompat: called members only.
package insets;

public class WindowInsetsWrapper {
    public Impl impl = new Impl();

    public int getTopInset() {
        return 0;
    }

    public static class Impl {
        public boolean isConsumed() {
            return false;
        }
    }
}
