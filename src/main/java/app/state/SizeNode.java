/*
 * Final subclass of b8_2 wrapping one o4_2 content value, set once.
 */
package app.state;

public final class SizeNode extends b8_2 {
    public final o4_2 content;

    public SizeNode(o4_2 content) {
        this.content = content;
    }
}
