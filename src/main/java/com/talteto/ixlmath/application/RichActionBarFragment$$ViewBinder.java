/*
 * Puts the layout's required toolbar (id appcompat_toolbar) into a RichActionBarFragment's
 * customActionBar field, and clears the field again on unbind. bind does no lookup itself: it
 * builds an unbinder whose constructor does the lookup through the Finder, so the field is already
 * set when bind returns.
 */
package com.talteto.ixlmath.application;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class RichActionBarFragment$$ViewBinder<T extends RichActionBarFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new RichActionBarFragmentViewBinderUnbinder<>(target, finder, source);
    }

    public static class RichActionBarFragmentViewBinderUnbinder<T extends RichActionBarFragment> implements Unbinder {
        protected T target;

        protected RichActionBarFragmentViewBinderUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // This is the required lookup, so a layout without this id fails here instead of
            // leaving the field unset. The quoted text names the field in that failure.
            target.customActionBar = finder.findRequiredViewAsType(source, R.id.appcompat_toolbar, "field 'customActionBar'", Toolbar.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // unbind nulls this.target, so a second call ends here.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.customActionBar = null;
            this.target = null;
        }
    }
}
