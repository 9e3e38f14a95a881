// Stand-in for an Rx zip source (library internal).
package zip;

public class ZipSource {
    public Object zipper;
}
