// Stand-in for AndroidX Palette.Swatch: called members only.
package palette;

public class ColorSwatch {
    public int rgb;
}
