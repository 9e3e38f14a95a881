package app.callbacks;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.List;

import app.home.MediaListAdapter;
import app.online.tanzania.radio1.R;
import callbacks.StatusListener;

/**
 * Two uses share this class: the HTTP client's interceptor chain (index, interceptors, request),
 * and the result of removing one notification from the list (adapter, dialog, position).
 */
public final class InterceptorChain implements StatusListener {

    public int index;
    public List interceptors;
    public Object request;

    public MediaListAdapter adapter;
    public ProgressDialog dialog;
    public int position;

    public InterceptorChain(byte unused, int kind) {
    }

    public InterceptorChain(MediaListAdapter adapter, ProgressDialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onStart() {
        dialog.show();
    }

    /** On success the row leaves the list; the server's message is shown. */
    @Override
    public void onEnd(String success, String status, String message) {
        dialog.dismiss();
        if (success.equals("1")) {
            if (status.equals("1") && position >= 0 && position < adapter.items.size()) {
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
            }
            Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }
}
