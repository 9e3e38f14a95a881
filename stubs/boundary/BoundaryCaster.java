// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (obfuscated alias).
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryCaster {
    public static Object cast(Class<?> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
