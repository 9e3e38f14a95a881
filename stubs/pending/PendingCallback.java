// Stand-in for pending file owner callback: called members only.
package pending;

public class PendingCallback {
    public Owner owner;

    public interface Owner {
        void refresh();
    }
}
