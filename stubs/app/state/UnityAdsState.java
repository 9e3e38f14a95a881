// Stand-in for RxJava 2 internals (obfuscated names): Functions.EMPTY_ACTION (merged under this name).
package app.state;

public class UnityAdsState implements ho.a_2 {
    @Override
    public void run() {
    }
}
