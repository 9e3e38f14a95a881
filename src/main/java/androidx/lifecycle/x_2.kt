package androidx.lifecycle

class x_2 {
    lateinit var a: o_2;
    lateinit var b: u_2;

    fun a(owner: w_2, event: n_2) {
        var newState = event.b();
        val temp = a;
        // While the callback runs, a holds the lower of the new and previous states.
        a = if(newState.compareTo(temp) < 0) newState else temp;
        b.onStateChanged(owner, event);
        a = newState;
    }
}
