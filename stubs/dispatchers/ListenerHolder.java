// Stand-in for ExoPlayer's listener set entry (obfuscated alias).
package dispatchers;

public class ListenerHolder {
    public Object listener;
}
