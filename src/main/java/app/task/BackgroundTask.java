/*
 * Loads the artwork of the station at AppConfig.playPos in the background with Picasso and stores
 * it on the PlayerService.
 */
package app.task;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.squareup.picasso.Picasso;

import config.AppConfig;

import lantevik.landalia.activity.PlayerService;

import models.RadioStation;

/**
 * Loads the artwork of the station now playing for the player notification (kind 2).
 */
public final class BackgroundTask extends AsyncTask {

    public final PlayerService service;
    public final int kind;

    public BackgroundTask(PlayerService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        try {
            // Any failure here returns null, such as a bad position or an image that fails to
            // load.
            String url = ((RadioStation) AppConfig.playlist.get(AppConfig.playPos)).imageUrl;
            // Picasso's get() blocks, which is allowed because this runs off the main thread.
            return Picasso.get().load(url).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // On null the service keeps the artwork it already had.
        if (result != null) {
            service.artwork = (Bitmap) result;
        }
        super.onPostExecute(result);
    }
}
