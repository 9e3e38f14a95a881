// Stand-in for an ExoPlayer output buffer owner (library internal, renamed).
package app.render;

public class OutputOwner {
    public Object target;
}
