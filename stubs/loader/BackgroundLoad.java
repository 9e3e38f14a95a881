// Stand-in for androidx.loader's AsyncTaskLoader.LoadTask (obfuscated alias).
package loader;

import java.util.concurrent.atomic.AtomicBoolean;

public class BackgroundLoad {
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public Loader loader;
    public int status;

    public interface Loader {
        void dispatchOnCancelled(BackgroundLoad task, Object result);

        void dispatchOnLoadComplete(BackgroundLoad task, Object result);
    }
}
