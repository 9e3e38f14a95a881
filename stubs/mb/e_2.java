// Stand-in for RxJava 2 internals (obfuscated names): Functions.ON_ERROR_MISSING consumer.
package mb;

public class e_2 implements ho.b_2 {
    @Override
    public void accept(Object value) {
    }
}
