// Stand-in for an obfuscated type-token interface (library internal): g.
package om;

import java.lang.reflect.Type;

public interface i_2 {
    Type g();
}
