// Stand-in for gRPC OkHttp's ConnectionSpec.Builder.
package builders;

import tls.Ciphers;
import tls.TlsProtocol;
import tls.TlsSpec;

public class TlsSpecBuilder {
    public boolean tls;
    public Ciphers[] cipherSuites;
    public TlsProtocol[] tlsVersions;
    public boolean supportsTlsExtensions;

    public TlsSpecBuilder(TlsSpec spec) {
        this.tls = spec.tls;
        this.cipherSuites = spec.cipherSuites;
        this.tlsVersions = spec.tlsVersions;
        this.supportsTlsExtensions = spec.supportsTlsExtensions;
    }

    /**
     * No TLS-enabled check or array copy here; the library throws for cleartext specs.
     */
    public TlsSpecBuilder cipherSuites(Ciphers... suites) {
        this.cipherSuites = suites;
        return this;
    }

    public TlsSpecBuilder tlsVersions(TlsProtocol... versions) {
        this.tlsVersions = versions;
        return this;
    }
}
