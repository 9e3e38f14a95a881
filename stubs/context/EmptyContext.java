// Stand-in for kotlin's EmptyCoroutineContext (obfuscated alias).
package context;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
