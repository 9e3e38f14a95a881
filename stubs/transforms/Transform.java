// Stand-in for a library function interface (apply).
package transforms;

public interface Transform {
    Object apply(Object value);
}
