/*
 * Binds the stage info popover layout, which has more than one root view. Four views, an accolade
 * image, an arrow container and two descriptions, are located by their binding tags and handed to
 * the superclass. The layout has no variables, so rebinding only clears the dirty flag.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class StageStatusBinding extends DialogStageInfoPopoverBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view must carry a binding tag to be found.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public StageStatusBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has four slots, one per tagged view, collected across all roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private StageStatusBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the superclass's single root. Slot 0 holds the accolade image, and
        // slot 3 the arrow container.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            );
        // Clears each view's binding tag once it has been captured in its field.
        this.stageAccolade.setTag(null);
        this.stageArrowContainer.setTag(null);
        this.stageFailedDescription.setTag(null);
        this.stageStatusDescription.setTag(null);
        // Tags every root with this binding.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
