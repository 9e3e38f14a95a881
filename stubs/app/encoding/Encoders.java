// Stand-in for a Firebase encoder holder (library internal, renamed): the shared JSON encoder.
package app.encoding;

import app.template.TemplateHub;

public final class Encoders {
    public static TemplateHub encoder;

    private Encoders() {
    }
}
