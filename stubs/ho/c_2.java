// Stand-in for RxJava's obfuscated Function: apply.
package ho;

public interface c_2 {
    Object apply(Object value);
}
