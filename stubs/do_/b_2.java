// Stand-in for RxJava 2 internals (obfuscated names): an observer marker.
package do_;

public interface b_2 {
}
