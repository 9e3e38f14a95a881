/*
 * An abstract base that keeps two untyped slots, primary and secondary, which each constructor
 * fills differently and each method casts to the type it needs. An instance therefore works only
 * with the methods that match how it was built, and a mismatch throws ClassCastException. One
 * setup links a template variable to a view callback through a variable store, and another
 * registers and replaces a ChangeReceiver. Others cache MenuItem wrappers or assemble a
 * UriFileLoader. The two span methods replay row packing over getItemSpan to place one item in a
 * grid of spanCount columns.
 */
package app.alsara

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.util.SparseIntArray
import android.view.MenuItem
import androidx.appcompat.app.k0_2
import androidx.room.l_2
import binding.ValueCallback
import collection.KeyValueMap
import com.google.android.material.datepicker.d_2
import core.ChangeReceiver
import disposables.Subscription
import divview.DivView
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import listeners.ValueListener
import loading.Loader
import loading.LoaderFactory
import loading.LoaderRegistry
import androidx.appcompat.view.menu.MenuItemWrapperICS as WrappedMenuItem
import androidx.core.internal.view.SupportMenuItem as ExtendedMenuItem
import observers.ViewValueObserver
import registry.BaseEntry
import variables.VariableLink

abstract class AbstractBinder: LoaderFactory {

    abstract fun onUpdate(): Int

    abstract fun onReset()

    abstract fun onRefresh()

    abstract fun describe(value: Any?): String

    /**
     * Create intent filter for receiver.
     */
    abstract fun createIntentFilter(): IntentFilter

    /**
     * Create link between variable and view.
     *
     * @param divView - div view that holds the data and its tag
     * @param variableName - variable name from template
     * @param callback - callback for notifying view about variable value has changed
     *
     * @return reference to created link
     */
    fun createVariableLink(divView: DivView, variableName: String,
        callback: ValueCallback): Subscription {
        // Without div data there is nothing to observe, so the caller gets Subscription.EMPTY and
        // nothing is attached.
        val data = divView.getDivData() ?: return Subscription.EMPTY
        // pendingValue goes to both the ViewValueObserver and the ValueListener, so both sides
        // share one holder; lastValue goes only to the observer.
        val pendingValue = Ref.ObjectRef<Any?>()
        val tag = divView.getDataTag()
        val lastValue = Ref.ObjectRef<Any?>()
        // Needs secondary to hold a d_2 and primary an l_2, as the two-argument constructor sets
        // them; otherwise these casts throw.
        val variableContext = (secondary as d_2).b(tag, data, divView)
        val variableController = variableContext.variableStore
        callback.setChangeListener(ViewValueObserver(pendingValue, lastValue, variableController,
            variableName, this, 8))
        val scope = (primary as l_2).b(data, tag)
        val listener = ValueListener(18, pendingValue, callback)
        variableController.observe(variableName, scope, true, listener)
        // The link keeps the same listener instance that was passed to observe, with the store and
        // the variable name.
        val link = VariableLink(variableController, variableName, listener, 1)
        return link
    }

    var secondary: Any? = null

    var primary: Any? = null

    constructor() {}

    constructor(o: Any?, o1: Any?) {
        this.primary = o
        this.secondary = o1
    }

    constructor(b1: Context?) {
        this.primary = b1
    }

    /**
     * The value 4 leaves primary null and puts a one-element list holding a BaseEntry in
     * secondary; any other value puts a SparseIntArray in each slot, which clearCache needs in
     * primary.
     */
    constructor(i: Int) {
        when (i) {
            4 -> {
                val list = ArrayList<Any?>()
                secondary = list
                list.add(BaseEntry())
            }

            else -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
        }
    }

    /**
     * primary starts null here; registerReceiver later fills it with the receiver it registers
     * through the m member of this delegate.
     */
    constructor(delegate: k0_2) {
        this.secondary = delegate
    }

    /**
     * Register new [android.content.BroadcastReceiver] in [context][android.content.Context]
     * and put it into internal storage. If there are
     * already registered one with [context][android.content.Context] and it will
     * be unregistered.
     */
    fun registerReceiver() {
        // Removing any earlier receiver first keeps at most one registration per instance.
        unregister()
        val filter = createIntentFilter()
        // An empty filter leaves nothing registered, because unregister has already cleared
        // primary.
        if (filter.countActions() == 0) {
            return
        }

        if ((primary as ChangeReceiver?) == null) {
            primary = ChangeReceiver(this, 1)
        }

        val context = secondary as k0_2
        context.m.registerReceiver(primary as ChangeReceiver, filter)
    }

