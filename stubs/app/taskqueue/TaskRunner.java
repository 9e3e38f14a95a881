// Stand-in for the OkHttp TaskRunner (library internal).
package app.taskqueue;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    public Backend backend = new Backend();

    public Task nextTask() {
        return null;
    }

    /**
     * This is empty here, while OkHttp's runner actually runs the given task.
     */
    public static void runTask(TaskRunner runner, Task task) {
    }

    public static class Backend {
        public ThreadPoolExecutor executor;
    }

    public static class Task {
        public Object queue;
    }
}
