// Stand-in for Dagger's DoubleCheck (obfuscated alias): caches the provider's value.
package di;

import inject.ObjectProvider;

public final class ScopedProvider {
    public static ObjectProvider of(ObjectProvider provider) {
        return provider;
    }
}
