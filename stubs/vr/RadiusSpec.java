// Stand-in for DivKit radial gradient radius: called members only.
package vr;

public class RadiusSpec {
}
