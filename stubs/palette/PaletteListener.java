// Stand-in for AndroidX Palette.PaletteAsyncListener: called members only.
package palette;

public interface PaletteListener {
    void onPaletteGenerated(ColorPalette palette);
}
