// Stand-in for optional-binding lookup key: called members only.
package lookup;

public class LookupKey {
}
