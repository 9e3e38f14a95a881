// Stand-in for a Div kit model (obfuscated name): its cached hash a().
package app.state;

public class u8_2 {
    public int a() {
        return hashCode();
    }
}
