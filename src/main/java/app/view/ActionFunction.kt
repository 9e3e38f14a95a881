/*
 * Packs many unrelated single-argument callbacks into one function object: kind picks the branch,
 * target and argument are captured when it is built, and p1 is the value given at each call. The
 * branches cover handler cleanup, statement collection, tree walking, view property updates, list
 * visibility, future completion, tab selection and variable change notification. Each branch casts
 * the captured objects to the types it needs, so a kind must be paired with a matching target and
 * argument. Kinds 2 and 13 return Boolean, and every other branch returns Unit.
 */
package app.view

import app.binder.ImageBinder
import app.binder.VisibleItemsAdapter
import app.binding.ScaleConverter
import app.callback.Callback
import app.collections.IndexedItem
import app.collections.ValueDeque
import app.concurrent.FutureCompleter
import app.coroutines.AsyncResult
import app.expression.ValueResolver
import app.image.BitmapImage
import app.image.DrawableImage
import app.image.LoadedImage
import app.input.MaskedText
import app.io.SharedStream
import app.layout.PlaceholderContainer
import app.observe.VariableChange
import app.pager.TabsViewPager
import app.provider.ValueProvider
import app.state.DataNode
import app.state.DivNode
import app.state.ImageSource
import app.state.Orientation
import app.state.ScaleMode
import app.state.StateOption
import app.state.Visibility
import app.storage.RawJsonStatement
import app.storage.StatementMode
import app.tabs.TabSelectionState
import app.variables.VariableStore
import app.viewcompat.ViewStateRegistry
import app.viewcompat.ViewTagProperty
import app.widget.ClipAwareView
import app.widget.ImageHolderView
import app.widget.InputEditText
import app.widget.LinearContainerLayout
import app.widget.LoadableImageView
import app.widget.ScalableImageView
import app.widget.TabsLayout
import app.widget.WrapContainerLayout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.adcolony.sdk.c3_2
import com.google.protobuf.x0_2
import com.yandex.mobile.ads.R

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

