package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import lantevik.landalia.activity.WebActivity;

/**
 * Back callbacks kept under this name. 1: the web screen steps back through its page history.
 */
public final class o0_2 extends OnBackPressedCallback {

    public final Object target;
    public final int id;

    public o0_2(Object target, int id) {
        super(false);
        this.target = target;
        this.id = id;
    }

    @Override
    public final void handleOnBackPressed() {
        if (id == 1) {
            ((WebActivity) target).navigateBack();
        }
    }
}
