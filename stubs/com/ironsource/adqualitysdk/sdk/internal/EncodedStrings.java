// Stand-in for the ironSource ad-quality SDK's encoded-name matcher (the tree holds no encoded table: nothing matches).
package com.ironsource.adqualitysdk.sdk.internal;

public final class EncodedStrings {
    public static final class Matcher {
        public static boolean matches(String value, char key, int length, int offset) {
            return false;
        }
    }
}
