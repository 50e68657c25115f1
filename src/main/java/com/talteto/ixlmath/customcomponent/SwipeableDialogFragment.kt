package com.talteto.ixlmath.customcomponent

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment

/**
 * Pages take their listener from the host activity first, then from the parent fragment.
 */
abstract class SwipeableDialogFragment<T : ViewDataBinding> : InjectingDataBindingFragment<T>() {
    protected var swipeableDialogListener: SwipeableDialogListener? = null
    abstract val rightArrowView: View
    abstract val leftArrowView: View
    abstract val closeButtonView: View?

    //Implementation of the listener used by the gesture detector on the dialog to detect single tap up events
    private val swipeableDialogGestureDetector: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown is what lets GestureDetector go on to report onSingleTapUp
        // for the same gesture.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            swipeableDialogListener?.onSwipeableDialogClosed()
            return true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        swipeableDialogListener = context as? SwipeableDialogListener
    }

    /**
     * Sets up all of the ways a user can go back and forth to different dialog fragments, or close dialogs
     *
     * @param inflater - the inflater passed on to super.onCreateView
     * @param container - the viewgroup that contains this dialog layout
     * @return the result of calling super.onCreateView
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An activity listener found in onAttach takes precedence; if neither the activity nor the
        // parent fragment implements the interface, view creation throws.
        if (swipeableDialogListener == null) {
            swipeableDialogListener = parentFragment as? SwipeableDialogListener ?:
                    throw ClassCastException(context.toString() + " (activity) or " +
                            parentFragment.toString() + " (parent fragment) must implement SwipeableDialogListener")
        }
        val detector = GestureDetector(context, swipeableDialogGestureDetector)

        // The arrow and close views are read only after super.onCreateView returns, so they must
        // be available by then; a null view gets no tap-to-close listener.
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        //Listener that passes touches on the dialog fragment itself to the gesture detector, which closes the dialog on a single tap
        view?.setOnTouchListener { v: View, event: MotionEvent ->
            detector.onTouchEvent(event)
        }
        //Listeners that detect when the user touches the left or right arrow to move forward or backward through the dialogs
        leftArrowView.setOnClickListener {
            swipeableDialogListener?.onSwipeableDialogLeftArrowPressed()
        }
        rightArrowView.setOnClickListener {
            swipeableDialogListener?.onSwipeableDialogRightArrowPressed()
        }
        // The close button is optional; a single tap on the dialog body closes it either way.
        closeButtonView?.setOnClickListener {
            swipeableDialogListener?.onSwipeableDialogClosed()
        }
        return view
    }
}
