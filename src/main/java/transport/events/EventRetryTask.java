/*
 * Handles two scheduling roles, selected by constructor. For the first constructor, execute adds
 * one failed upload attempt to the given event ids. It then counts and deletes, per transport,
 * every event at 16 or more attempts as dropped. Finally it runs a yv built from the clock time
 * plus delayMillis and the TransportEvent in a store transaction. For the second constructor,
 * schedule wraps the stored Runnable (kind 1) or Callable (any other kind) with the given
 * TypedDelegate and submits it to the executor's scheduledExecutor after delayMillis in the stored
 * TimeUnit.
 */
package transport.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.applovin.impl.yv;

import executors.BackgroundExecutor;
import executors.DelayedTask;
import executors.DelegatingRunnable;

import dispatch.TypedDelegate;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import metrics.DropReason;

import storage.EventStore;

import sync.GuardedTask;

import tasks.CallableRunner;

import transport.TransportEvent;

public final class EventRetryTask implements GuardedTask, DelayedTask {

    public final int kind;
    public final Object owner;
    /**
     * Event ids for execute, or the Runnable or Callable for schedule.
     */
    public final Object events;
    /**
     * The TransportEvent for execute, or the TimeUnit for schedule.
     */
    public final Object extra;
    /**
     * For schedule this is counted in the TimeUnit held in extra, not necessarily in milliseconds.
     */
    public final long delayMillis;

    /**
     * execute casts owner to EventDispatcher, so it expects instances from this constructor.
     */
    public EventRetryTask(EventDispatcher dispatcher, Iterable events, TransportEvent transportEvent, long delayMillis) {
        this.kind = 0;
        this.owner = dispatcher;
        this.events = events;
        this.extra = transportEvent;
        this.delayMillis = delayMillis;
    }

    /**
     * delayAmount is stored as delayMillis and unit as extra. kind 1 selects Runnable handling in
     * schedule, and any other value selects Callable handling.
     */
    public EventRetryTask(BackgroundExecutor executor, Object events, long delayAmount, TimeUnit unit, int i) {
        this.kind = i;
        this.owner = executor;
        this.events = events;
        this.delayMillis = delayAmount;
        this.extra = unit;
    }

    // Counts a failed attempt for the given events, drops those that reached 16 attempts,
    // then stores the time of the next upload for the transport.
    @Override
    public Object execute() {
        EventDispatcher dispatcher = (EventDispatcher) this.owner;
        EventStore store = (EventStore) dispatcher.eventStore;
        Iterable ids = (Iterable) this.events;
        // With no ids, the update and drop steps are skipped, but the time computation below still
        // runs.
        if (ids.iterator().hasNext()) {
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.toIdList(ids);
            SQLiteDatabase db = store.getDatabase();
            db.beginTransaction();
            try {
                SQLiteStatement updateStatement = db.compileStatement(query);
                updateStatement.execute();
                // Counting runs after the increment and before the delete, so events that have
                // just reached 16 are reported. It covers every stored event at that limit, not
                // only the given ids. For example, 3 such rows for transport A record a drop of 3
                // for A.
                String maxRetriesQuery = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
                Cursor cursor = db.rawQuery(maxRetriesQuery, null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        store.recordDropped(count, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                // The delete shares the transaction with the count, so the recorded drops and the
                // removed rows are the same set.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        long eventTime = dispatcher.clock.getTime();
        // For example, a clock time of 1000 and a delayMillis of 30000 give 31000.
        eventTime = eventTime + this.delayMillis;
        yv update = new yv(eventTime, (TransportEvent) this.extra);
        store.inTransaction(update);
        return null;
    }

    @Override
    public ScheduledFuture schedule(TypedDelegate typedDelegate) {
        long delay;
        switch (this.kind) {
            case 1:
                BackgroundExecutor executor = (BackgroundExecutor) this.owner;
                Runnable runnable = (Runnable) this.events;
                // The Runnable is wrapped together with the delegate, so the scheduled task runs
                // through DelegatingRunnable rather than the bare Runnable.
                DelegatingRunnable task = new DelegatingRunnable(executor, runnable, typedDelegate, 1);
                ScheduledExecutorService scheduledExecutor = executor.scheduledExecutor;
                delay = this.delayMillis;
                TimeUnit unit = (TimeUnit) this.extra;
                return scheduledExecutor.schedule(task, delay, unit);

            default:
                BackgroundExecutor exec = (BackgroundExecutor) this.owner;
                Callable callable = (Callable) this.events;
                // The Callable is wrapped with the executor and delegate in a CallableRunner
                // before it is handed to the scheduled executor.
                CallableRunner task2 = new CallableRunner(1, exec, callable, typedDelegate);
                ScheduledExecutorService scheduledExecutor3 = exec.scheduledExecutor;
                delay = this.delayMillis;
                TimeUnit unit2 = (TimeUnit) this.extra;
                return scheduledExecutor3.schedule(task2, delay, unit2);
        }
    }
}
