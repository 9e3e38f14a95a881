// Stand-in for the Glide RecyclableBufferedInputStream (library internal).
package app.fileio;

public class ResultProvider {
    public int markLimit;
    public byte[] buffer = new byte[0];
}
