// Stand-in for AppLovin SDK internal: called members only.
package com.applovin.impl.sdk.ad;

import transform.Transformer;
import com.applovin.impl.ql_2;

public class b_2 {
    public static Object M(Transformer transformer, ql_2 value) {
        return null;
    }

    public static Object y(ql_2 value) {
        return null;
    }

    public static Object H(ql_2 value) {
        return null;
    }

    public static Object N(ql_2 value) {
        return null;
    }

    public static Object D(ql_2 value) {
        return null;
    }

    public static Object Q(ql_2 value) {
        return null;
    }

    public static Object C(ql_2 value) {
        return null;
    }

    public static Object R(ql_2 value) {
        return null;
    }

    public static Object x(ql_2 value) {
        return null;
    }

    public static Object G(ql_2 value) {
        return null;
    }

    public static Object E(ql_2 value) {
        return null;
    }
}
