// Stand-in for DivKit Expression: called members only.
package dn;

import op.ChangeListener;

public abstract class Expression<T> {
    public abstract Object evaluate(ExpressionResolver resolver);

    public Object observe(ExpressionResolver resolver, ChangeListener callback) {
        return null;
    }
}
