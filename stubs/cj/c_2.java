// Stand-in for an obfuscated cache key (library internal): field a.
package cj;

public class c_2 {
    public Object a;
}
