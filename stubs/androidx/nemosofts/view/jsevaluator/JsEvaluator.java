// Stand-in for the nemosofts JsEvaluator (not served): the deferred evaluation hook does nothing.
package androidx.nemosofts.view.jsevaluator;

import androidx.nemosofts.view.jsevaluator.interfaces.JsCallback;

public class JsEvaluator {
    public static void a(String script, JsCallback callback) {
    }
}
