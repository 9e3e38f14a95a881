// Stand-in for Dagger/Hilt optional-binding lookup: called members only.
package app.dispatch4;

public interface Lookup {
    boolean isAvailable();

    Object lookupOptional(Object key);
}
