// Stand-in for a Dagger-style Provider (library internal).
package provider;

public interface Provider {
    Object provide();
}
