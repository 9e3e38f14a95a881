// Stand-in for gRPC's obfuscated context-wrapping MetadataApplier: constructor only.
package tn;

import java.util.concurrent.Executor;

public class j_2 implements w_2 {
    public j_2(Executor executor, w_2 applier, Object context) {
    }
}
