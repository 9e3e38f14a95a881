// Stand-in for DivKit DivImageScale: called members only.
package app.state;

public enum ImageScale {
    FILL, NO_SCALE, FIT, STRETCH
}
