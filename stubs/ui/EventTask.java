// Stand-in for a player UI library's event task.
package ui;

public class EventTask implements Runnable {
    public EventTask(UiModel model, session.SessionState state, player.PlayerWidget widget, UiEvent event, int kind) {
    }

    public void run() {
    }
}
