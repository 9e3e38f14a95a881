// Stand-in for a Dagger factory (obfuscated internal).
package factories;

import inject.ObjectProvider;
import modules.ModuleProvider;

public class ModuleFactory implements ObjectProvider {
    public ModuleFactory(ObjectProvider a, ObjectProvider b, ModuleProvider c, int kind) {
    }

    public Object get() {
        return null;
    }
}
