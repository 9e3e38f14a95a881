// Stand-in for an obfuscated dagger-style Factory (library internal): c.
package cj;

public interface b_2 {
    Object c();
}
