// Stand-in for DivKit's obfuscated separator orientation enum.
package app.state;

public enum rb_2 {
    VERTICAL,
    HORIZONTAL
}
