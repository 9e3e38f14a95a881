// Stand-in for the Snowfall library's Snowflake.Params (obfuscated name): parent size, alpha, angle, size and speed ranges, image.
package androidx.recyclerview.widget;

public class l0_2 {
    public int a;          // parent width
    public int b;          // parent height
    public int c;          // alpha min
    public int d = 255;    // alpha max
    public int e;          // angle max
    public int f = 2;      // size min (px)
    public int g = 8;      // size max (px)
    public int h = 2;      // speed min
    public int i = 8;      // speed max
    public boolean k;      // already falling
    public Object l;       // image (Bitmap) or null
}
