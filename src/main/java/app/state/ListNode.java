/*
 * List node kind wrapping one a6_2 content value, hashed with offset 31.
 */
package app.state;

public final class ListNode extends HashedListNode {
    public final a6_2 content;

    public ListNode(a6_2 content) {
        this.content = content;
    }
}
