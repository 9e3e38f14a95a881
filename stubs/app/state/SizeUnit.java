// Stand-in for DivKit DivSizeUnit: called members only.
package app.state;

public enum SizeUnit {
    DP, SP, PX
}
