// Stand-in for an ExoPlayer lambda holder (obfuscated).
package holders;

public class CallbackHolder {
    public Object secondary;
}
