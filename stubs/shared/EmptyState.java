// Stand-in for library empty marker: called members only.
package shared;

public class EmptyState {
    public static final EmptyState DEFAULT = new EmptyState();
}
