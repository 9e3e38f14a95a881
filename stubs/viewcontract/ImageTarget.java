// Stand-in for a DivKit image target (library internal).
package viewcontract;

public interface ImageTarget {
}
