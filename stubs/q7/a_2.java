// Stand-in for an obfuscated JSON container adapter (library internal): p and v.
package q7;

public interface a_2 {
    Object p();

    boolean v(Object value);
}
