// Stand-in for androidx.core WindowInsetsCompat.Impl (obfuscated internal).
package viewcompat;

import graphics.InsetValues;

public class InsetsImpl {
    public InsetValues systemInsets() {
        return InsetValues.EMPTY;
    }

    public InsetsState consume() {
        return new InsetsState();
    }
}
