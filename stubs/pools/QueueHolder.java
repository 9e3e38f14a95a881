// Stand-in for an ad SDK handler pool (library internal).
package pools;

public class QueueHolder {
    public final int kind;
    public Object queue;

    public QueueHolder(int kind) {
        this.kind = kind;
    }
}
