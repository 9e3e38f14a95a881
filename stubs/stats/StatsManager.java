// Stand-in for an ad SDK stats manager (library internal).
package stats;

import android.content.Context;

import java.util.concurrent.Executor;

public class StatsManager {
    private static final StatsManager INSTANCE = new StatsManager();

    public Settings settings;
    public Context context;

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    public interface Settings {
        boolean g();

        Executor a();
    }
}
