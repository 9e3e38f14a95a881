// Stand-in for RxJava DisposableHelper: called members only.
package io;

import fo.Disposer;

public final class DisposerHelper {
    public static boolean replace(Object holder, Disposer disposer) {
        return true;
    }
}
