// Stand-in for Kotlin KProperty: called members only.
package vp;

public class n_2 {
}
