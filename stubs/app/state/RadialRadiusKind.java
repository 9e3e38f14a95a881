// Stand-in for DivKit DivRadialGradientRelativeRadius.Value: called members only.
package app.state;

public enum RadialRadiusKind {
    NEAREST_CORNER, FARTHEST_CORNER, NEAREST_SIDE, FARTHEST_SIDE
}
