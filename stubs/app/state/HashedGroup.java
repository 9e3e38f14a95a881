// Stand-in for a Div kit model base class (obfuscated name): type only.
package app.state;

public abstract class HashedGroup {
}
