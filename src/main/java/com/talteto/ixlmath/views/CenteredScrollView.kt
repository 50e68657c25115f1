/*
 * A ScrollView that centres content shorter than the viewport and scrolls taller content from the
 * top. Every child added from outside is routed into an internal RelativeLayout wrapper with
 * CENTER_IN_PARENT. After each layout, a posted task measures the first wrapped child and sets the
 * wrapper's height to the viewport height or to WRAP_CONTENT. The wrapper stays invisible until
 * that task first runs, except in edit mode, where it is visible and fills the viewport.
 */
package com.talteto.ixlmath.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

class CenteredScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    private val wrapper = RelativeLayout(context)

    init {
        if (!isInEditMode) {
            wrapper.visibility = View.INVISIBLE
        }
        super.addView(wrapper, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        if (isInEditMode) {
            isFillViewport = true
        }
    }

    private fun addViewToWrapper(view: View?, params: ViewGroup.LayoutParams?) {
        val layoutParams = RelativeLayout.LayoutParams(
            params?.width ?: LayoutParams.WRAP_CONTENT,
            params?.height ?: LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        wrapper.addView(view, layoutParams)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // ScrollView's two-argument addView reaches this overload, including when it adds the
        // wrapper during init, so the wrapper must pass straight through here rather than be added
        // into itself.
        if (child === wrapper) {
            super.addView(child, index, params)
        } else {
            addViewToWrapper(child, params)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child === wrapper) {
            super.addView(child, params)
        } else {
            addViewToWrapper(child, params)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Changing the wrapper's params requests a new layout, which posts this task again. The
        // height comparison below ends that cycle once the height is stable.
        post {
            val child = wrapper.getChildAt(0) ?: return@post
            // AT_MOST width with UNSPECIFIED height yields the content's natural height. With a
            // viewport of 800, content 500 tall gets a wrapper 800 high and 150 spare above and
            // below; content 1200 tall gets WRAP_CONTENT.
            child.measure(
                MeasureSpec.makeMeasureSpec(wrapper.width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val viewPortHeight = height
            val contentHeight = child.measuredHeight
            val layoutParams = wrapper.layoutParams
            // Center when content is fully visible, else anchor to the top (normal scrolling behaviour)
            val newHeight =
                if (contentHeight >= viewPortHeight) LayoutParams.WRAP_CONTENT else height
            if (layoutParams.height != newHeight) {
                layoutParams.height = newHeight
                wrapper.layoutParams = layoutParams
            }
            wrapper.visibility = View.VISIBLE
        }
    }
}
