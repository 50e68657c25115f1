/*
 * Binds the recommendation info layout: the LinearLayout root and five views located by id become
 * fields of RecommendationInfoContainerBinding. It declares no variables and observes nothing, so
 * its rebind cycle just sets and clears one dirty bit.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardTitleView;

public class RecommendationCardBinding extends RecommendationInfoContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public RecommendationCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root, and slots 1–5 follow the id table in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecommendationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here differs from argument order; for example, the title view comes from slot
        // 1 and the subject grade text from slot 5.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextViewWithTypeface) bindings[5]
                , (ImageView) bindings[4]
                , (RecommendationCardTitleView) bindings[1]
                , (TextViewWithTypeface) bindings[3]
                , (ImageView) bindings[2]
        );
        // The root was the only view found by binding tag, so it alone has its tag cleared.
        this.recommendationInfoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it marks a pending pass that executeBindings clears without
            // touching any view.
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
        // With no declared variables, every id returns true and nothing is stored.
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
        sViewsWithIds.put(R.id.recommendation_title, 1);
        sViewsWithIds.put(R.id.recommendation_type_icon, 2);
        sViewsWithIds.put(R.id.recommendation_type, 3);
        sViewsWithIds.put(R.id.recommendation_subject_icon, 4);
        sViewsWithIds.put(R.id.recommendation_subject_grade_info, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
}
