// Stand-in for a library function interface (apply).
package util;

public interface Mapper {
    Object apply(Object value);
}
