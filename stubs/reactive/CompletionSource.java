// Stand-in for RxJava's CompletableSource (obfuscated alias).
package reactive;

public interface CompletionSource {
    void subscribe(CompletionObserver observer);
}
