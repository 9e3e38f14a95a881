// Stand-in for RxJava's obfuscated Consumer: accept.
package ho;

public interface b_2 {
    void accept(Object value);
}
