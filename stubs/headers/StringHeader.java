// Stand-in for the Glide LazyHeaders.StringHeaderFactory (library internal).
package headers;

public class StringHeader {
    public final String value;

    public StringHeader(String value) {
        this.value = value;
    }
}
