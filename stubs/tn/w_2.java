// Stand-in for gRPC's obfuscated CallCredentials.MetadataApplier: type only.
package tn;

public interface w_2 {
}
