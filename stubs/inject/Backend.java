// Stand-in for a DI backend (library internal).
package inject;

public class Backend {
}
