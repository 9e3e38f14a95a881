// Stand-in for gRPC's Status (obfuscated alias).
package rpc;

public class CallStatus {
}
