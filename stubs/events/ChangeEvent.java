// Stand-in for a library change event.
package events;

public class ChangeEvent {
}
