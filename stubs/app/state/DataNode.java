// Stand-in for a DivKit internal (DivKit is not served): data node.
package app.state;

public class DataNode extends DivNode {
    public Data data = new Data();

    public static class Data {
        public app.expression.Expression keyExpression = new app.expression.Expression();
    }
}
