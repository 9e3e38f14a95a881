// Stand-in for a library internal cache key made of prefix, qualifier and suffix.
package keys;

public class KeyParts {
    public String prefix = "";
    public String qualifier = "";
    public String suffix = "";
}
