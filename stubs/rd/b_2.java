// Stand-in for an obfuscated Firebase component internal: type only.
package rd;

public class b_2 {
}
