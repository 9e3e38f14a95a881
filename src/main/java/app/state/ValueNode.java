/*
 * Value node kind wrapping one u8_2 content value, hashed with offset 31.
 */
package app.state;

public final class ValueNode extends HashedNode2 {
    public final u8_2 content;

    public ValueNode(u8_2 content) {
        this.content = content;
    }
}
