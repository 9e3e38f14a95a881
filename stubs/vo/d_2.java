// Stand-in for RxJava 2 internals (obfuscated names): ExceptionHelper (a = addThrowable, b = terminate).
package vo;

public final class d_2 {
    public static boolean a(b_2 errors, Throwable t) {
        return errors.compareAndSet(null, t);
    }

    public static Throwable b(b_2 errors) {
        return errors.getAndSet(null);
    }
}
