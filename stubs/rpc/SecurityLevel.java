// Stand-in for the gRPC SecurityLevel (library internal).
package rpc;

public enum SecurityLevel {
    NONE, INTEGRITY, PRIVACY_AND_INTEGRITY
}
