// Stand-in for a library broadcast listener.
package receiver;

public interface ReceiverListener {
}
