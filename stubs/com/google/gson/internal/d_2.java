// Stand-in for Gson's reflection-access filter helper (obfuscated internal).
package com.google.gson.internal;

import java.util.List;

public final class d_2 {
    public static void g(List filters) {
    }

    public static String e(String id) {
        return "https://github.com/google/gson/blob/main/Troubleshooting.md#" + id;
    }
}
