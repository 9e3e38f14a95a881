// Stand-in for RxJava Consumer: called members only.
package consumers;

public interface ValueConsumer {
    void accept(Object o);
}
