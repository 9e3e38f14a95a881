// Stand-in for an obfuscated Firebase Deferred: whenAvailable.
package sc;

public interface o_2 {
    void a(sd.a_2 handler);
}
