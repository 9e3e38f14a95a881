// Stand-in for a DivKit internal (DivKit is not served): value provider.
package app.provider;

public interface ValueProvider<T> {
    T get();
}
