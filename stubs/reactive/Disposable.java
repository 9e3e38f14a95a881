// Stand-in for an Rx Disposable (library internal).
package reactive;

public interface Disposable {
}
