/*
 * List node kind wrapping one fb content value, hashed with offset 62.
 */
package app.state;

public final class ListNode2 extends HashedListNode {
    public final fb content;

    public ListNode2(fb content) {
        this.content = content;
    }
}
