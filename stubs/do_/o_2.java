// Stand-in for RxJava 2 internals (obfuscated names): MaybeSource (b = subscribe).
package do_;

public interface o_2 {
    void b(Object observer);
}
