// Stand-in for a DivKit internal (DivKit is not served): div node.
package app.state;

public class DivNode {
}
