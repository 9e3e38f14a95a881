/*
 * Final subclass of d2_2 wrapping one k5_2 content value, set once.
 */
package app.state;

public final class RowNode extends d2_2 {

    public final k5_2 content;

    public RowNode(k5_2 content) {
        this.content = content;
    }
}
