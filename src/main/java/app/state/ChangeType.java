/*
 * Kinds of change, from none through data or state to any.
 */
package app.state;

public enum ChangeType {
    NONE,
    DATA_CHANGE,
    STATE_CHANGE,
    ANY_CHANGE
}
