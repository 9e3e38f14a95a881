// Stand-in for Play Core asset pack storage (obfuscated internal): called members only.
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.util.ArrayList;

public class q_2 {
    public Version b = new Version();

    public q_2() {
    }

    public q_2(android.content.Context context, c1_2 splits) {
    }

    public ArrayList e() {
        return new ArrayList();
    }

    public static int b(File file, boolean flag) {
        return 0;
    }

    public static void g(File file) {
    }

    public static class Version {
        public int a() {
            return 0;
        }
    }
}
