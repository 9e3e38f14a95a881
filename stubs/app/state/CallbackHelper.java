// Stand-in for RxJava 2 internals (obfuscated names): Functions.emptyConsumer (merged under this name).
package app.state;

public class CallbackHelper implements ho.b_2 {
    @Override
    public void accept(Object value) {
    }
}
