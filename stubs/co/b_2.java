// Stand-in for gRPC's obfuscated PerfMark: task marker (c).
package co;

public final class b_2 {
    public static void c() {
    }
}
