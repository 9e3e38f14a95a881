// Stand-in for a library function interface (library internal, renamed).
package app.function;

public interface Transform {
    Object apply(Object obj);
}
