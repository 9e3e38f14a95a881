// Stand-in for DivKit style checks (library internal).
package styling;

import styles.ElevationStyle;

public class StyleChecks {
    public static boolean isEmpty(ElevationStyle style) {
        return style == null;
    }
}
