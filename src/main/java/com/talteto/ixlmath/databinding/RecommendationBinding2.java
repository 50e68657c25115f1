/*
 * Binds the recommendation card title layout, which has several root views instead of one. Its two
 * text views, the recommendation name and the score, are found by binding tag and stored through
 * the superclass. There are no variables, so executeBindings only clears the single dirty bit that
 * invalidateAll sets in the constructor.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class RecommendationBinding2 extends RecommendationCardTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, views are found only by binding tags: index 0 is the name and index 1
        // the score.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public RecommendationBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private RecommendationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] goes to the superclass as the root view, while setRootTag below links
        // every root to this binding.
        super(bindingComponent, roots[0], 0
            , (com.talteto.ixlmath.customcomponent.TrimmedTextView) bindings[0]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
            );
        this.recommendationName.setTag(null);
        this.recommendationScore.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables exist, so the id is ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
