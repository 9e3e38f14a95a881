/*
 * Final subclass of b8_2 wrapping one w5_2 content value, set once.
 */
package app.state;

public final class SizeNode2 extends b8_2 {
    public final w5_2 content;

    public SizeNode2(w5_2 content) {
        this.content = content;
    }
}
