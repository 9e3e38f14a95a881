// Stand-in for gRPC's obfuscated Context: current (b).
package tn;

public class p {
    public static Object b() {
        return null;
    }
}
