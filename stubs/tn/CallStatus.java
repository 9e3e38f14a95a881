// Stand-in for gRPC Status: called members only.
package tn;

public class CallStatus {
}
