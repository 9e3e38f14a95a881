// Stand-in for gRPC census tags: called members only.
package le;

import java.util.Map;

public class StringTags {
    public StringTags(Map<?, ?> map) {
    }
}
