/*
 * Delivers an event to b while a is held at the lower of its old value and the event's target
 * state, then sets a to the target.
 */
package androidx.lifecycle

class x_2 {
    lateinit var a: Lifecycle.State;
    lateinit var b: LifecycleEventObserver;

    fun a(owner: LifecycleOwner, event: Lifecycle.Event) {
        var newState = event.getTargetState();
        val temp = a;
        a = if(newState.compareTo(temp) < 0) newState else temp;
        b.onStateChanged(owner, event);
        a = newState;
    }
}
