// Stand-in for kotlinx.serialization's descriptor hash-code helper.
package serialization;

import java.util.Arrays;

public final class DescriptorSupport {
    public static int computeFor(Object descriptor, Object[] parameters) {
        return Arrays.hashCode(parameters);
    }
}
