// Stand-in for ExoPlayer's obfuscated MediaLoadData: field a.
package v9;

public class p {
    public int a;
}
