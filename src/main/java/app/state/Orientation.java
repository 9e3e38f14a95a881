/*
 * Layout orientations: vertical, horizontal, or children overlapping one another.
 */
package app.state;

public enum Orientation {
    VERTICAL,
    HORIZONTAL,
    OVERLAP
}
