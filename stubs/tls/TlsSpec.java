// Stand-in for gRPC OkHttp's ConnectionSpec: TLS flag, suites, versions, extensions.
package tls;

import builders.TlsSpecBuilder;

public class TlsSpec {
    /**
     * Unlike gRPC's MODERN_TLS, this sets no suites, versions or extension support.
     */
    public static final TlsSpec MODERN = new TlsSpec(true);

    public final boolean tls;
    public Ciphers[] cipherSuites;
    public TlsProtocol[] tlsVersions;
    public boolean supportsTlsExtensions;

    private TlsSpec(boolean tls) {
        this.tls = tls;
    }

    public TlsSpec(TlsSpecBuilder builder) {
        this.tls = builder.tls;
        this.cipherSuites = builder.cipherSuites;
        this.tlsVersions = builder.tlsVersions;
        this.supportsTlsExtensions = builder.supportsTlsExtensions;
    }
}
