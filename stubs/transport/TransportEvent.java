// Stand-in for Firebase transport TransportContext: the backend an event is sent to.
package transport;

public class TransportEvent {
}
