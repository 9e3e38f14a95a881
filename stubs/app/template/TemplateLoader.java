// Stand-in for the Pangle SDK's template loader.
package app.template;

public final class TemplateLoader {
    private static final TemplateLoader INSTANCE = new TemplateLoader();
    public boolean initialized;

    public static TemplateLoader getInstance() {
        return INSTANCE;
    }

    public void refresh(boolean force) {
    }
}
