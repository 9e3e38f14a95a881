// Stand-in for androidx.webkit's WebViewFeatureInternal (obfuscated alias).
package webfeatures;

public final class WebFeatureFlags {
    public static final WebFeatureFlags MESSAGE_ARRAY_BUFFER = new WebFeatureFlags();

    public boolean isSupported() {
        return false;
    }
}
