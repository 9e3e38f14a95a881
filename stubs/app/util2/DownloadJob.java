// Stand-in for an ad SDK download job (library internal).
package app.util2;

public class DownloadJob implements Runnable {
    public DownloadJob(Object owner, DownloadItem item, String ownerId) {
    }

    @Override
    public void run() {
    }
}
