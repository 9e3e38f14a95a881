// Stand-in for Guava's obfuscated BaseEncoding: base64 instance d with encode (c).
package cc;

public class e_2 {
    public static final e_2 d = new e_2();

    public String c(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
    }
}
