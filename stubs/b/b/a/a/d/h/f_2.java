// Stand-in for an obfuscated provider type (library internal): type only.
package b.b.a.a.d.h;

public class f_2 {
}
