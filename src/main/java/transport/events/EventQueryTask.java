/*
 * Runs one of two read queries on the event store for a TransportEvent, chosen by kind. Kind 0
 * reports whether any stored event belongs to the event's context. Any other kind runs StoreQuery
 * 11 through the store's inTransaction and returns its result as an Iterable.
 */
package transport.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import queries.StoreQuery;

import storage.EventStore;

import sync.GuardedTask;

import transport.TransportEvent;

public final class EventQueryTask implements GuardedTask {

    /**
     * 0 selects the existence check; every other value selects the StoreQuery path.
     */
    public final int kind;
    public final EventDispatcher store;
    public final TransportEvent event;

    public EventQueryTask(EventDispatcher dispatcher, TransportEvent transportEvent, int i) {
        this.kind = i;
        this.store = dispatcher;
        this.event = transportEvent;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0:
                TransportEvent event = this.event;
                EventStore eventStore = (EventStore) this.store.eventStore;
                SQLiteDatabase db = eventStore.getDatabase();
                db.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = EventStore.getContextId(db, event);
                    // With no context id there is nothing to match, so the answer is false without
                    // querying the events table.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        String sql = "SELECT 1 FROM events WHERE context_id = ? LIMIT 1";
                        String[] selectionArgs = new String[]{contextId.toString()};
                        // LIMIT 1 with moveToNext turns the query into a yes/no check that is true
                        // when at least one row exists.
                        Cursor cursor = eventStore.getDatabase().rawQuery(sql, selectionArgs);
                        try {
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    // Marked successful on both outcomes so that endTransaction commits rather
                    // than rolls back.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return hasEvents;

            default:
                EventStore store2 = (EventStore) this.store.eventStore;
                TransportEvent event2 = this.event;
                return (Iterable) store2.inTransaction(new StoreQuery(11, store2, event2));
        }
    }
}
