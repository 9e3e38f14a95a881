/*
 * Copies the raw bytes of the selected playlist stream into a new .mp3 file under the app's
 * Music/Recordings folder. The constructor reads the URL from AppConfig.playlist at
 * AppConfig.playPos and clears the shared stop flag, so it must be built after a station is
 * chosen. record() then copies on its caller's thread until the stream ends or stopRecording()
 * raises the flag.
 */
package recorder;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import config.AppConfig;

/**
 * Records the playing radio stream into an .mp3 file in the recordings folder until
 * stopRecording() is called.
 */
public final class AudioRecorder {

    /**
     * Static and volatile, because it is set from the UI thread and read by the copy loop on
     * another thread.
     */
    public static volatile boolean stopRequested = false;

    public final Context context;
    public final String streamUrl;

    public AudioRecorder(Context context) {
        this.context = context.getApplicationContext();
        this.streamUrl = AppConfig.playlist.get(AppConfig.playPos).url;
        stopRequested = false;
    }

    public static File getRecordingDir(Context context) {
        File dir = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "Recordings");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static void stopRecording() {
        stopRequested = true;
        AppConfig.isRecording = false;
    }

    /** Runs on the task's thread; returns the file written, or null on failure. */
    public final File record() {
        // Named by epoch milliseconds, so recordings started in different milliseconds get
        // different files.
        File file = new File(getRecordingDir(context), "record_" + System.currentTimeMillis() + ".mp3");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(streamUrl).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                // The flag is checked before each read, so a stop takes effect once the read in
                // progress returns.
                while (!stopRequested && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // Returned after a stop and at end of stream alike, so the partial file counts as the
            // recording.
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Placed in finally, so AppConfig.isRecording ends false after success, stop or
            // failure.
            AppConfig.isRecording = false;
        }
    }
}
