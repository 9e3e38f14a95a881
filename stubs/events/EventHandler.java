// Stand-in for a player UI library's event handler.
package events;

public interface EventHandler {
    void onEvent(ui.UiEvent event);
}
