// Stand-in for a DI component instance (library internal).
package components;

import config.Settings;
import inject.Backend;

public class Instance {
    public final Backend backend;
    public final Settings settings;

    public Instance(Backend backend, Settings settings) {
        this.backend = backend;
        this.settings = settings;
    }
}
