/*
 * Holds two untyped slots, payload and owner, plus a done flag, and the integer type tag decides
 * what those slots contain and which methods apply. Each secondary constructor fixes a tag and
 * fills the slots. Each method casts the slots to the types its own role needs, so a method called
 * on a holder built for another role fails at a cast. The roles are tracking requests, delivering
 * queued actions under an owner lock, choosing an object creator for a type, handling transport
 * lifecycle callbacks, forwarding loader results, registering a broadcast receiver, and showing an
 * alert dialog.
 */
package app.core

import actions.QueuedAction
import allocation.UnsafeCreator
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import androidx.fragment.app.h_2
import androidx.lifecycle.Observer
import app.template.TemplateHub
import androidx.loader.app.LoaderManager.LoaderCallbacks
import checks.RecaptchaClient
import com.adcolony.sdk.e4_2
import com.adcolony.sdk.h0_2
import com.adcolony.sdk.j3_2
import com.adcolony.sdk.k3_2
import com.adcolony.sdk.p1
import com.adcolony.sdk.u1_2
import com.adcolony.sdk.w3_2
import com.google.gson.internal.d_2
import com.google.gson.internal.l_2
import com.google.protobuf.x0_2
import ctor.ConstructorCreator
import div.Div2View
import enumset.EnumSetCreator
import failures.FailingCreator
import hashing.SetOrSortedMapFactory
import lists.ListOrDefaultMapFactory
import androidx.loader.content.Loader
import navigable.NavigableMapFactory
import queues.QueueOrKeyedMapFactory
import receiver.HandlerBroadcastReceiver
import receiver.ReceiverListener
import reflection.ReflectionHelper
import com.bumptech.glide.request.Request as BasicRequest
import com.bumptech.glide.request.Request as TrackedRequest
import rpc.CallStatus
import rpc.Identified
import sorting.SortedOrConcurrentFactory
import text.TextUtil
import com.adcolony.sdk.ThemeHelper
import transport.FirebaseMessagingHolder
import transport.InputStreamSource
import transport.ListenerTask
import transport.StatusTask
import transport.TransportEvents
import transport.TransportOwner
import transport.StreamSequence
import com.google.gson.reflect.TypeToken as GenericType
import com.bumptech.glide.util.Util
import widget.CustomTextView
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.ScheduledFuture

