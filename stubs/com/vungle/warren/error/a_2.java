// Stand-in for Vungle SDK VungleException: called members only.
package com.vungle.warren.error;

public class a_2 extends Exception {
    public a_2(int code) {
    }
}
