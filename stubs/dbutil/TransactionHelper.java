// Stand-in for DivKit storage helpers: called members only.
package dbutil;

import storage.DatabaseHandle;

public final class TransactionHelper {
    public static void endTransaction(DatabaseHandle db) {
    }

    public static void closeDatabase(DatabaseHandle db) {
    }
}
