// Stand-in for the Div kit's Div2View type.
package div;

public class DivView {
}
