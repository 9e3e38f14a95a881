// Stand-in for a Div kit model (obfuscated name): type only.
package app.state;

public class mc_2 {
}
