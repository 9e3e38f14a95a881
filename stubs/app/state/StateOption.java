// Stand-in for a DivKit internal (DivKit is not served): state option.
package app.state;

public class StateOption {
    public app.expression.Expression nameExpression = new app.expression.Expression();
}
