// Stand-in for Firebase transport SQLiteEventStore: called members only.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import metrics.DropReason;
import queries.ContextQuery;
import transform.Transformer;

public class EventStore {
    public Clock clock;
    public Config config;

    /**
     * Returns null; the Firebase event store opens and returns its SQLite database.
     */
    public SQLiteDatabase getDatabase() {
        return null;
    }

    public static Object useCursor(Cursor cursor, Transformer transformer) {
        try {
            return transformer.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public void recordDropped(int count, DropReason reason, String backend) {
    }

    public List<Object> query(ContextQuery query) {
        return new ArrayList<>();
    }

    public interface Clock {
        long time();
    }

    public static class Config {
        public long maxEventAge;
    }
}
