// Stand-in for an obfuscated Firebase Deferred.DeferredHandler: handle.
package sd;

public interface a_2 {
    void e(b_2 provider);
}
