// Stand-in for library hook marker: called members only.
package hooks;

public interface Hook {
}
