// Stand-in for DivKit DivAbsoluteEdgeInsets: called members only.
package app.state;

import dn.Expression;

public class EdgeInsets {
    public Expression<Object> left, top, right, bottom;
}
