// Stand-in for Play Core result callback: called members only.
package nj;

public class e_2 {
}
