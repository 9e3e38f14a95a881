// Stand-in for Firebase transport query function: called members only.
package queries;

public class ContextQuery {
    public ContextQuery(int kind) {
    }
}
