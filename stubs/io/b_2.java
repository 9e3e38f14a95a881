// Stand-in for RxJava 2 internals (obfuscated names): EmptyDisposable.
package io;

public enum b_2 implements fo.b_2 {
    INSTANCE;

    @Override
    public void c() {
    }
}
