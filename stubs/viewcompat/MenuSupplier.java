// Stand-in for androidx.core MenuProvider (newer core than served).
package viewcompat;

public interface MenuSupplier {
}
