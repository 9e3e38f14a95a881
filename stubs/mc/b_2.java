// Stand-in for an obfuscated Firebase analytics-connector listener type.
package mc;

public interface b_2 {
}
