// Stand-in for an obfuscated provider type (library internal): type only.
package y6;

public class b_2 {
}
