/*
 * Wraps one value and memoizes its hashCode in cachedHash on the first computeHash call.
 */
package app.state;

public final class HashedValue implements cn.a_2 {
    public static final t7_2 HASH_SEED = new t7_2(21);
    public final dn.f_2 value;
    public Integer cachedHash;

    public HashedValue(dn.f_2 value) {
        this.value = value;
    }

    public final int computeHash() {
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }
        dn.f_2 value = this.value;
        // A null value hashes to zero, and that zero is cached like any other result.
        int hashCode = value != null ? value.hashCode() : 0;
        this.cachedHash = hashCode;
        return hashCode;
    }
}
