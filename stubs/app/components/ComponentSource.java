// Stand-in for a Firebase component factory interface (library internal, renamed).
package app.components;

import com.adcolony.sdk.n3_2;

public interface ComponentSource {
    Object onBatchRestore(n3_2 container);
}
