// Stand-in for kotlinx.coroutines' handleCoroutineException (obfuscated alias).
package async;

public final class ExceptionHandling {
    public static void handle(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        // Ignores the context, unlike kotlinx.coroutines, which first tries the context's
        // CoroutineExceptionHandler.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
