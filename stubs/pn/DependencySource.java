// Stand-in for DivKit dependency source: called members only.
package pn;

public class DependencySource {
}
