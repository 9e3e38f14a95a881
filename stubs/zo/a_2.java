// Stand-in for an obfuscated provider interface (javax.inject style): get.
package zo;

public interface a_2 {
    Object get();
}
