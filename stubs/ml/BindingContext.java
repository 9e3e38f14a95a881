// Stand-in for DivKit BindingContext: called members only.
package ml;

import android.view.View;
import dn.ExpressionResolver;

public class BindingContext {
    public HostView hostView;
    public ExpressionResolver resolver;

    public interface HostView {
        void trackImageLoad(Object reference, View view);
    }
}
