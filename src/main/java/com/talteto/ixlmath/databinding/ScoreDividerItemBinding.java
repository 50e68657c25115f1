/*
 * Binds the score divider item and passes its views to OverallTitleItemBinding. These are a
 * LinearLayout root kept in a private field, plus a divider view, a title-and-score layout, and
 * title and score text located by id. Nothing is observed and no variables exist, so rebinding
 * only sets and clears one bit.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public class ScoreDividerItemBinding extends OverallTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    public ScoreDividerItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then divider, title_score_layout, title and score at 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ScoreDividerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 4 is passed
        // before slot 3.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextViewWithTypeface) bindings[4]
                , (TextViewWithTypeface) bindings[3]
                , (LinearLayout) bindings[2]
        );
        // The root is read from slot 0 after super() returns, and its binding tag is then cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.title_score_layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.score, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 0x1.
     */
    private long mDirtyFlags = -1L;
}
