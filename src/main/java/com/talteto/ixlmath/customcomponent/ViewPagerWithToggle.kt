/*
 * A ViewPager whose swiping can be switched off: while isPagingEnabled is false, the default,
 * touches are neither handled nor intercepted, so children still receive them.
 */
package com.talteto.ixlmath.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ViewPagerWithToggle : ViewPager {

    var isPagingEnabled: Boolean = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean = isPagingEnabled && super.onTouchEvent(event)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = isPagingEnabled && super.onInterceptTouchEvent(event)
}
