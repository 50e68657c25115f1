package com.talteto.ixlmath.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of recycler view items in one row or column (android:orientation, vertical by default)
 * that can center a chosen item.
 */
open class LinearRecyclerView(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * Told whenever an item is centered.
     */
    fun interface Listener {
        fun onCenteredPositionChanged(position: Int)
    }

    private val listeners = mutableListOf<Listener>()

    val isVertical: Boolean
        get() = (layoutManager as LinearLayoutManager).orientation == VERTICAL

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.orientation))
        layoutManager = LinearLayoutManager(context, a.getInt(0, VERTICAL), false)
        a.recycle()
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    /**
     * Scrolls the item at position to the middle of the list, once laid out.
     */
    fun setCenteredPosition(position: Int) {
        val manager = layoutManager as LinearLayoutManager
        post {
            val horizontal = manager.orientation == HORIZONTAL
            val item = manager.findViewByPosition(position)
            val itemSize = item?.let { if (horizontal) it.width else it.height } ?: 0
            manager.scrollToPositionWithOffset(position, ((if (horizontal) width else height) - itemSize) / 2)
        }
        listeners.forEach { it.onCenteredPositionChanged(position) }
    }
}

fun LinearRecyclerView.setCenterPosition(position: Int) {
    // Negative positions are ignored.
    if (position >= 0) {
        setCenteredPosition(position)
    }
}

fun addListener(recyclerView: LinearRecyclerView, listener: LinearRecyclerView.Listener) {
    recyclerView.addListener(listener)
}
