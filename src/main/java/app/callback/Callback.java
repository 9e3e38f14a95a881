package app.callback;

/**
 * Told the new value when a watched variable changes.
 */
public interface Callback {
    void onValueChanged(Object value);
}
