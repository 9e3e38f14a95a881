// Stand-in for RxJava Disposable: called members only.
package fo;

public interface Disposer {
}
