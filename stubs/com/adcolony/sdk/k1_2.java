// Stand-in for AppCompat CascadingMenuPopup hover runnable (merged): called members only.
package com.adcolony.sdk;

import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

public class k1_2 implements Runnable {
    public k1_2(Object owner, ShownMenu next, MenuEntry item, MenuModel menu, int kind) {
    }

    @Override
    public void run() {
    }
}
