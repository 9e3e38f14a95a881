package media;

/**
 * Sticky player event: action "buffering"/"buffer" carries the buffering state, any other action
 * carries the play state.
 */
public final class BufferEvent {

    public final String action;
    public final Boolean state;

    public BufferEvent(String action, Boolean state) {
        this.action = action;
        this.state = state;
    }
}
