// Stand-in for DivKit DivFontWeight: called members only.
package app.state;

public enum f6_2 {
    LIGHT, MEDIUM, REGULAR, BOLD
}
