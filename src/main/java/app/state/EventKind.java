/*
 * Event kinds: data, state or visibility changes, as plain constants.
 */
package app.state;

public enum EventKind {
    DATA_CHANGE,
    STATE_CHANGE,
    VISIBILITY_CHANGE
}
