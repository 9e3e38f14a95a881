// Stand-in for work-runtime-ktx's CoroutineWorker (not served): the deferred cancel hook.
package androidx.work;

public abstract class CoroutineWorker {
    public static void a(CoroutineWorker worker) {
    }
}
