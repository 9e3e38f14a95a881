// Stand-in for gRPC's GrpcUtil defaults (called members only).
package core;

import java.util.concurrent.TimeUnit;

public final class ChannelDefaults {
    public static final long KEEPALIVE_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(20L);
    public static final DefaultDispatcher SHARED_EXECUTOR = new DefaultDispatcher();
}
