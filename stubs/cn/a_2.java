// Stand-in for the Div kit's Hashable interface (obfuscated name): models that cache their hash.
package cn;

public interface a_2 {
}
