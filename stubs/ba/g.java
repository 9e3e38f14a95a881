// Stand-in for ExoPlayer ParsableBitArray: called members only.
package ba;

public class g {
    public byte[] b;

    public g(byte[] data, int limit) {
        this.b = data;
    }

    public void p(int position) {
    }

    public int i(int bits) {
        return 0;
    }

    public void s(int bits) {
    }
}
