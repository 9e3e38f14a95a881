// Stand-in for the Pangle SDK's template settings holder (database and config).
package templatesettings;

public final class TemplateEnv {
    public static final TemplateEnv INSTANCE = new TemplateEnv();
    public storage.TemplateDb db;
    public TemplateConfig config;
}
