// Stand-in for a Gson ObjectConstructor (obfuscated alias).
package failures;

public class FailingCreator implements com.google.gson.internal.l_2 {
    public FailingCreator(String message) {
    }

    public Object p() {
        throw new UnsupportedOperationException();
    }
}
