// Stand-in for Play asset delivery bundle keys (library internal).
package assetkeys;

public class BundleKeys {
    public static String keyFor(String key, String packName) {
        return key + ":" + packName;
    }
}
