// Stand-in for an obfuscated event-info value (library internal): type only.
package no;

public class i_2 {
}
