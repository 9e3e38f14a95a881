// Stand-in for an obfuscated Firebase factory interface: get.
package ed;

public interface b_2 {
    Object get();
}
