// Stand-in for an obfuscated Firebase analytics-connector registration handle: a.
package mc;

import java.util.Set;

public interface a_2 {
    void a(Set set);
}
