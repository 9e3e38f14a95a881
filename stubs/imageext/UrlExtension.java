// Stand-in for a DivKit image URL extension (library internal).
package imageext;

public interface UrlExtension {
}
