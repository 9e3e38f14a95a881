// Stand-in for Gson's ReflectionHelper (obfuscated alias).
package reflection;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    public static final ReflectionHelper shared = new ReflectionHelper();

    public static String constructorToString(Constructor<?> constructor) {
        // Constructor.toString, not Gson's own format.
        return String.valueOf(constructor);
    }

    public static String exceptionDetails(Exception e) {
        return "";
    }
}
