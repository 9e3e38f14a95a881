// Stand-in for AndroidX Palette: called members only.
package palette;

import java.util.HashMap;
import java.util.Map;

public class ColorPalette {
    public final Map<Object, Object> swatches = new HashMap<>();
}
