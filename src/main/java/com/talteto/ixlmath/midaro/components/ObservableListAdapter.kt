/*
 * Bridges an ObservableList to a RecyclerView adapter by registering a callback that turns each
 * list change into the matching adapter notification, followed by the overridable onUpdated hook.
 * Going from empty to filled calls onListPopulated, and going from filled to empty calls
 * onListEmptied. By default, both of these hooks do a full refresh through setAnimationCompleted.
 * Subclasses supply view holders and binding, and read items from the public list.
 */
package com.talteto.ixlmath.midaro.components

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class ObservableListAdapter<T, VH : RecyclerView.ViewHolder>(val list: ObservableList<T>) :
    RecyclerView.Adapter<VH>() {

    /**
     * Each handler launches a new coroutine on Dispatchers.Main, so notifications and hooks run on
     * the main thread even when the list changes elsewhere. The list's size is read when the
     * coroutine runs.
     */
    private val listChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyDataSetChanged()

                onUpdated()
            }
        }

        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyItemRangeChanged(positionStart, itemCount)
                onUpdated()
            }
        }

        // Example: inserting 3 items into an empty list gives positionStart 0, itemCount 3 and a
        // size of 3, so onListPopulated runs after the range insert.
        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            CoroutineScope(Dispatchers.Main).launch {
                notifyItemRangeInserted(positionStart, itemCount)
                onUpdated()

                if (itemCount == list.size) {
                    // basically we were empty before, and now we're not.
                    onListPopulated()
                }
            }
        }

        override fun onItemRangeMoved(
            sender: ObservableList<T>,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int,
        ) {
            CoroutineScope(Dispatchers.Main).launch {
                // A move is reported as a change of itemCount items starting at fromPosition.
                notifyItemRangeChanged(fromPosition, itemCount)
                // TODO Consider notifyItemMoved(fromPosition, toPosition)
                onUpdated()
            }
        }

        // When the list ends up empty, the range-removal notice is skipped and onListEmptied
        // refreshes instead; by default that is a full dataset refresh, then onUpdated.
        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            CoroutineScope(Dispatchers.Main).launch {
                if (list.isEmpty()) {
                    onListEmptied()
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount)
                    onUpdated()
                }
            }
        }
    }

    init {
        list.addOnListChangedCallback(listChangedCallback)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Removing before adding keeps a single registration when attach follows the one made in
        // init.
        list.removeOnListChangedCallback(listChangedCallback)
        list.addOnListChangedCallback(listChangedCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The callback is added in init and again on each attach. An adapter that is detached and
        // then attached again keeps getting updates.
        list.removeOnListChangedCallback(listChangedCallback)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    open fun onListEmptied() {
        setAnimationCompleted()
    }

    open fun onListPopulated() {
        setAnimationCompleted()
    }

    open fun onUpdated() {
        //NO-OP
    }

    /**
     * Rebinds every visible item, then runs the onUpdated hook.
     */
    fun setAnimationCompleted() {
        notifyDataSetChanged()
        onUpdated()
    }

}
