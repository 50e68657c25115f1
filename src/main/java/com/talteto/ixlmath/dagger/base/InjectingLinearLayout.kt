/*
 * Base LinearLayout that fetches the ActivityComponent of its parent activity during construction
 * and hands it to the subclass's injectComponent, skipping this in the layout editor.
 */
package com.talteto.ixlmath.dagger.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.dagger.component.ActivityComponents

abstract class InjectingLinearLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defaultStyleAttribute: Int = 0,
        defaultStyleRes: Int = 0
) : LinearLayout(context, attrs, defaultStyleAttribute, defaultStyleRes) {

    init {
        if (!isInEditMode) {
            val daggerActivityComponent = ActivityComponents.getParentActivityComponent(context)
            // This runs inside the superclass init, so the subclass's own property initializers
            // and init blocks have not run yet when injectComponent is called.
            injectComponent(daggerActivityComponent)
        }
    }

    protected abstract fun injectComponent(component: ActivityComponent)
}
