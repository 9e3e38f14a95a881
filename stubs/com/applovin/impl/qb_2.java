// Stand-in for an AppLovin SDK internal (not served): the callback interface b_2.
package com.applovin.impl;

public class qb_2 {
    public interface b_2 {
        void a(Object obj);
    }
}
