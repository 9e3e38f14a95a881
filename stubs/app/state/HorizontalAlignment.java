// Stand-in for DivKit DivAlignmentHorizontal: called members only.
package app.state;

public enum HorizontalAlignment {
    LEFT, CENTER, RIGHT
}
