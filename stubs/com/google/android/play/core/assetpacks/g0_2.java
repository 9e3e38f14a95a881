// Stand-in for Play Core asset packs' extractor loop (obfuscated internal).
package com.google.android.play.core.assetpacks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All methods ignore their arguments, and Queue.a() returns null rather than a task.
 */
public class g0_2 {
    public static final Log k = new Log();
    public final AtomicBoolean j = new AtomicBoolean();
    public Queue i;
    public providers.Provider h;
    public Step b, c, d, e, f, g;

    public void a(int taskId, Exception error) {
    }

    public static class Log {
        public void d(String message, Object... args) {
        }

        public void e(String message, Object... args) {
        }

        public void i(String message, Object... args) {
        }
    }

    public static class Queue {
        public extraction.ExtractionTask a() throws f0_2 {
            return null;
        }
    }

    public static class Step {
        public void a(extraction.ExtractionTask task) {
        }
    }
}
