// Stand-in for RxJava 2 internals (obfuscated names): Action.
package ho;

public interface a_2 {
    void run() throws Exception;
}
