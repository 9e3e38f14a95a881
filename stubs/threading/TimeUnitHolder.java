// Stand-in for an ad SDK's thread-pool keep-alive unit.
package threading;

import java.util.concurrent.TimeUnit;

public final class TimeUnitHolder {
    public static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
}
