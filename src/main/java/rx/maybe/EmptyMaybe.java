/*
 * Singleton source that completes at once with no value: each subscriber receives io.b_2.INSTANCE
 * through b and then onComplete, and call returns null.
 */
package rx.maybe;

public final class EmptyMaybe extends do_.g implements ko.f_2 {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    @Override // ko.f_2
    public final Object call() {
        return null;
    }

    @Override // do_.g
    public final void c(do_.i_2 observer) {
        observer.b(io.b_2.INSTANCE);
        observer.onComplete();
    }
}
