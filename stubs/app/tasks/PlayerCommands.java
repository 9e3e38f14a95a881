// Stand-in for a merged library command dispatcher (library internal).
package app.tasks;

public class PlayerCommands {
    public void dispatch() {
    }
}
