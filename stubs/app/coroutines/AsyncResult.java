// Stand-in for a DivKit internal (DivKit is not served): kotlinx Deferred (obfuscated alias).
package app.coroutines;

public interface AsyncResult<T> {
    T completedValue();
}
