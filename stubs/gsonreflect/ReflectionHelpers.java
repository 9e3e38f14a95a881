// Stand-in for Gson ReflectionHelper: called members only.
package gsonreflect;

import java.lang.reflect.Constructor;

public final class ReflectionHelpers {
    public static Object accessor;

    public static String constructorToString(Constructor<?> constructor) {
        return constructor.toString();
    }
}
