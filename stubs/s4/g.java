// Stand-in for an obfuscated colour-set value (library internal): the two background colours read.
package s4;

public class g {
    public int m;
    public int n;
}
