// Stand-in for Firebase's obfuscated token-refresh exception type.
package ic;

public class j_2 extends Exception {
}
