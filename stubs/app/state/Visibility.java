// Stand-in for a DivKit internal (DivKit is not served): visibility.
package app.state;

public enum Visibility {
    VISIBLE, INVISIBLE, GONE
}