class ActionFunction(
    /** Selects which of the actions below this function performs. */
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : (Any?) -> Any {
    /**
     * Builds the kind 14 action with the binder as target and the resolver as argument. The
     * variables and view parameters are accepted but not stored.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        binder: ImageBinder,
        variables: VariableStore,
        resolver: ValueResolver,
        view: ImageHolderView,
    ) : this(kind = 14, target = binder, argument = resolver)

    /**
     * A kind paired with the wrong target, argument or p1 types fails with ClassCastException at
     * the first cast the branch reaches.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The throwable is ignored; only the pending callback is removed.
                (target as HandlerHolder).handler.removeCallbacks(argument as Runnable)
            }
            1 -> {
                // Adds a statement for the raw JSONs to the statements being executed.
                (p1 as MutableList<Any?>).add(
                    RawJsonStatement(argument as List<*>, StatementMode.STANDARD),
                )
            }
            2 -> {
                // Collects the evaluated value of each data node while walking the tree.
                val b0 = p1 as DivNode
                if (b0 is DataNode) {
                    // The key expression is evaluated with the resolver captured as argument, and
                    // the values are appended to the deque in visiting order.
                    val value = b0.data.keyExpression.evaluate(argument as ValueResolver)
                    (target as ValueDeque<Any?>).addLast(value)
                }
                // Returns true for every node, whether or not it was a data node.
                return true
            }
            3 -> {
                // Hands the loaded image on, then drops the bitmap reference tag.
                (target as (Any?) -> Any?).invoke(p1 as LoadedImage?)
                (argument as LoadableImageView).setTag(R.id.bitmap_load_references_tag, null)
            }
            4 -> {
                // The call on argument runs while holding target's monitor, so it is serialized
                // with any other code that synchronizes on the same stream.
                synchronized(target as SharedStream) {
                    (argument as c3_2).E()
                }
            }
            5 -> {
                val stateDescription = p1 as String
                @Suppress("UNUSED_VARIABLE")
                val views = ViewStateRegistry.views
                // Writes the description into the argument view through a ViewTagProperty keyed by
                // the androidx state-description tag id.
                ViewTagProperty(
                    androidx.core.R.id.tag_state_description,
                    CharSequence::class.java,
                    64,
                    30,
                    2,
                ).set(argument as View, stateDescription)
            }
            6 -> {
                val needClipping = p1 as Boolean
                // The view must implement ClipAwareView as well as be a ViewGroup, or the cast on
                // the next line fails.
                val view = argument as ViewGroup
                (view as ClipAwareView).setNeedClipping(needClipping)
                val parent = view.parent
                // Only disabling clipping reaches the parent, and enabling clipping leaves the
                // parent's clipChildren unchanged.
                if (!needClipping && parent is ViewGroup) {
                    parent.setClipChildren(false)
                }
            }
            7 -> {
                // Horizontal indicates the layout will use this as a horizontal LinearLayout
                val orientation = if ((p1 as Orientation) == Orientation.HORIZONTAL) {
                    LinearLayout.HORIZONTAL
                } else {
                    LinearLayout.VERTICAL
                }

                val viewHolder = target as LinearContainerLayout
                viewHolder.setOrientation(orientation)
            }
            8 -> {
                // Maps HORIZONTAL to 0 and every other orientation to 1, which is then passed as
                // the wrap direction.
                val orientation = if ((p1 as Orientation) == Orientation.HORIZONTAL) {
                    0
                } else {
                    1
                }

                val viewHolder = target as WrapContainerLayout
                viewHolder.setWrapDirection(orientation)
            }
            9 -> {
                // The ScaleMode is converted through ScaleConverter before it reaches the view.
                val scale = ScaleConverter.toImageScale(p1 as ScaleMode)

                val viewHolder = argument as ScalableImageView
                viewHolder.setImageScale(scale)
            }
            10 -> {
                // The ref records the value even when it is null, but only a non-null value
                // updates the edit text.
                val previous = p1 as MaskedText?
                (target as Ref.ObjectRef<Any?>).element = previous
                if (null != previous) {
                    val text = previous.displayText()

                    val editText = argument as InputEditText
                    editText.setText(text)
                    // The selection is set after setText, so the cursor position applies to the
                    // new text rather than being lost when the text is replaced.
                    editText.setSelection(previous.cursorPosition)
                }
            }
            11 -> {
                val text = p1 as String
                // Nothing is written while the ref holds null; otherwise its element is cast to
                // String and used as the variable name.
                val name = (target as Ref.ObjectRef<Any?>).element
                if (null != name) {
                    val viewHolder = argument as VariableStore
                    viewHolder.setValue(name as String, text)
                }
            }
            12 -> {
                val visibility = p1 as Visibility
                val viewHolder = target as VisibleItemsAdapter
                val item = argument as IndexedItem<*>
                // An item with no entry in visibilityMap counts as not visible.
                val nodeIsVisible = viewHolder.visibilityMap[item.value] as Boolean? ?: false

                // Only GONE hides the item, and VISIBLE or any other value counts as shown.
                val newNodeVisibility = visibility != Visibility.GONE
                if (!nodeIsVisible && newNodeVisibility) {
                    // Keep the visible items ordered by their original index.
                    viewHolder.visibleItems.indexOfFirst { node ->
                        node.index > item.index
                    }.let { existingInsertPosition ->
                        if (-1 != existingInsertPosition) {
                            existingInsertPosition
                        } else {
                            // No visible item has a larger index, so the item is appended: for
                            // indexes 1, 4 and 7, a new index 9 gives position 3, while a new
                            // index 5 would have matched position 2.
                            viewHolder.visibleItems.size
                        }
                    }.also { insertPos ->
                        viewHolder.visibleItems.add(insertPos, item)
                        // The adapter is notified at the same position the item was inserted,
                        // which keeps the list and the display in step.
                        viewHolder.notifyItemInserted(insertPos)
                    }
                } else if (nodeIsVisible && !newNodeVisibility) {
                    val removePos = viewHolder.visibleItems.indexOf(item)
                    viewHolder.visibleItems.removeAt(removePos)
                    viewHolder.notifyItemRemoved(removePos)
                }

                // The map is updated on every call, so a repeated call with the same visibility
                // changes neither the list nor the adapter.
                viewHolder.visibilityMap[item.value] = newNodeVisibility
            }
            13 -> {
                // Evaluates the option's name with the captured resolver and compares it to
                // argument, so a null argument matches only a null name.
                val nodeName = (p1 as StateOption).nameExpression.evaluate(target as ValueResolver)

                return nodeName == argument as String?
            }
            14 -> {
                val binder = target as ImageBinder
                val holder = binder.providerHolder
                // The provider is read only when the source has an image URL that evaluates to
                // non-null, and the evaluated URI itself is not passed on.
                val imageUri = (p1 as ImageSource).imageUrl?.evaluate(argument as ValueResolver)

                if (null != imageUri) {
                    x0_2.s((holder.d as ValueProvider<*>).get())
                }
            }
            15 -> {
                // A null placeholder skips the image view entirely, yet the container below is
                // still made visible.
                val placeholderIcon = p1 as LoadedImage?
                if (null != placeholderIcon) {
                    val viewHolder = argument as ImageView

                    viewHolder.setVisibility(View.VISIBLE)

                    // An image that is neither a DrawableImage nor a BitmapImage makes the view
                    // visible without changing its content.
                    if (placeholderIcon is DrawableImage) {
                        viewHolder.setImageDrawable(placeholderIcon.drawable)
                    } else if (placeholderIcon is BitmapImage) {
                        viewHolder.setImageBitmap(placeholderIcon.bitmap)
                    }
                }

                val viewHolder: PlaceholderContainer = target as PlaceholderContainer
                viewHolder.setVisibility(View.VISIBLE)
            }
            16 -> {
                // Completes the future with the result, the failure or a cancellation;
                // the completer is cleared once the future accepts it.
                val throwable = p1 as Throwable?
                val completer = target as FutureCompleter
                // Each branch sets attemptedSet before touching the future. It clears tag, future
                // and cancellation only when the delegate accepts the outcome, so a completer
                // whose future rejects it keeps its references.
                if (null != throwable) {
                    // A cancellation goes to cancel(true) instead of being stored as an exception.
                    if (throwable is CancellationException) {
                        completer.attemptedSet = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellation = null
                        }
                    } else {
                        completer.attemptedSet = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(throwable)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellation = null
                        }
                    }
                } else {
                    // With no throwable, the value comes from the captured AsyncResult rather than
                    // from p1.
                    val image = (argument as AsyncResult<*>).completedValue()
                    completer.attemptedSet = true
                    val future = completer.future
                    if (future != null && future.delegate.set(image)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellation = null
                    }
                }
            }
            17 -> {
                // For example, a position of 3000000000 saturates to 2147483647 for the pager,
                // while selectedPosition keeps the full 3000000000.
                val position = (p1 as Number).toLong()
                // Saturates the position to the Int range.
                val positionIndex: Int = position.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()

                val nextSelectedIndex = target as TabSelectionState
                nextSelectedIndex.selectedPosition = position

                // Nothing is paged when the layout has no adapter or controller, and
                // setCurrentItem runs with smooth scrolling only when the page differs.
                val tabsViewHolder = (argument as TabsLayout).divTabsAdapter
                tabsViewHolder?.pagerController?.let { controller ->
                    val viewPager = controller.pager as TabsViewPager
                    if (viewPager.currentItem != positionIndex) {
                        viewPager.setCurrentItem(positionIndex, true)
                    }
                }
            }
            else -> {
                (p1 as VariableChange).newValue().also {
                    (target as Ref.ObjectRef<Any?>).let { viewHolder ->
                        if (viewHolder.element != it) {
                            // The callback fires only when the new value differs by equals from
                            // the stored one, and the ref is updated before the callback is
                            // called.
                            viewHolder.element = it

                            (argument as Callback).onValueChanged(it)
                        }
                    }
                }
            }
        }

        return Unit
    }
}
