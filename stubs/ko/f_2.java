// Stand-in for RxJava 2 internals (obfuscated names): ScalarCallable.
package ko;

public interface f_2 {
    Object call();
}
