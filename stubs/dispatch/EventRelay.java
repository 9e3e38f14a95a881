// Stand-in for a Firebase in-app messaging analytics relay (library internal).
package dispatch;

import emitters.Emitter;

public class EventRelay {
    public final int kind;
    public final boolean flag;
    public Emitter emitter;

    public EventRelay(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
