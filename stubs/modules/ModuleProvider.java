// Stand-in for a Dagger module provider (obfuscated internal).
package modules;

public class ModuleProvider implements inject.ObjectProvider {
    public ModuleProvider(Object module, int kind) {
    }

    public Object get() {
        return null;
    }
}
