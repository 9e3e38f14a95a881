// Stand-in for an Rx flowable source (library internal).
package reactive;

import emitters.Emitter;

public interface EmitterSource {
    void subscribe(Emitter emitter);
}
