// Stand-in for a Div kit expression value (obfuscated name): type only.
package dn;

public class f_2 {
}
