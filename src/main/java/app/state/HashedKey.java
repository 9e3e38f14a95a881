/*
 * Immutable five-part key whose hash is built lazily from its parts and memoized in cachedHash, so
 * later calls return the stored value without touching the parts again.
 */
package app.state;

public final class HashedKey implements cn.a_2 {
    public final dn.f_2 origin;
    public final g5_2 transform;
    public final dn.f_2 target;
    public final e5_2 size;
    public final e5_2 extent;
    /**
     * Stays null until computeHash first runs, then holds its result for every later call.
     */
    public Integer cachedHash;

    public HashedKey(dn.f_2 origin, g5_2 transform, dn.f_2 target, e5_2 size, e5_2 extent) {
        this.origin = origin;
        this.transform = transform;
        this.target = target;
        this.size = size;
        this.extent = extent;
    }

    // Sum of the component hashes, computed once and cached.
    public final int computeHash() {
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }
        dn.f_2 origin = this.origin;
        // Null parts count as zero and the parts are added, wrapping on int overflow. Example:
        // origin hash 5, transform a() 3 and the rest null give 8. Because addition ignores order,
        // swapping origin and target gives the same hash.
        int hashCode = origin != null ? origin.hashCode() : 0;
        g5_2 transform = this.transform;
        int hashCode2 = hashCode + (transform != null ? transform.a() : 0);
        dn.f_2 target = this.target;
        int hashCode3 = hashCode2 + (target != null ? target.hashCode() : 0);
        e5_2 size = this.size;
        int hashCode4 = hashCode3 + (size != null ? size.a() : 0);
        e5_2 extent = this.extent;
        int hashCode5 = hashCode4 + (extent != null ? extent.a() : 0);
        this.cachedHash = hashCode5;
        return hashCode5;
    }
}
