// Stand-in for a player UI library's widget (position and task queue).
package player;

public class PlayerWidget {
    public TaskQueue taskQueue = new TaskQueue();

    public void setPosition(float position, boolean fromUser, boolean animate) {
    }

    public static class TaskQueue {
        public void enqueue(Runnable task) {
        }
    }
}
