// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.Key (kotlinx-coroutines is not served).
package coroutines;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerKey implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final ExceptionHandlerKey instance = new ExceptionHandlerKey();
}
