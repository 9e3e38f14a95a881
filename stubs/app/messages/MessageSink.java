// Stand-in for an ad SDK log sink interface (library internal, renamed).
package app.messages;

public interface MessageSink {
    void logMessage(String message);
}
