// Stand-in for a DivKit internal (DivKit is not served): masked input text.
package app.input;

public class MaskedText {
    public int cursorPosition;

    public String displayText() {
        return "";
    }
}
