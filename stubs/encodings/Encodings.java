// Stand-in for library charset constants (library internal).
package encodings;

import java.nio.charset.Charset;

public class Encodings {
    public static final Charset DEFAULT = Charset.forName("UTF-8");
}
