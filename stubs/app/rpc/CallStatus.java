// Stand-in for the gRPC Status (library internal).
package app.rpc;

public class CallStatus {
    /**
     * Unlike the gRPC Status, this stub keeps no status code, only a description.
     */
    public static final CallStatus UNAVAILABLE = new CallStatus(null);

    public final String description;

    public CallStatus(String description) {
        this.description = description;
    }

    public CallStatus withDescription(String description) {
        return new CallStatus(description);
    }
}
