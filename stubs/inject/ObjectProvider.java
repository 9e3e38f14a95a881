// Stand-in for javax.inject.Provider (obfuscated alias).
package inject;

public interface ObjectProvider {
    Object get();
}
