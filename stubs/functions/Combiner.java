// Stand-in for an Rx combiner function (library internal).
package functions;

public interface Combiner {
    Object apply(Object o);
}
