/*
 * Blend modes as plain named constants, carrying no extra data or behaviour.
 */
package app.state;

public enum BlendMode {
    SOURCE_IN,
    SOURCE_ATOP,
    DARKEN,
    LIGHTEN,
    MULTIPLY,
    SCREEN
}
