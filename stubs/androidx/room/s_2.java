// Stand-in for AndroidX Room's SharedSQLiteStatement (called members only).
package androidx.room;

public class s_2 {
    public static Object createNewStatement(s_2 statement) {
        return null;
    }
}