open class TaggedHolder(
    @JvmField val type: Int,
    @JvmField var payload: Any?,
    @JvmField var owner: Any?
) : Observer<Any?>, TransportEvents, InputStreamSource {
    /**
     * Its meaning depends on the role: paused for request tracking, drain in progress for the
     * action queue, allocation without a constructor allowed for getObjectConstructor, shutdown
     * seen for transport callbacks, result delivered for the loader observer, and receiver
     * registered for drainOut.
     */
    @JvmField
    var done = false

    /**
     * Tag 4 keeps requests in a set with weak keys plus a list in payload. Tag 12 creates a plain
     * object in owner, which enqueue, drain and setFuture can lock on. Tag 11 leaves both slots
     * null. Any other tag, including an unlisted one, registers this holder with ThemeHelper under
     * the "Alert.show" key.
     */
    constructor(type: Int) : this(type, null, null) {
        when (type) {
            4 -> {
                owner = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
                payload = ArrayList<Any?>()
            }
            11 -> {
            }
            12 -> {
                owner = Any()
            }
            else -> {
                ThemeHelper.registerHandler("Alert.show", h0_2(this, 1))
            }
        }
    }

    constructor(textView: CustomTextView) : this(7, null, textView)

    constructor(div2View: Div2View) : this(0, ArrayList<Any?>(), div2View)

    constructor(loader: Loader<Any?>?, callbacks: LoaderCallbacks<Any?>?) : this(3, callbacks, loader)

    constructor(owner: Map<*, *>?, done: Boolean, payload: List<*>?) : this(2, payload, owner) {
        this.done = done
    }

    constructor(owner: String?, payload: String?, done: Boolean) : this(6, payload, owner) {
        this.done = done
    }

    /**
     * owner stores the application context rather than the context that was passed in, and
     * drainOut later unregisters the receiver from it.
     */
    constructor(context: Context, handler: Handler?, listener: ReceiverListener?) : this(
        5,
        null,
        context.applicationContext
    ) {
        this.payload = HandlerBroadcastReceiver(this, handler, listener)
    }

    constructor(owner: Any?) : this(10, null, owner)

    /**
     * A null request counts as handled and returns true. Otherwise the request is removed from
     * both the paused list and the tracked set, and it is cleared only if either collection held
     * it; an unknown request returns false and is left untouched.
     */
    fun removeRequest(request: TrackedRequest?): Boolean {
        if (request == null) {
            return true
        }

        @Suppress("UNCHECKED_CAST")
        val mSelectableRequests = this.owner as MutableSet<TrackedRequest?>
        @Suppress("UNCHECKED_CAST")
        val mPausedRequests = this.payload as ArrayList<TrackedRequest?>
        // Both removals run before the test, so a request found in the list is still removed from
        // the set.
        val removedFromPaused = mPausedRequests.remove(request)
        val removedFromSelectable = mSelectableRequests.remove(request)
        if (removedFromPaused || removedFromSelectable) {
            (request as BasicRequest).clear()
            return true
        }
        return false
    }

    /**
     * On the first call it runs owner as a Runnable and then marks done, so later calls skip the
     * run. Each call polls the head of the template hub's ArrayDeque, which returns null once the
     * deque is empty.
     */
    override fun next(): InputStream? {
        if (!done) {
            (this.owner as Runnable).run()
            this.done = true
        }
        val appLovinLoadListener = payload as StreamSequence
        val templateHub = appLovinLoadListener.templateHub as TemplateHub
        return (templateHub.cache as ArrayDeque<*>).poll() as InputStream?
    }

    /**
     * It loops over a snapshot list of owner's set rather than the set itself. Each request that
     * is neither complete nor cleared is cleared, then started again with begin when not paused,
     * or added to payload when paused. For example, with one complete request and one running
     * request, only the running one is touched.
     */
    fun flushRequests() {
        for (item in Util.getSnapshot(this.owner as Set<*>) as ArrayList<*>) {
            val request = item as BasicRequest
            if (!request.isComplete() && !request.isCleared()) {
                request.clear()
                if (!this.done) {
                    request.begin()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (this.payload as ArrayList<Any?>).add(request)
                }
            }
        }
    }

    override fun toString(): String {
        when (type) {
            2 -> {
                val map = owner as Map<*, *>
                return map.toString()
            }
            3 -> {
                val callbacks = payload as LoaderCallbacks<*>
                return callbacks.toString()
            }
            4 -> {
                val set = owner as Set<*>
                // For example, three tracked requests while not paused gives the default text
                // followed by "{numRequests=3, isPaused=false}".
                return super.toString() + "{numRequests=" + set.size + ", isPaused=" + this.done + "}"
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * owner must be non-null because it is the lock. The deque is created on the first enqueue, so
     * drain returns at once until something has been queued.
     */
    fun enqueue(action: QueuedAction) {
        synchronized(this.owner!!) {
            if (this.payload == null) {
                this.payload = ArrayDeque<QueuedAction>()
            }
            @Suppress("UNCHECKED_CAST")
            (this.payload as ArrayDeque<QueuedAction>).add(action)
        }
    }

    /**
     * The first locked block claims the drain by setting done, so a concurrent call, or a call
     * before any enqueue, returns immediately. Each action is polled under the lock but delivered
     * outside it, so an enqueue made during delivery is picked up by this same loop. done is reset
     * in the same lock hold that finds the deque empty.
     */
    fun drain(w: w3_2) {
        synchronized(this.owner!!) {
            if (this.payload == null || this.done) {
                return
            }
            this.done = true
        }
        while (true) {
            synchronized(this.owner!!) {
                @Suppress("UNCHECKED_CAST")
                val pollFirst = (payload as ArrayDeque<QueuedAction?>).pollFirst()
                if (pollFirst == null) {
                    done = false
                    return
                } else pollFirst
            }.deliver(w)
        }
    }

    /**
     * Resolution runs in a fixed order: enum set and map creators first, then the class's own
     * no-args constructor, then default collection or map implementations, then a failure for
     * interfaces and abstract classes, and last allocation without a constructor. The first match
     * returns, so a TreeSet is served by its own constructor at the second step.
     */
    fun getObjectConstructor(typeInfo: GenericType<*>): l_2 {
        val type = typeInfo.type
        val rawType = typeInfo.rawType
        @Suppress("UNCHECKED_CAST")
        val typeToClassMap = owner as Map<Any?, Any?>
        x0_2.s(typeToClassMap[type])
        x0_2.s(typeToClassMap[rawType])
        val enumConstructor: l_2? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            EnumSetCreator(type, 15)
        } else if (rawType == EnumMap::class.java) {
            com.google.gson.internal.e_2(type)
        } else {
            null
        }
        if (enumConstructor != null) {
            return enumConstructor
        }
        d_2.g(payload as List<*>)

        // Try the class's own no-args constructor unless the class is abstract
        var defaultConstructor: l_2? = null
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                val shared = ReflectionHelper.shared
                // Failure to make the constructor accessible is not thrown from here. The message,
                // including the exception text, is passed into the returned value instead.
                val failureMessage: String? = try {
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + ReflectionHelper.constructorToString(declaredConstructor) +
                        "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                        e.message + ReflectionHelper.exceptionDetails(e)
                }
                defaultConstructor = if (failureMessage != null) {
                    com.android.billingclient.api.a_2(failureMessage, 2)
                } else {
                    ConstructorCreator(declaredConstructor, 17)
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }

        // Default implementations for collection and map interfaces
        var containerConstructor: l_2? = null
        // The more specific interfaces are tested first, because a SortedSet is also a Set.
        // Interfaces report the abstract modifier, so a field declared as SortedSet skips the
        // constructor step and reaches SortedOrConcurrentFactory(7) here.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            containerConstructor = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                SortedOrConcurrentFactory(7)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                SetOrSortedMapFactory(7)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                QueueOrKeyedMapFactory(7)
            } else {
                ListOrDefaultMapFactory(7)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is tested before ConcurrentMap, and both before SortedMap,
            // for the same reason.
            containerConstructor = if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                NavigableMapFactory()
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                SortedOrConcurrentFactory(8)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                SetOrSortedMapFactory(8)
            } else if (type is ParameterizedType && !String::class.java.isAssignableFrom(
                    GenericType.get(type.actualTypeArguments[0]).rawType
                )
            ) {
                QueueOrKeyedMapFactory(8)
            } else {
                ListOrDefaultMapFactory(8)
            }
        }
        if (containerConstructor != null) {
            return containerConstructor
        }

        // Only types that have no usable no-args constructor and are not collections or maps reach
        // this point. Interfaces and abstract classes stop here with a FailingCreator.
        val message = checkInstantiable(rawType)
        if (message != null) {
            return FailingCreator(message)
        }
        // Fall back to allocation without a constructor when allowed
        val createUnsafe: l_2
        // With done false, a message is built instead. The extra hint is added only when the class
        // declares no constructors at all, so a class that has only constructors with arguments
        // gets the base message alone.
        if (done) {
            createUnsafe = UnsafeCreator(rawType, 19)
        } else {
            val baseMessage = "Unable to create instance of " + rawType +
                "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
            val exceptionMessage = if (rawType.declaredConstructors.isEmpty()) {
                TextUtil.concat(baseMessage, " Or adjust your R8 configuration to keep the no-args constructor of the class.")
            } else {
                baseMessage
            }
            createUnsafe = com.android.billingclient.api.a_2(exceptionMessage, 1)
        }
        return createUnsafe
    }

    /**
     * After logging at level 2, done is set before the status task is submitted, and
     * onTerminated's state check relies on that flag.
     */
    override fun shutdown(status: CallStatus?) {
        val transportOwner = this.payload as TransportOwner
        transportOwner.logger.logFormatted(
            2,
            "{0} SHUTDOWN with {1}",
            (owner as FirebaseMessagingHolder).logId(),
            TransportOwner.describeStatus(status)
        )
        this.done = true
        transportOwner.executor.execute(StatusTask(19, this, status))
    }

    /**
     * The owner loader and the new data are forwarded to the callbacks, and done records that a
     * result arrived.
     */
    override fun onChanged(data: Any?) {
        this.done = true
        (this.payload as LoaderCallbacks<Any?>).onLoadFinished(this.owner as Loader<Any?>, data)
    }

    /**
     * Nothing runs inline here; the in-use change is handed to the owner's executor.
     */
    override fun notifyInUse(inUse: Boolean) {
        val transportOwner = this.payload as TransportOwner
        transportOwner.executor.execute(h_2(5, transportOwner, this.owner as FirebaseMessagingHolder, inUse))
    }

    /**
     * It returns silently when ThemeHelper has no current context. The positive button is always
     * added, while the negative button appears only when its text is not empty. The finished
     * builder is passed on wrapped rather than shown here.
     */
    fun showAlertDialog(alertMessage: u1_2) {
        val context = ThemeHelper.currentContext ?: return
        val builder = AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
        val info: p1 = alertMessage.b
        val message = info.x("message")
        val title = info.x("title")
        val positive = info.x("positive")
        val negative: String = info.x("negative")
        builder.setMessage(message)
        builder.setTitle(title)
        builder.setPositiveButton(positive, j3_2(this, alertMessage, 0))
        if (negative != "") {
            builder.setNegativeButton(negative, j3_2(this, alertMessage, 1))
        }
        builder.setOnCancelListener(k3_2(this, alertMessage))
        e4_2.p(com.adcolony.sdk.a_2(16, this, builder))
    }

    override fun onTerminated() {
        // done, set in shutdown, is passed to the state check together with a message that
        // requires shutdown to come first.
        RecaptchaClient.checkState("transportShutdown() must be called before transportTerminated().", this.done)
        val transportOwner = this.payload as TransportOwner
        val log = transportOwner.logger
        val holder: Identified = this.owner as FirebaseMessagingHolder
        log.logFormatted(2, "{0} Terminated", holder.logId())
        // The registry entry is removed by the holder's log id before the two tasks are submitted,
        // in-use false first and listener task 1 second.
        val removed = transportOwner.registry.entries.remove(holder.logId().id) as Identified?
        val executor = transportOwner.executor
        executor.execute(h_2(5, transportOwner, holder, false))
        executor.execute(ListenerTask(this, 1))
    }

    /**
     * Listener task 0 is used for ready, while onTerminated submits listener task 1.
     */
    override fun onReady() {
        val transportOwner = this.payload as TransportOwner
        transportOwner.logger.log(2, "READY")
        transportOwner.executor.execute(ListenerTask(this, 0))
    }

    /**
     * It unregisters only while done is true and then resets done, so a second call does nothing.
     */
    fun drainOut() {
        if (done) {
            val context = owner as Context
            context.unregisterReceiver(payload as HandlerBroadcastReceiver)
            done = false
        }
    }

    /**
     * The future is stored under the owner lock and only while done is false, so after done is
     * set, later futures are not kept.
     */
    fun setFuture(futureObject: ScheduledFuture<*>?) {
        synchronized(this.owner!!) {
            if (!this.done) {
                this.payload = futureObject
            }
        }
    }

    companion object {
        /**
         * Returns an exception message string describing why `constructorConstructor` cannot
         * resolve a valid instance of `rawType` that can be used for deserialization, or null if
         * it thinks there is one.
         */
        @JvmStatic
        fun checkInstantiable(rawType: Class<*>): String? {
            var message: String? = null
            val modifiers = rawType.modifiers
            // The interface check comes first because interfaces also carry the abstract modifier.
            // Without that order, every interface would get the abstract-class message.
            if (Modifier.isInterface(modifiers)) {
                message = ("Interfaces can't be instantiated! Register an InstanceCreator"
                        + " or a TypeAdapter for this type. Interface name: " + rawType.name)
            } else if (Modifier.isAbstract(modifiers)) {
                message = ("Abstract classes can't be instantiated! "
                        + "Adjust the R8 configuration or register an InstanceCreator"
                        + " or a TypeAdapter for this type. Class name: "
                        + rawType.name + "\nSee " + d_2.e("r8-abstract-class"))
            }

            return message
        }
    }
}
