// Stand-in for Firebase transport SQLiteEventStore (called members only).
package storage;

import android.database.sqlite.SQLiteDatabase;

import metrics.DropReason;
import transport.TransportEvent;

public class EventStore {
    public SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static Long getContextId(SQLiteDatabase db, TransportEvent event) {
        return null;
    }

    /**
     * Never runs the function; SQLiteEventStore runs it in a transaction and returns its result.
     */
    public Object inTransaction(Object function) {
        return null;
    }

    public static String toIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    public void recordDropped(int count, DropReason reason, String transportName) {
    }
}
