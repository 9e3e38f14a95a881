/*
 * Operator source that wraps one upstream and, at subscription, subscribes it with an observer
 * built around the downstream and the stored argument. Variant 0 uses a FilterObserver with a
 * ho.d_2 predicate, variant 1 a p observer with a do_.n_2, and any other variant an i_2 observer
 * with a second do_.g source.
 */
package rx.maybe;

public final class LiftedMaybe extends UpstreamMaybe {

    // Selects which behaviour this instance implements.
    public final int variant;

    public final Object instance;

    public LiftedMaybe(do_.g source, Object argument, int variant) {
        super(source);
        this.variant = variant;
        // The type of this argument must match the variant, because c casts it without a check.
        this.instance = argument;
    }

    @Override
    public final void c(do_.i_2 observer) {
        switch (this.variant) {
            case 0:
                FilterObserver filterObserver = new FilterObserver(observer, (ho.d_2) this.instance, 0);
                this.source.b(filterObserver);
                return;
            case 1:
                p liftObserver = new p(observer, (do_.n_2) this.instance);
                this.source.b(liftObserver);
                return;
            default:
                i_2 otherObserver = new i_2(2, observer, (do_.g) this.instance);
                this.source.b(otherObserver);
                return;
        }
    }
}
