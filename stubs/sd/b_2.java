// Stand-in for an obfuscated Firebase Provider: get.
package sd;

public interface b_2 {
    Object get();
}
