// Stand-in for an obfuscated provider type (library internal): type only.
package v6;

public class r_2 {
}
