// Stand-in for ExoPlayerImpl.ComponentListener (obfuscated alias).
package app.callbacks;

public class PlayerComponentListener {
    public ExoPlayerImpl player;
}
