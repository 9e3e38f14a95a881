// Stand-in for a DI factory (library internal).
package inject;

public interface Factory {
    Object create();
}
