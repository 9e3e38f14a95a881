// Stand-in for a library lookup interface implemented by a merged dispatcher (no members called).
package app.util;

public interface Lookup {
}
