// Stand-in for Vungle SDK cleartext-blocked exception: called members only.
package com.vungle.warren;

public class x1_2 extends Exception {
}
