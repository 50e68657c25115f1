/*
 * Binds the star TextView of a SnapshotStarViewHolder, or of any subclass through the type
 * parameter, when bind creates the unbinder; unbind only drops the holder reference.
 */
package com.talteto.ixlmath.diagnostic

import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

/**
 * ButterKnife view binder for [SnapshotStarViewHolder].
 */

open class `SnapshotStarViewHolder$$ViewBinder`<T : SnapshotStarViewHolder> : ViewBinder<T> {
    override fun bind(finder: Finder, target: T, source: Any): Unbinder {
        return StarViewHolderUnbinder(target, finder, source)
    }

    protected open class StarViewHolderUnbinder<T : SnapshotStarViewHolder> constructor(
            target: T,
            finder: Finder,
            source: Any
    ) : Unbinder {
        /**
         * Protected so subclasses of the unbinder can bind more fields on the same target.
         */
        protected var target: T? = target

        init {
            // Throws if the star view is missing or is not a TextView.
            target.starView = finder.findRequiredViewAsType(source, R.id.snapshot_star,
                    "field 'starView'", TextView::class.java)
        }

        override fun unbind() {
            // A second unbind throws; starView stays assigned on the holder.
            if (target == null) throw IllegalStateException("Bindings already cleared.")
            target = null
        }
    }
}
