// Stand-in for DivKit DivRadialGradientCenter: called members only.
package app.state;

public abstract class GradientCenter {
}
