// Stand-in for androidx.core WindowInsetsCompat (obfuscated alias): called members only.
package viewcompat;

public class InsetsState {
    public InsetsImpl impl = new InsetsImpl();

    public int left() { return 0; }
    public int top() { return 0; }
    public int right() { return 0; }
    public int bottom() { return 0; }
}
