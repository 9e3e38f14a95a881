// Stand-in for an obfuscated provider type (library internal): type only.
package v6;

public class t_2 {
}
