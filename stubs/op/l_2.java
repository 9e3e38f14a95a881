// Stand-in for Kotlin Function1: called members only.
package op;

public interface l_2 {
    Object invoke(Object value);
}
