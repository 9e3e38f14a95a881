// Stand-in for RxJava 2 internals (obfuscated names): Predicate.
package ho;

public interface d_2 {
    boolean test(Object value) throws Exception;
}
