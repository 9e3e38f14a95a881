// Stand-in for Gson's UnsafeAllocator-based ObjectConstructor (obfuscated alias).
package allocation;

public class UnsafeCreator implements com.google.gson.internal.l_2 {
    public UnsafeCreator(Class<?> type, int kind) {
    }

    public Object p() {
        throw new UnsupportedOperationException();
    }
}
