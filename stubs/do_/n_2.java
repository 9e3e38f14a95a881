// Stand-in for RxJava 2 internals (obfuscated names): MaybeOperator (type only).
package do_;

public interface n_2 {
}
