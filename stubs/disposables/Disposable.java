// Stand-in for an Rx Disposable (library internal).
package disposables;

public interface Disposable {
}
