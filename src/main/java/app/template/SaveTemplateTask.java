/*
 * Runs as a named task that saves one template while holding the manager's lock. It either stores
 * the given md5, url and data, or fetches the template by version and rit. After a save it
 * refreshes the shared loader when the loader is uninitialized or the data calls for a reload.
 */
package app.template;

import android.text.TextUtils;

import threading.NamedRunnable;

public final class SaveTemplateTask extends NamedRunnable {
    public final TemplateManager hub;
    public final String name;
    public final String version;
    public final String md5;
    public final String url;
    public final String data;
    public final String rit;

    public SaveTemplateTask(TemplateManager manager, String name, String version, String md5, String url, String data, String rit) {
        super("saveTemplate");
        this.hub = manager;
        this.name = name;
        this.version = version;
        this.md5 = md5;
        this.url = url;
        this.data = data;
        this.rit = rit;
    }

    /**
     * Locking the manager keeps the existence check and the save from interleaving with other code
     * that locks the same manager. Example: an unknown name with a url but an empty md5 is
     * fetched, not stored.
     */
    @Override
    public final void run() {
        TemplateManager manager = this.hub;
        String name = this.name;
        String version = this.version;
        String md5 = this.md5;
        String url = this.url;
        String data = this.data;
        String rit = this.rit;
        synchronized (manager) {
            if (TemplateManager.getTemplate(name) == null) {
                if (TextUtils.isEmpty(url)) {
                    manager.fetchAndStoreTemplate(version, rit, name);
                } else if (!TextUtils.isEmpty(md5)) {
                    manager.storeTemplate(rit, name, md5, version, url, data);
                } else {
                    manager.fetchAndStoreTemplate(version, rit, name);
                }
            } else if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(md5)) {
                manager.storeTemplate(rit, name, md5, version, url, data);
            } else {
                return;
            }
            // Reached only after a store or fetch, so a refresh follows only an actual save.
            boolean forceRefresh = TemplateChecks.requiresReload(this.data);
            if (!TemplateLoader.getInstance().initialized || forceRefresh) {
                TemplateLoader.getInstance().refresh(true);
            }
        }
    }
}
