package media;

import android.os.AsyncTask;

import recorder.AudioRecorder;

/**
 * Background task that runs an AudioRecorder until the recording is stopped.
 */
public final class RecordTask extends AsyncTask<Void, Void, Object> {

    public final AudioRecorder recorder;
    public final int mode;

    public RecordTask(AudioRecorder recorder, int mode) {
        this.recorder = recorder;
        this.mode = mode;
    }

    @Override
    public final Object doInBackground(Void... voids) {
        return recorder.record();
    }
}
