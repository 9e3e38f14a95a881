// Stand-in for library options (library internal).
package options;

public class Options {
}
