/*
 * Final subclass of bf_2 wrapping one w8_2 content value, set once.
 */
package app.state;

public final class FrameNode extends bf_2 {

    public final w8_2 content;

    public FrameNode(w8_2 content) {
        this.content = content;
    }
}
