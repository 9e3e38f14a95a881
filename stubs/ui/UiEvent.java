// Stand-in for a player UI library's event.
package ui;

public class UiEvent {
}
