// Stand-in for a DivKit expression (library internal): evaluate against a resolver.
package divexpr;

public class Expression<T> {
    public T value;

    public T evaluate(Object resolver) {
        return value;
    }
}
