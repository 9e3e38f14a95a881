/*
 * Runs a click action chosen by id on target; only id 8 acts, emptying the settings screen's cache
 * directories on a new thread and then, on the main thread, setting the shown size to zero and
 * closing the progress dialog.
 */
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;

import lantevik.landalia.activity.SettingActivity;

/**
 * Click actions kept under this name. 8: the settings screen clears the internal and external
 * cache in the background, showing its progress dialog, then shows the new size.
 */
public final class c_2 implements View.OnClickListener {

    public final Object target;
    public final int id;

    public c_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (id == 8) {
            SettingActivity activity = (SettingActivity) target;
            activity.progressDialog.show();
            new Thread(() -> {
                deleteContents(activity.getCacheDir());
                deleteContents(activity.getExternalCacheDir());
                // Views may only be touched on the main thread, so the update is posted to the
                // main looper after deletion ends.
                new Handler(Looper.getMainLooper()).post(() -> {
                    activity.cacheSizeView.setText("0 Bytes");
                    activity.progressDialog.dismiss();
                });
            }).start();
        }
    }

    /**
     * Empties dir but keeps dir itself; subdirectories are emptied first because File.delete fails
     * on a non-empty directory.
     */
    public static void deleteContents(File dir) {
        // getExternalCacheDir returns null when external storage is unavailable, and listFiles
        // returns null for a non-directory or a read error; both cases return with nothing
        // deleted.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
