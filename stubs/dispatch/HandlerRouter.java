// Stand-in for an obfuscated Firebase deferred-handler lambda (library internal): constructor only.
package dispatch;

public final class HandlerRouter implements sd.a_2 {
    public HandlerRouter(int kind, Object a, Object b, Object c) {
    }

    @Override
    public void e(sd.b_2 provider) {
    }
}
