// Stand-in for a Div kit model (obfuscated name): type only.
package app.state;

public class c_2 {
}
