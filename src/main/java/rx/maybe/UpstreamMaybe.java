/*
 * Abstract base for operators that keep one upstream source, fixed at construction.
 */
package rx.maybe;

public abstract class UpstreamMaybe extends do_.g {
    public final do_.g source;

    public UpstreamMaybe(do_.g source) {
        this.source = source;
    }
}
