/*
 * Abstract base for the two value node kinds, computing a hash from the wrapped content once and
 * memoizing it in cachedHash.
 */
package app.state;

public abstract class HashedNode2 implements cn.a_2 {

    public Integer cachedHash;

    // Hash of the wrapped content, offset per subclass so the two kinds differ.
    public final int computeHash() {
        Number number = this.cachedHash;
        if (number != null) {
            return number.intValue();
        }
        int hashCode;
        if (this instanceof ValueNode) {
            // ValueNode adds 31 and ValueNode2 adds 62, so a content value of 10 hashes to 41 or
            // 72.
            hashCode = ((ValueNode) this).content.a() + 31;
        } else {
            if (!(this instanceof ValueNode2)) {
                // Any other subclass has no branch and fails here with
                // NoWhenBranchMatchedException.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            hashCode = ((ValueNode2) this).content.a() + 62;
        }
        this.cachedHash = hashCode;
        return hashCode;
    }
}
