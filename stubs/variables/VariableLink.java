// Stand-in for the Div kit's variable observation handle: detaches the listener when closed.
package variables;

import disposables.Subscription;

public class VariableLink implements Subscription {
    public VariableLink(Object controller, String name, Object listener, int kind) {
    }
}
