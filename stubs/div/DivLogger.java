// Stand-in for the Div kit's logger type.
package div;

public interface DivLogger {
}
