// Stand-in for DivKit DivImageBackground: called members only.
package app.state;

import dn.Expression;
import java.util.List;

public class ImageBackground extends Background {
    public final Value value = new Value();

    public static class Value {
        public Expression<Object> alpha;
        public Expression<Object> contentAlignmentHorizontal;
        public Expression<Object> contentAlignmentVertical;
        public Expression<Object> imageUrl;
        public Expression<Object> preloadRequired;
        public Expression<Object> scale;
        public List<?> filters;
    }
}
