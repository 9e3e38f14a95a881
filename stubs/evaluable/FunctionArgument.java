// Stand-in for DivKit FunctionArgument: called members only.
package evaluable;

public class FunctionArgument {
    public EvaluableType type;
}
