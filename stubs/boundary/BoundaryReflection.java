// Stand-in for AndroidX WebKit BoundaryInterfaceReflectionUtil: called members only.
package boundary;

public final class BoundaryReflection {
    public static Object castTo(Class<?> type, Object handler) {
        return handler;
    }
}
