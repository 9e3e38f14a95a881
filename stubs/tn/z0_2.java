// Stand-in for gRPC's obfuscated Metadata: type only.
package tn;

public class z0_2 {
}
