// Stand-in for a DivKit internal (DivKit is not served): concurrent-futures Completer (obfuscated alias).
package app.concurrent;

public class FutureCompleter {
    public boolean attemptedSet;
    public Object tag;
    public Future future;
    public Object cancellation;

    public static class Future {
        public Delegate delegate = new Delegate();
    }

    public static class Delegate {
        public boolean cancel(boolean interrupt) {
            return false;
        }

        public boolean setException(Throwable error) {
            return false;
        }

        public boolean set(Object value) {
            return false;
        }
    }
}
