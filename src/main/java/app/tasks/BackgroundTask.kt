/*
 * Runs one of many small deferred actions, chosen by the integer kind, against a single target
 * whose type depends on that kind. run() casts target to match and either does a short step inline
 * or calls a private helper. The helpers drain a task runner, flush pending database inserts,
 * dispatch a launcher, detach transports and slide drawers. Any kind outside 0 to 25 falls to the
 * else branch, which treats target as an AdRequestListener and reports an error. The object holds
 * only kind and target, so the same instance can run again, as loopCommands does when it resubmits
 * itself.
 */
package app.tasks

import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View

import com.adcolony.sdk.w3_2
import com.google.android.material.bottomsheet.BottomSheetAccess
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.google.protobuf.x0_2
import com.iab.omid.library.vungle.Omid
import com.vungle.warren.h1_2

import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

import app.ads.ChainedBitSet
import app.callback.AdRequestListener
import app.channel.BackoffValue
import app.channel.CallStartTask
import app.channel.ChannelIdleTask
import app.channel.ChannelImpl
import app.channel.ChannelTask
import app.channel.DelayedRunTask
import app.channel.ExitIdleTask
import app.channel.IdleModeTask
import app.channel.ListenerTask
import app.channel.RetriableCall
import app.channel.RetryTimerTask
import app.channel.SubchannelShutdownTask
import app.channel.SubstreamTask
import app.channel.TransportHolder
import app.database.DatabaseManager
import app.database.InsertDao
import app.drawable.ContainerDrawable
import app.drawer.DrawerDragCallback
import app.drawer.DrawerLayoutParams
import app.http.HttpUtil
import app.keys.EventKeys
import app.logging.Logs
import app.net.IntentLauncher
import app.net.SocketSink
import app.refs.CleanableReference
import app.rpc.CallStatus
import app.rpc.ChannelState
import app.runner.TaskRunnable
import app.sheet.SettleTask
import app.storage.PendingInsertQueue
import app.taskqueue.TaskRunner
import app.tracking.OmSdkActivator

class BackgroundTask : Runnable {

    /**
     * Selects the branch of run(); each value expects target to have one specific type. A mismatch
     * fails with a ClassCastException, and a null target fails with a NullPointerException from !!
     * in most branches.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 26 lands in run()'s else branch, which calls onError() on the listener; the error
     * argument is not stored.
     */
    constructor(listener: AdRequestListener, error: Exception) {
        kind = 26
        target = listener
    }

