/*
 * Keeps the encouragement text view in step with a view model's recommendation LiveData.
 * setViewModel and LiveData changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, re-registers the observer on the
 * current LiveData, and copies the encouragement text into the view. Bit 0x1 means the LiveData
 * changed, 0x2 means a new view model and 0x4 means a full invalidation, and any of them triggers
 * the same refresh.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModel;

public class EncouragementBinding extends InskillRecommendationsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // The close button and the recycler view are found by id into slots 2 and 3; slots 0 and 1
        // are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.bClose, 2);
        sViewsWithIds.put(R.id.recommendations_recycler_view, 3);
    }

    public EncouragementBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // rest of the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InSkillRecsViewModel viewModel = mViewModel;
        java.lang.String viewModelRecommendationsResponseInSkillRecommendationGetEncouragementText = null;
        androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.InSkillRecommendation> viewModelRecommendationsResponse = null;
        com.talteto.ixlmath.practice.model.InSkillRecommendation viewModelRecommendationsResponseInSkillRecommendation = null;

        // For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the
        // LiveData is read; with a null view model every value stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.recommendationsResponse
                    viewModelRecommendationsResponse = viewModel.getRecommendationsResponse();
                }
                // Runs even when the LiveData is null, so slot 0 follows whichever LiveData this
                // pass read, including none.
                updateLiveDataRegistration(0, viewModelRecommendationsResponse);
        if (viewModelRecommendationsResponse != null) {
        // read viewModel.recommendationsResponse.getValue()
        viewModelRecommendationsResponseInSkillRecommendation = viewModelRecommendationsResponse.getValue();
        }
        if (viewModelRecommendationsResponseInSkillRecommendation != null) {
        // read viewModel.recommendationsResponse.getValue().getEncouragementText()
        viewModelRecommendationsResponseInSkillRecommendationGetEncouragementText = viewModelRecommendationsResponseInSkillRecommendation.getEncouragementText();
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null text reaches the view whenever the view model, its LiveData or the current
            // value is missing.
            TextViewBindingAdapter.setText(this.encouragementTextview, viewModelRecommendationsResponseInSkillRecommendationGetEncouragementText);
        }
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already forces the full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 35 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((InSkillRecsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(InSkillRecsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new view model, and the observer moves to that model's LiveData
            // on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration in executeBindings.
                return onChangeViewModelRecommendationsResponse((androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.InSkillRecommendation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommendationsResponse(androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.InSkillRecommendation> ViewModelRecommendationsResponse, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private EncouragementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the LiveData observer slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talteto.ixlmath.views.AnimatedGradientLinearRecyclerView) bindings[3]
            );
        this.encouragementTextview.setTag(null);
        this.popupRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
