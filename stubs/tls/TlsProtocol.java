// Stand-in for gRPC OkHttp's TlsVersion (called constants only).
package tls;

public enum TlsProtocol {
    TLS_1_2
}
