// Stand-in for the Pangle SDK's template data checks.
package app.template;

public final class TemplateChecks {
    public static boolean requiresReload(String data) {
        return false;
    }
}
