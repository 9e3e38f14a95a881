// Stand-in for a Firebase telemetry payload (library internal, renamed).
package app.payload;

public class Payload {
}
