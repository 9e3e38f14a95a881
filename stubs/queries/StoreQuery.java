// Stand-in for a Firebase transport store query lambda (R8-merged; constructor only).
package queries;

public class StoreQuery {
    public StoreQuery(int kind, Object store, Object event) {
    }
}
