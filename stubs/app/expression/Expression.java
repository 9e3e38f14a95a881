// Stand-in for a DivKit internal (DivKit is not served): expression.
package app.expression;

public class Expression {
    public Object evaluate(ValueResolver resolver) {
        return null;
    }
}
