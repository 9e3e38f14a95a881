// Stand-in for a library registry's base entry (type only).
package registry;

public class BaseEntry {
}
