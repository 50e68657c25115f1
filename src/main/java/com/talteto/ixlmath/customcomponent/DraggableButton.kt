/*
 * A base for draggable buttons that tells a click apart from a drag and forwards both to an
 * optional InteractionListener.
 */
package com.talteto.ixlmath.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlin.math.hypot

abstract class DraggableButton : DraggableLayout {
    /**
     * Null until setInteractionListener is called, and until then clicks and drags are ignored.
     */
    private var interactionListener: InteractionListener? = null
    private val clickThreshold = 100

    constructor(context: Context) : super(context) {
        rootView.setOnClickListener {
            if (closeEnoughToClick()) onClick(it)
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        rootView.setOnClickListener {
            if (closeEnoughToClick()) onClick(it)
        }
    }

    /**
     * With clickThreshold at 100, a move of 30 by 40 gives a distance of 50 and still counts as a
     * click. A move of 60 by 80 gives exactly 100, which fails the strict less-than test.
     */
    private fun closeEnoughToClick() : Boolean { // distance moved since the drag started is small enough to count as a click
        return hypot((x - preDragX).toDouble(), (y - preDragY).toDouble()) < clickThreshold
    }

    override fun onClick(view: View) {
        interactionListener?.onClick(view)
    }

    override fun onDragged(view: View) {
        interactionListener?.onDragged(view)
    }

    fun setInteractionListener(interactionListener: InteractionListener) {
        this.interactionListener = interactionListener
    }

    /**
     * Both callbacks default to doing nothing, so a listener overrides only the events it needs.
     */
    abstract class InteractionListener {
        open fun onClick(view: View){}
        open fun onDragged(view: View){}
    }
}
