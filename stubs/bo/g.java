// Stand-in for an obfuscated ad request (library internal): fields c, d, f.
package bo;

public class g {
    public Object c;
    public Object d;
    public Object f;
}
