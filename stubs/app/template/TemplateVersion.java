// Stand-in for the Pangle SDK's template version check.
package app.template;

public final class TemplateVersion {
    public static boolean isNewerVersion(String version) {
        return false;
    }
}
