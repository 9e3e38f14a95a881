// Stand-in for OkHttp 4's RealConnection as seen by CertificatePinner (called members only).
package network;

import java.security.cert.Certificate;
import java.util.List;

public class Connection {
    public Handshake handshake;

    public static class Handshake {
        public final List<Certificate> certificates;

        public Handshake(List<Certificate> certificates) {
            this.certificates = certificates;
        }

        public List<Certificate> certificates() {
            return certificates;
        }
    }
}
