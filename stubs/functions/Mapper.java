// Stand-in for an Rx function (library internal).
package functions;

public interface Mapper {
    Object apply(Object value);
}
