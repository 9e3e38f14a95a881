// Stand-in for RxJava 2 internals (obfuscated names): a MaybeObserver marker.
package do_;

public interface p {
}
