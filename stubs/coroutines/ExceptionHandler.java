// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (kotlinx-coroutines is not served).
package coroutines;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler {
    void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
