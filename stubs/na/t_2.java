// Stand-in for ExoPlayer ParsableByteArray: called members only.
package na;

public class t_2 {
    public int u() {
        return 0;
    }

    public void G(int bytes) {
    }

    public int a() {
        return 0;
    }

    public void e(int offset, int length, byte[] dest) {
    }
}
