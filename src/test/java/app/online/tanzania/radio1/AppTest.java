package app.online.tanzania.radio1;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import config.AppConfig;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend replacement on a free port and points the app's address setting at it. */
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer();
        AppConfig.serverUrl = server.start(0);
        // The host creates the providers that the merged manifest declares (Picasso's gives it its context).
        Robolectric.setupContentProvider(PicassoProvider.class, "app.online.tanzania.radio1.com.squareup.picasso");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (background tasks post their results to it). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
