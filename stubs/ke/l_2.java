// Stand-in for Play Core asset pack key helpers: called members only.
package ke;

public final class l_2 {
    public static String O(String key, Object pack) {
        return key + ":" + pack;
    }

    public static String P(String key, Object pack, Object slice) {
        return key + ":" + pack + ":" + slice;
    }
}
