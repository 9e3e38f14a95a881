// Stand-in for DivKit DivFilter: called members only.
package app.state;

public abstract class ImageFilter {
}
