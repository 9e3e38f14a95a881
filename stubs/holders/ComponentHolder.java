// Stand-in for an ExoPlayer lambda holder (obfuscated).
package holders;

public class ComponentHolder {
    public Object component;
}
