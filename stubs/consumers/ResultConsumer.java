// Stand-in for a library result consumer (library internal).
package consumers;

public interface ResultConsumer {
}
