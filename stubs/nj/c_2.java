// Stand-in for an obfuscated cached ad (library internal): type only.
package nj;

public class c_2 {
}
