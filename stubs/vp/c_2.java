// Stand-in for Kotlin KClass: called members only.
package vp;

public class c_2 {
}