    override fun run() {
        when (kind) {
            0 -> (target!! as PlayerCommands).dispatch()
            1 -> loopCommands()
            2 -> {
                val drawable = target!! as ContainerDrawable
                drawable.refresh(true)
                drawable.invalidateSelf()
            }
            3 -> ((target!! as TaskRunnable).secondary as ObjectAnimator).resume()
            4 -> removeExpandedMenu()
            5 -> flushCommands()
            6 -> (target!! as CallStartTask).call.start()
            7 -> (target!! as ListenerTask).listener.notifyReady()
            8 -> removeTranportBridges()
            9 -> ((target!! as ExitIdleTask).channel as ChannelImpl).exitIdleMode()
            10 -> {
                val channel = target!! as ChannelImpl
                // The idle transition only happens when a load balancer helper is present;
                // otherwise this kind does nothing.
                if (channel.loadBalancerHelper != null) {
                    channel.shutdownResolver(true)
                    val delayedTransport = channel.delayedTransport
                    delayedTransport.reprocess(null)
                    channel.channelLogger.log(2, "Entering IDLE state")
                    channel.stateManager.gotoState(ChannelState.IDLE)
                    // If either the channel's in-use object or the delayed transport is in the
                    // aggregator's in-use set, the channel leaves idle mode at once and the loop
                    // returns at the first match.
                    val inUse = arrayOf<Any?>(channel.inUseObject, delayedTransport)
                    val aggregator = channel.inUseAggregator
                    // Leave idle mode again if something is still in use.
                    for (item in inUse) {
                        if ((aggregator.inUseObjects as Set<*>).contains(item)) {
                            channel.exitIdleMode()
                            return
                        }
                    }
                }
            }
            11 -> {
                val channel = (target!! as IdleModeTask).channel
                // checkThread() runs first, so this branch must execute on the channel's
                // synchronization context. The idle timer is only cancelled when idle timing is
                // enabled.
                channel.syncContext.checkThread()
                if (channel.idleTimerEnabled) {
                    channel.idleTimer.cancel()
                }
            }
            12 -> (target!! as ChannelIdleTask).channel.exitIdleMode()
            13 -> {
                val subchannel = (target!! as SubchannelShutdownTask).subchannel
                // Shutdown is not done inline but posted to the subchannel's executor as a
                // ChannelTask of kind 18 carrying the shared shutdown status.
                subchannel.executor.execute(ChannelTask(18, subchannel, ChannelImpl.SHUTDOWN_STATUS))
            }
            14 -> (target!! as DelayedRunTask).delegate.runNow()
            15 -> {
                val call = target!! as RetriableCall
                // A closed call is skipped, so its scheduler is never flushed after close.
                if (!call.closed) {
                    call.scheduler.flush()
                }
            }
            16 -> {
                val task = target!! as SubstreamTask
                val call = task.state.call as RetriableCall
                val substream = task.substream
                call.drain(substream)
            }
            17 -> (target!! as RetryTimerTask).onTimer()
            18 -> {
                val task = target!! as w3_2
                // This loop exits only when the thread is interrupted, so until then the thread
                // running it stays on this queue. remove() blocks until a reference is enqueued.
                while (true) {
                    try {
                        task.k((task.f as ReferenceQueue<*>).remove() as CleanableReference)
                    } catch (e: InterruptedException) {
                        // Restoring the interrupt flag before returning lets code further up the
                        // thread see the interruption.
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }
            19 -> {
                val asyncSink = target!! as SocketSink
                try {
                    // A null sink means nothing is written; otherwise only a non-empty buffer is
                    // written, with all of its size bytes in one call.
                    asyncSink.sink?.let { out ->
                        val size = asyncSink.buffer.size
                        if (size > 0L) out.write(asyncSink.buffer, size)
                    }
                } catch (e: IOException) {
                    (asyncSink.handler as IntentLauncher).onException(e)
                }
                // Sink and socket are closed in separate try blocks, so an IOException from one
                // step reaches the handler without skipping the later closes.
                try {
                    asyncSink.sink?.close()
                } catch (e: IOException) {
                    (asyncSink.handler as IntentLauncher).onException(e)
                }
                try {
                    asyncSink.socket?.close()
                } catch (e: IOException) {
                    (asyncSink.handler as IntentLauncher).onException(e)
                }
            }
            20 -> {
                val state = target!! as ChainedBitSet
                val current = state.bits
                // Doubles the value, and Math.max keeps current when doubling overflows to a
                // negative or current is negative. For example, current 5 gives 10, while a
                // current above Long.MAX_VALUE / 2 stays unchanged.
                val max = Math.max(2L * current, current)
                val backoff = state.next as BackoffValue
                // compareAndSet succeeds only if backoff.value still equals the bits read above;
                // on a mismatch both the update and the warning are skipped.
                if (backoff.value.compareAndSet(current, max)) {
                    BackoffValue.logger.log(Level.WARNING, "Increased {0} to {1}", arrayOf<Any?>(backoff.name, max))
                }
            }
            21 -> dispatchCommands()
            22 -> {
                val task = target!! as SettleTask
                // The posted flag is reset before any work, so it is false whether the sheet keeps
                // settling or stops.
                task.posted = false
                val behavior = task.behavior as BottomSheetBehavior<*>
                val dragHelper = BottomSheetAccess.dragHelper(behavior)
                // While the drag helper still reports movement, the task reposts itself with the
                // same target state. Once settling ends and the behavior's state is 2, the target
                // state is applied directly.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    task.repost(task.targetState)
                } else if (behavior.state == 2) {
                    BottomSheetAccess.setStateInternal(behavior, task.targetState)
                }
            }
            23 -> {
                // Activation and the event are skipped entirely when Omid is already active, so
                // repeated runs do nothing.
                if (!Omid.isActive()) {
                    val task = target!! as OmSdkActivator
                    // The context is read from a reference, and the cast allows it to be null.
                    Omid.activate(task.contextRef.get() as Context?)
                    val tag = h1_2.b()
                    val safeCopy = JsonObject()
                    safeCopy.addProperty(x0_2.i(15, safeCopy, "event", 10), true)

                    // Activity is read again after activate(), so the recorded value reflects
                    // whether activation took effect.
                    val active = Omid.isActive()
                    safeCopy.addProperty(EventKeys.keyFor(3), active)

                    val event = com.vungle.warren.model.b0_2()
                    event.a = 15
                    event.c = safeCopy

                    x0_2.r(safeCopy, EventKeys.keyFor(2), tag, event)
                }
            }
            // The exception held in target is rethrown, wrapped, on whichever thread runs this
            // task; a null target yields a RuntimeException with no cause.
            24 -> throw RuntimeException(target as Exception?)
            25 -> ((target!! as TaskRunnable).tertiary as AdRequestListener).onLoadStart()
            else -> (target!! as AdRequestListener).onError()
        }
    }

    /**
     * Clears both the connecting and the active transport fields before shutting down the
     * previously active transport with UNAVAILABLE, so the subchannel no longer refers to it while
     * it closes.
     */
    private fun removeTranportBridges() {
        val subchannel = ((target!! as ChannelTask).owner as TransportHolder)
        val transport = subchannel.activeTransport
        subchannel.connectingTransport = null
        subchannel.activeTransport = null
        transport.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"))
    }

    /**
     * Takes the whole pending list under the queue's lock, then inserts it outside the lock, so
     * other threads can add rows while the database write runs.
     */
    private fun flushCommands() {
        val queue = target!! as PendingInsertQueue
        val list = synchronized(queue) {
            ArrayList(queue.pending as ArrayList<*>).also {
                (queue.pending as ArrayList<*>).clear()
                // Copying, clearing and resetting scheduled all happen under one lock, so no row
                // can be added between copy and clear and be dropped.
                queue.scheduled = false
            }
        }
        val ctx = queue.context as Context?
        val tablename = queue.tableName()
        // With an empty or null table name, the copied rows are not inserted anywhere, and they
        // are already gone from the queue.
        if (!TextUtils.isEmpty(tablename)) {
            try {
                (DatabaseManager.getInstance(ctx).dao as InsertDao)
                    .insertAll(tablename, list)
            } catch (e: Throwable) {
                // Any failure during insert, including errors, is only logged, and the rows are
                // not put back.
                Logs.log("insert ignore")
            }
        }
    }

    /**
     * Repeatedly takes the next task under the runner's lock and runs it, returning when
     * nextTask() yields null. The lock is released before the task runs.
     */
    private fun loopCommands() {
        while (true) {
            val task = synchronized(target!! as TaskRunner) {
                (target as TaskRunner).nextTask()
            } ?: return
            val group = task.queue!!
            val executor = (target as TaskRunner)
            // The log level is checked once per task, and startNs stays -1 when no timing is
            // needed.
            val loggable = TaskRunner.logger.isLoggable(Level.FINE)
            val startNs = if (loggable) System.nanoTime() else -1L
            if (loggable) {
                HttpUtil.logTask(task, group, "starting")
            }
            try {
                TaskRunner.runTask(executor, task)
            } catch (e: Throwable) {
                // This same Runnable is resubmitted before the exception propagates, so draining
                // continues on another thread while this one ends with the error. The failure is
                // logged in finally even if execute() itself throws.
                try {
                    // Hands the loop to another thread of the backend before rethrowing.
                    (executor.backend.executor as ThreadPoolExecutor).execute(this)
                    throw e
                } finally {
                    if (loggable) {
                        val elapsedNs = System.nanoTime() - startNs
                        HttpUtil.logTask(task, group, "failed a run in " + HttpUtil.formatDuration(elapsedNs))
                    }
                }
            }
            if (loggable) {
                val elapsedNs = System.nanoTime() - startNs
                HttpUtil.logTask(task, group, "finished run in " + HttpUtil.formatDuration(elapsedNs))
            }
        }
    }

    /**
     * Submits the launcher's task first, then raises limit to Int.MAX_VALUE under the launcher's
     * lock and calls onLimitChanged() while still holding that lock.
     */
    private fun dispatchCommands() {
        val launcher = target!! as IntentLauncher
        launcher.executor.execute(launcher.task)
        synchronized(launcher.lock) {
            launcher.limit = Int.MAX_VALUE
            launcher.onLimitChanged()
        }
    }

    // Lets the drawer on the callback's edge peek out, closes the opposite one and cancels child touches.
    private fun removeExpandedMenu() {
        val delegate = (target!! as DrawerDragCallback)
        val startingLeftOffset = delegate.dragHelper.edgeSize
        val gravity = delegate.gravity
        val isLeftEdge = gravity == Gravity.LEFT
        val drawerLayout = delegate.drawerLayout
        val drawerView: View?
        val newOffset: Int
        if (isLeftEdge) {
            drawerView = drawerLayout.f(Gravity.LEFT)
            // For a left drawer 300 px wide and an edge size of 20, newOffset is -300 + 20 = -280,
            // so 20 px stay visible. When no view is found, newOffset is 20.
            newOffset = (if (drawerView != null) -drawerView.width else 0) + startingLeftOffset
        } else {
            drawerView = drawerLayout.f(Gravity.RIGHT)
            // For a right drawer in a 1080 px wide layout with an edge size of 20, newOffset is
            // 1080 - 20 = 1060.
            newOffset = drawerLayout.width - startingLeftOffset
        }
        // The view slides only if it exists, its left edge lies further outside than newOffset on
        // its own side, and j(drawerView) returns 0.
        if (drawerView != null
            && (isLeftEdge && drawerView.left < newOffset
                || !isLeftEdge && drawerView.left > newOffset)
            && drawerLayout.j(drawerView) == 0
        ) {
            val layoutParams = drawerView.layoutParams as DrawerLayoutParams
            delegate.dragHelper.smoothSlideViewTo(drawerView, newOffset, drawerView.top)
            // The peeking flag is set on the layout params, and the layout is invalidated after
            // the slide starts.
            layoutParams.isPeeking = true
            drawerLayout.invalidate()
            drawerLayout.f(if (gravity == Gravity.LEFT) Gravity.RIGHT else Gravity.LEFT)
                ?.let { otherView ->
                    drawerLayout.c(otherView, true)
                }

            // The flag t is checked and then set here, so children get ACTION_CANCEL only on a run
            // where t was false. Later runs skip the dispatch while t stays true.
            if (!drawerLayout.t) {
                val now = SystemClock.uptimeMillis()
                // The event uses coordinates 0, 0 and meta state 0, and it is recycled only after
                // every child has received it.
                val cancel = MotionEvent.obtain(
                    now,
                    now,
                    MotionEvent.ACTION_CANCEL,
                        0f,
                        0f,
                        0
                )
                // Every direct child, not only the drawer, receives the same cancel event in index
                // order.
                for (item in 0 until drawerLayout.childCount) {
                    drawerLayout.getChildAt(item)
                        .dispatchTouchEvent(cancel)
                }
                cancel.recycle()
                drawerLayout.t = true
            }
        }
    }
}
