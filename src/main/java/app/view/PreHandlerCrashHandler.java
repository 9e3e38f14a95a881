/*
 * Coroutine exception handler that works only on API 26 and 27. On those levels it looks up
 * Thread's getUncaughtExceptionPreHandler through reflection, calls it and forwards the exception
 * to the handler it returns. The lookup runs once, and its result, a public static Method or null,
 * is cached in _preHandler for later calls. On other API levels, or when the method or its handler
 * is missing, the method does nothing.
 */
package app.view;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import coroutines.ExceptionHandler;
import coroutines.ExceptionHandlerKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Passes unhandled exceptions to the thread's uncaught-exception pre-handler on API 26 and 27.
 */
public final class PreHandlerCrashHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    // Holds this instance until the lookup has run, afterwards the found method or null.
    private volatile Object _preHandler = this;

    public PreHandlerCrashHandler() {
        super(ExceptionHandlerKey.instance);
    }

    @SuppressWarnings({"JavaReflectionMemberAccess", "CatchMayIgnoreException"})
    @Override
    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Object x = _preHandler;
            Method preHandler;

            // Any value other than this instance means the lookup has already run, so the cached
            // Method, possibly null, is used.
            if (x != this) {
                preHandler = (Method) x;
            } else {
                preHandler = null;
                // Any failure, including a missing method, leaves preHandler null, and that null
                // is cached so the reflection is not retried.
                try {
                    Method m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is accepted, because it is invoked below with a
                    // null receiver.
                    if (Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())) {
                        preHandler = m;
                    }
                } catch (Throwable ignore) {
                }

                this._preHandler = preHandler;
            }
            Object result=null;
            if(preHandler != null){
                // Exceptions from invoke, such as an access failure or one thrown inside the
                // target, propagate to the caller as the throws clause declares.
                result = preHandler.invoke(null);
            }
            Thread.UncaughtExceptionHandler h = null;
            // A null or non-handler result is ignored and the exception goes nowhere.
            if(result instanceof Thread.UncaughtExceptionHandler){
                h = (Thread.UncaughtExceptionHandler) result;
            }

            if (h != null) {
                h.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
