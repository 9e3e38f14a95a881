// Stand-in for function interface: called members only.
package transform;

public interface Transformer {
    Object apply(Object o);
}
