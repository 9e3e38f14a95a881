// Stand-in for a library supplier interface (library internal, renamed).
package app.supply;

public interface ValueSupplier {
    Object get();
}
