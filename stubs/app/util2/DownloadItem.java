// Stand-in for an ad SDK download item (library internal).
package app.util2;

public class DownloadItem {
    public DownloadItem(int kind, String id, String url, boolean background) {
    }
}
