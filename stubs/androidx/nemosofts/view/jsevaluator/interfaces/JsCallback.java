// Stand-in for the nemosofts JsEvaluator callback (not served).
package androidx.nemosofts.view.jsevaluator.interfaces;

public interface JsCallback {
}