    /**
     * Remove already registered receiver and clear internal storage
     */
    fun unregister() {
        val receiver = primary as ChangeReceiver?
        receiver?.let {
            // IllegalArgumentException is ignored, so primary is cleared even when unregistering
            // fails.
            try {
                (secondary as k0_2).m.unregisterReceiver(it)
            } catch (ignored: IllegalArgumentException) {}
            primary = null
        }
    }

    fun wrapMenuItem(item: MenuItem): MenuItem {
        // Items that are not SupportMenuItem pass through unchanged and are not cached.
        if (item !is ExtendedMenuItem) {
            return item
        }
        val internalItem: ExtendedMenuItem = item
        if ((secondary as KeyValueMap<ExtendedMenuItem, MenuItem>?) == null) {
            secondary = KeyValueMap<ExtendedMenuItem, MenuItem>()
        }
        // Each SupportMenuItem maps to one wrapper, built on first request with the Context in
        // primary and returned again on later calls.
        var result: MenuItem? = (secondary as KeyValueMap<ExtendedMenuItem, MenuItem>).getOrDefault(internalItem, null)
        if (result == null) {
            result = WrappedMenuItem(primary as Context, internalItem)
            (secondary as KeyValueMap<ExtendedMenuItem, MenuItem>).put(internalItem, result)
        }
        return result
    }

    override fun build(registry: LoaderRegistry): Loader {
        val fileClass = File::class.java
        // secondary must hold the target Class and primary a Context; the File and Uri loaders
        // both produce that class.
        val dataClass = secondary as Class<*>
        val fileLoader = registry.create(fileClass, dataClass)
        val uriLoader = registry.create(Uri::class.java, dataClass)
        val context = primary as Context
        return UriFileLoader(context, fileLoader, uriLoader, dataClass)
    }

    /**
     * @return the index of the row that holds the item at [itemCount]
     */
    fun countWrappedLines(itemCount: Int, spanCount: Int): Int {
        // Packs items 0 until itemCount into rows, then checks whether the target fits the open
        // row. With spanCount 3, spans 2, 2, 1 and itemCount 2: item 1 overflows to 4, so lines is
        // 1 and lineSize 2. The target's span 1 fits because 2 plus 1 is not above 3, so the
        // result is 1.
        var lines = 0;
        var lineSize = 0;

        val size = getItemSpan(itemCount);

        for (i in 0 until itemCount) {
            val span = getItemSpan(i);
            lineSize += span;
            if (lineSize == spanCount) {
                lines++;
                lineSize = 0;
            } else if (lineSize > spanCount) {
                lines++;
                lineSize = span;
            }
        }

        // A target that does not fit opens one more row; with itemCount 0 the result is 0 unless
        // its span exceeds spanCount.
        if (lineSize + size > spanCount) {
            lines++;
        }
        return lines;
    }

    /**
     * @return span index where the given item may be placed
     */
    fun findWrapOffset(itemCount: Int, spanCount: Int): Int {
        val size = getItemSpan(itemCount);

        // A full-width item always starts at span 0, without scanning earlier items.
        if (size == spanCount) {
            return 0
        }
        var lineSize = 0;
        for (i in 0 until itemCount) {
            val span = getItemSpan(i);
            lineSize += span;
            if (lineSize == spanCount) {
                lineSize = 0;
            } else if (lineSize > spanCount) {
                lineSize = span;
            }
        }

        // The packing is the same as in countWrappedLines: with spans 2, 2, 1, spanCount 3 and
        // itemCount 2 the open row holds 2, span 1 fits, and the offset is 2. A target that does
        // not fit goes to offset 0.
        if (lineSize + size > spanCount) {
            return 0;
        }
        return lineSize;
    }

    /**
     * @return the span size of the item at [position]
     */
    abstract fun getItemSpan(position: Int): Int

    /**
     * Clears the cached span values
     */
    fun clearCache() {
        (primary as SparseIntArray).clear()
    }

}
