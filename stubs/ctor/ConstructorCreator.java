// Stand-in for a Gson ObjectConstructor (obfuscated alias).
package ctor;

public class ConstructorCreator implements com.google.gson.internal.l_2 {
    public ConstructorCreator(java.lang.reflect.Constructor<?> constructor, int kind) {
    }

    public Object p() {
        throw new UnsupportedOperationException();
    }
}
