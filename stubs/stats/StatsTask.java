// Stand-in for an ad SDK stats upload task (library internal).
package stats;

import runner.PriorityRunnable;

public class StatsTask extends PriorityRunnable {
    public StatsTask(Object owner, String action) {
    }

    @Override
    public void run() {
    }
}
