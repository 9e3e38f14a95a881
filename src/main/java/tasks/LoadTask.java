/*
 * One AsyncTask with three modes, fixed by which constructor is used. Each mode reads only its own
 * fields. STATUS calls the listener's onStart before the network call and onEnd after it.
 * RECORDINGS scans the folder on the worker thread and updates RecorderActivity's list and views
 * only in onPostExecute, on the main thread. LAUNCH does no background work and just calls
 * proceed().
 */
package tasks;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.home.MediaListAdapter;
import app.radio.bridge.TypedDelegate;
import callback.RecorderCallback;
import callbacks.StatusListener;
import lantevik.landalia.activity.LauncherActivity;
import lantevik.landalia.activity.RecorderActivity;
import listeners.Mp3FileFilter;
import models.RecordingItem;
import recorder.AudioRecorder;
import network.HttpClientUtils;
import okhttp3.RequestBody;

/**
 * Background tasks of the screens. With a listener and a request it sends a status-only call
 * (favourite, report, rating, profile, password, suggestion, transaction) and hands the reply's
 * success and MSG to the listener. With the launcher it opens the main screen. With the recorder
 * screen it lists the saved recordings, newest first.
 */
public class LoadTask extends AsyncTask {

    private static final int STATUS = 0;
    private static final int LAUNCH = 1;
    private static final int RECORDINGS = 2;

    private final int type;
    private StatusListener listener;
    private RequestBody request;
    private LauncherActivity activity;
    private RecorderActivity recorder;
    /**
     * Filled on the worker thread and copied into the recorder's list in onPostExecute, so that
     * list is changed on the main thread.
     */
    private final ArrayList recordings = new ArrayList();
    private String status = "0";
    private String message = "";

    public LoadTask(StatusListener listener, RequestBody request) {
        this.type = STATUS;
        this.listener = listener;
        this.request = request;
    }

    /** After the launcher's backend check: moves the launcher on to MainActivity. */
    public LoadTask(LauncherActivity activity, LauncherActivity launcher) {
        this.type = LAUNCH;
        this.activity = launcher;
    }

    public LoadTask(RecorderActivity recorder, int kind) {
        this.type = RECORDINGS;
        this.recorder = recorder;
    }

    @Override
    protected void onPreExecute() {
        if (type == STATUS) {
            listener.onStart();
        }
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        if (type == RECORDINGS) {
            // Uses the same folder AudioRecorder writes to. listFiles returns null when the folder
            // cannot be read, and the list then stays empty.
            File[] files = AudioRecorder.getRecordingDir(recorder).listFiles(new Mp3FileFilter());
            if (files != null) {
                // Sorted newest first: modification times 100, 300 and 200 come out as 300, 200,
                // 100.
                Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                for (File file : files) {
                    recordings.add(new RecordingItem(String.valueOf(file.lastModified()), file.getName(), file.getAbsolutePath()));
                }
            }
            return "1";
        }
        // LAUNCH ends here without any network call.
        if (type != STATUS) {
            return "1";
        }
        try {
            JSONArray array = new JSONObject(HttpClientUtils.fetchResponse(request)).getJSONArray("LANTEVIK_APP");
            // The last row wins.
            for (int i = 0; i < array.length(); i++) {
                JSONObject row = array.getJSONObject(i);
                // optString with defaults lets a row without these keys give "0" and "" instead of
                // throwing.
                status = row.optString("success", "0");
                message = row.optString("MSG", "");
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            // On a network or parse failure, status and message keep their defaults or the last
            // row already read.
            return "0";
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (type == STATUS) {
            listener.onEnd((String) result, status, message);
        } else if (type == RECORDINGS) {
            // Cleared before adding so a reload replaces the list instead of appending to it.
            recorder.items.clear();
            recorder.items.addAll(recordings);
            // A fresh adapter is built around the refilled list and stored on the activity before
            // it is attached.
            recorder.adapter = new MediaListAdapter(recorder, recorder.items, new TypedDelegate(new RecorderCallback(recorder), 0));
            recorder.recyclerView.setAdapter(recorder.adapter);
            // Lets the activity pick list or empty row from the new contents.
            recorder.showEmptyState();
        } else {
            activity.proceed();
        }
        super.onPostExecute(result);
    }
}
