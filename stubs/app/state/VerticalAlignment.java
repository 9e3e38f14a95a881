// Stand-in for DivKit DivAlignmentVertical: called members only.
package app.state;

public enum VerticalAlignment {
    TOP, CENTER, BOTTOM
}
