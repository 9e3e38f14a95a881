// Stand-in for appcompat ActionMenuPresenter (obfuscated internal): overflow check.
package androidx.appcompat.widget;

public class n_2 {
    public boolean m() {
        return false;
    }
}
