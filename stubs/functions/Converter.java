// Stand-in for a library function interface (apply).
package functions;

public interface Converter {
    Object apply(Object value);
}
