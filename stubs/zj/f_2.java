// Stand-in for Vungle SDK DBException: called members only.
package zj;

public class f_2 extends Exception {
}
