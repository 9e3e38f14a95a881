// Stand-in for the HTTP/2 ErrorCode (library internal).
package framing;

public enum ErrorCode {
    NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR
}
