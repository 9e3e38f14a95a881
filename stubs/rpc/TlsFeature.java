// Stand-in for gRPC's ChannelCredentials features (called constants only).
package rpc;

public enum TlsFeature {
    MTLS, CUSTOM_MANAGERS
}
