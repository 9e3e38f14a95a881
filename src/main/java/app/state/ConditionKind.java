/*
 * Two kinds of condition: one on a condition, one on a variable.
 */
package app.state;

public enum ConditionKind {
    ON_CONDITION,
    ON_VARIABLE
}
