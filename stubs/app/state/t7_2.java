// Stand-in for a Div kit R8-merged lambda (obfuscated name): constructor only.
package app.state;

public class t7_2 {
    public final int kind;

    public t7_2(int kind) {
        this.kind = kind;
    }
}
