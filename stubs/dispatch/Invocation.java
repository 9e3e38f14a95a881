// Stand-in for the Retrofit Invocation tag (library internal).
package dispatch;

import java.lang.reflect.Method;

public class Invocation {
    public Method method;
}
