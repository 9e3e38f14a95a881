// Stand-in for an obfuscated Firebase component internal: type only.
package qd;

public class a_2 {
}
