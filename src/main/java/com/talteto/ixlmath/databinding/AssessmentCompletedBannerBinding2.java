/*
 * Binding for the assessment-completed banner layout. The public constructor maps the inflated
 * view tree into a three-slot array. The private constructor passes the root layout, the text and
 * the star image to the parent binding and then schedules a first bind. No variables or observable
 * fields are bound, so each binding pass only clears the dirty flags.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class AssessmentCompletedBannerBinding2 extends AssessmentCompletedBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view, the star image gets slot 1 and the banner text gets slot 2, and
        // the private constructor reads them back by these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assessment_completion_star, 1);
        sViewsWithIds.put(R.id.assessment_completed_banner_text, 2);
    }
    /**
     * Starts with every bit set, so a pending bind is reported before the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;

    public AssessmentCompletedBannerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private AssessmentCompletedBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the text view before the image view, which is the reverse of the slot
        // order, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.assessmentCompletedBannerRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
