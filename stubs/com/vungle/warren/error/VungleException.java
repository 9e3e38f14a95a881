// Stand-in for the Vungle SDK's VungleException (not served).
package com.vungle.warren.error;

public class VungleException extends RuntimeException {
    public final int code;

    public VungleException(int code) {
        super("Vungle error " + code);
        this.code = code;
    }
}
