// Stand-in for the Pangle SDK's template update notifier.
package app.template;

public final class TemplateSync {
    private static final TemplateSync INSTANCE = new TemplateSync();

    public static TemplateSync getInstance() {
        return INSTANCE;
    }

    public void notifyUpdate(boolean updated) {
    }
}
