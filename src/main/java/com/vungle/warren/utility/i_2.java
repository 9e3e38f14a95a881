package com.vungle.warren.utility;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import com.squareup.picasso.Picasso;

import app.callbacks.CallbackDispatcher;
import palette.ColorPalette;
import palette.ColorSwatch;
import palette.SwatchTarget;

/**
 * Loads the station artwork and tints the view c with a gradient of the artwork's colour (through
 * CallbackDispatcher.onPaletteGenerated).
 */
public final class i_2 extends AsyncTask<String, Void, Bitmap> {
    public final Object c;

    public i_2(View view) {
        this.c = view;
    }

    @Override
    public final Bitmap doInBackground(String... urls) {
        try {
            return Picasso.get().load(urls[0]).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // One scaled pixel is the average colour of the artwork.
        Bitmap pixel = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
        ColorSwatch swatch = new ColorSwatch();
        swatch.rgb = pixel.getPixel(0, 0);
        ColorPalette palette = new ColorPalette();
        palette.swatches.put(SwatchTarget.BACKGROUND, swatch);
        new CallbackDispatcher(this, 0).onPaletteGenerated(palette);
    }
}
