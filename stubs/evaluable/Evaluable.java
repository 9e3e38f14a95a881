// Stand-in for DivKit expression Evaluable: called members only.
package evaluable;

public abstract class Evaluable {
    public abstract Object eval(Object evaluator);
}
