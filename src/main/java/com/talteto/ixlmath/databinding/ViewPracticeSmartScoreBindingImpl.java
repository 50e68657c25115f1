/*
 * Binds the practice SmartScore view: three ribbon ImageViews, a mastery medal, two LinearLayouts
 * and a ScoreBar, found by id and handed to the superclass. mapBindings fills an eight-slot array
 * with the root at slot 0, and the private constructor casts each slot. No variable exists. One
 * dirty bit under the instance lock tracks whether a rebind is pending; executeBindings only
 * clears it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

/**
 * Binding of layout/view_practice_smart_score. Slot 0 is the root (tagged layout/view_practice_smart_score_0);
 * each named view is found by its id.
 * No view has a binding expression.
 */
public class ViewPracticeSmartScoreBindingImpl extends PracticeSmartScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the casts in the private constructor. Slots 1, 2, 6 and 7 must be
        // ImageViews, 3 and 4 LinearLayouts, and 5 a ScoreBar.
        sViewsWithIds.put(R.id.first_ribbon, 1);
        sViewsWithIds.put(R.id.mastery_medal, 2);
        sViewsWithIds.put(R.id.progress_marker_ribbon_layout, 3);
        sViewsWithIds.put(R.id.score_view, 4);
        sViewsWithIds.put(R.id.scorebar, 5);
        sViewsWithIds.put(R.id.second_ribbon, 6);
        sViewsWithIds.put(R.id.third_ribbon, 7);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ViewPracticeSmartScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the seven ids above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPracticeSmartScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talteto.ixlmath.practice.view.ScoreBar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the root's layout tag leaves setRootTag free to attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any previous bits are replaced by 0x1, the only bit this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; nothing is written to the ribbon, medal or score bar views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
