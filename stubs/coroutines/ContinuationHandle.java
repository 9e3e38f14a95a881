// Stand-in for a Kotlin continuation used by a Retrofit adapter (library internal).
package coroutines;

public interface ContinuationHandle {
    void resumeWith(Object result);
}
