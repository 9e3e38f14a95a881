// Stand-in for Glide's GifDrawable (obfuscated alias).
package gif;

public class AnimatedDrawable {
    public State state = new State();

    public static class State {
        public Object frameLoader;
    }
}
