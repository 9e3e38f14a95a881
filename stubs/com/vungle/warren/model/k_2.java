// Stand-in for Vungle SDK ping URL model: called members only.
package com.vungle.warren.model;

public class k_2 {
    public String a;

    public k_2(String url) {
        this.a = url;
    }
}
