/*
 * Observer between an upstream Maybe-style source and a downstream observer. It passes a success
 * value on only when the predicate accepts it, and turns a rejected value into completion. It is
 * also the disposable handed downstream, forwarding disposal to the stored upstream. Both variants
 * run identical code; LiftedMaybe creates variant 0 and ZipMaybe creates variant 1.
 */
package rx.maybe;

public final class FilterObserver implements do_.i_2, fo.b_2, do_.p {

    // Selects which behaviour this instance implements.
    public final int variant;

    public final do_.i_2 downstream;
    public final ho.d_2 predicate;
    /**
     * Set in b once the incoming disposable is accepted, and replaced by the DISPOSED marker in c.
     */
    public fo.b_2 upstream;

    public FilterObserver(do_.i_2 downstream, ho.d_2 predicate, int variant) {
        this.variant = variant;
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override // do_.i_2
    public final void b(fo.b_2 disposable) {
        switch (this.variant) {
            case 0:
                // The incoming disposable is stored, and this wrapper handed downstream, only when
                // io.a_2.f returns true for the current and incoming values; otherwise nothing is
                // forwarded.
                if (io.a_2.f(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.b(this);
                    return;
                }
                return;
            default:
                if (io.a_2.f(this.upstream, disposable)) {
                    this.upstream = disposable;
                    this.downstream.b(this);
                    return;
                }
                return;
        }
    }

    @Override // fo.b_2
    public final void c() {
        switch (this.variant) {
            case 0:
                fo.b_2 current = this.upstream;
                // The field is switched to DISPOSED before the old upstream's c runs, so later
                // reads see the marker. c requires b to have run first, because current is used
                // without a null check.
                this.upstream = io.a_2.DISPOSED;
                current.c();
                break;
            default:
                fo.b_2 current2 = this.upstream;
                this.upstream = io.a_2.DISPOSED;
                current2.c();
                break;
        }
    }

    @Override // do_.i_2
    public void onComplete() {
        // Upstream completion passes straight through, with no predicate involved.
        this.downstream.onComplete();
    }

    @Override // do_.i_2
    public final void onError(Throwable error) {
        switch (this.variant) {
            case 0:
                this.downstream.onError(error);
                break;
            default:
                this.downstream.onError(error);
                break;
        }
    }

    @Override // do_.i_2
    public final void onSuccess(Object value) {
        switch (this.variant) {
            case 0:
                do_.i_2 observer = this.downstream;
                boolean matches;
                try {
                    // A throwing predicate reports its error downstream and suppresses both
                    // onSuccess and onComplete. Example: with the predicate value > 0, an upstream
                    // 5 gives onSuccess(5) and an upstream -1 gives onComplete.
                    matches = this.predicate.test(value);
                } catch (Throwable error) {
                    i3.a_2.q0(error);
                    observer.onError(error);
                    return;
                }
				if (matches) {
                    observer.onSuccess(value);
                } else {
                    observer.onComplete();
                }
                break;
            default:
                do_.i_2 observer2 = this.downstream;
                boolean matches2;
                try {
                    // Same rule as variant 0: an exception goes to onError, a true result to
                    // onSuccess, and a false result to onComplete.
                    matches2 = this.predicate.test(value);
                } catch (Throwable error) {
                    i3.a_2.q0(error);
                    observer2.onError(error);
                    return;
                }
				if (matches2) {
                    observer2.onSuccess(value);
                } else {
                    observer2.onComplete();
                }
                break;
        }
    }
}
