/*
 * Value node kind wrapping one na_2 content value, hashed with offset 62.
 */
package app.state;

public final class ValueNode2 extends HashedNode2 {
    public final na_2 content;

    public ValueNode2(na_2 content) {
        this.content = content;
    }
}
