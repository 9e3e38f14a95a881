// Stand-in for Glide's QMediaStoreUriLoader as the library internals build it (file and uri delegates).
package app.alsara;

import android.content.Context;

import loading.Loader;

public class UriFileLoader implements Loader {
    public UriFileLoader(Context context, Loader fileLoader, Loader uriLoader, Class dataClass) {
    }
}
