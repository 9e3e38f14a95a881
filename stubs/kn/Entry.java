// Stand-in for DivKit raw storage entry: called members only.
package kn;

public class Entry {
    public Object id;
}
