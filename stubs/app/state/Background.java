// Stand-in for DivKit DivBackground: called members only.
package app.state;

public abstract class Background {
}
