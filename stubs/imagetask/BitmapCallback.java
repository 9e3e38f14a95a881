// Stand-in for a DivKit bitmap load callback (library internal).
package imagetask;

import kotlin.jvm.functions.Function1;

public class BitmapCallback {
    public BitmapCallback(Object errorCollector, Function1<Object, Object> onSuccess, Object owner, int placeholderColor, Function1<Object, Object> onError) {
    }
}
