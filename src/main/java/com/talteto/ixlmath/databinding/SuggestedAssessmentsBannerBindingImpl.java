/*
 * Keeps a banner's text, logo, button label and header in step with two LiveData values on a
 * SuggestedSkillsViewModel: a list of suggested assessments and their count. Setting the view
 * model, or an emission from either LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose bits are set
 * and pushes them into the views. The list feeds the banner text and logo through
 * FromYourTeacherBannerKt adapters, while the count chooses plural strings for the button and
 * header. Each rebind that touches a value also renews its LiveData observation, so replacing the
 * view model moves the observers.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class SuggestedAssessmentsBannerBindingImpl extends ItemFromYourTeacherPriorityAssessmentsBannerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks root and collects five bound views into an array indexed 0 to 4; the
     * layout has no includes or id-only views, which is why both statics are null.
     */
    public SuggestedAssessmentsBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 reserves the two observation slots used at 0 and 1 below; indices 4, 1 and 2 become
     * the parent's bannerText, buttonAssessments and logo, while 0 and 3 stay here as the root and
     * header text. Tags are cleared once the views are found, and invalidateAll schedules the
     * first full bind.
     */
    private SuggestedAssessmentsBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.bannerText.setTag(null);
        this.buttonAssessments.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Accepts only the viewModel id and returns false for any other, telling the caller the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new view model, or null, forces both LiveData to be re-read
     * and re-registered.
     */
    public void setViewModel(@Nullable com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSuggestedAssessments((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNumSuggestedAssessments((com.talteto.ixlmath.util.TransformLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives with fieldId BR._all, so each emission marks bit 0x1.
     */
    private boolean onChangeViewModelSuggestedAssessments(androidx.lifecycle.MutableLiveData ViewModelSuggestedAssessments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so that only the count-based button and header texts are rebuilt.
     */
    private boolean onChangeViewModelNumSuggestedAssessments(com.talteto.ixlmath.util.TransformLiveData ViewModelNumSuggestedAssessments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelNumSuggestedAssessments = null;
        java.lang.Integer viewModelNumSuggestedAssessmentsGetValue = null;
        java.lang.String viewModelNumSuggestedAssessmentsButtonAssessmentsAndroidStringPluralsFytBenchmarkBannerButtonViewModelNumSuggestedAssessments = null;
        java.lang.String viewModelNumSuggestedAssessmentsMboundView3AndroidStringPluralsFytBenchmarkBannerHeaderViewModelNumSuggestedAssessments = null;
        androidx.lifecycle.LiveData viewModelSuggestedAssessments = null;
        java.util.List viewModelSuggestedAssessmentsGetValue = null;
        com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.suggestedAssessments
                            viewModelSuggestedAssessments = viewModel.getSuggestedAssessments();
                        }
                        // Registering the current LiveData, or null when no view model is set,
                        // replaces whatever was observed in slot 0 before.
                        updateLiveDataRegistration(0, viewModelSuggestedAssessments);

                        if (viewModelSuggestedAssessments != null) {
                            // read viewModel.suggestedAssessments.getValue()
                            viewModelSuggestedAssessmentsGetValue = (java.util.List) viewModelSuggestedAssessments.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.numSuggestedAssessments
                            viewModelNumSuggestedAssessments = viewModel.getNumSuggestedAssessments();
                        }
                        updateLiveDataRegistration(1, viewModelNumSuggestedAssessments);

                        if (viewModelNumSuggestedAssessments != null) {
                            // read viewModel.numSuggestedAssessments.getValue()
                            viewModelNumSuggestedAssessmentsGetValue = (java.lang.Integer) viewModelNumSuggestedAssessments.getValue();
                        }

                        // safeUnbox turns a null count into 0, so with no view model or no value
                        // yet both texts use the quantity 0 plurals.
                        viewModelNumSuggestedAssessmentsButtonAssessmentsAndroidStringPluralsFytBenchmarkBannerButtonViewModelNumSuggestedAssessments = this.buttonAssessments.getResources().getQuantityString(R.plurals.fyt_benchmark_banner_button, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumSuggestedAssessmentsGetValue));
                        viewModelNumSuggestedAssessmentsMboundView3AndroidStringPluralsFytBenchmarkBannerHeaderViewModelNumSuggestedAssessments = this.mboundView3.getResources().getQuantityString(R.plurals.fyt_benchmark_banner_header, androidx.databinding.ViewDataBinding.safeUnbox(viewModelNumSuggestedAssessmentsGetValue));
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Both adapters receive null when the view model or its list value is absent.
            com.talteto.ixlmath.suggestedSkills.adapter.FromYourTeacherBannerKt.setFromYourTeacherBannerText(this.bannerText, viewModelSuggestedAssessmentsGetValue);
            com.talteto.ixlmath.suggestedSkills.adapter.FromYourTeacherBannerKt.setFromYourTeacherBannerIcon(this.logo, viewModelSuggestedAssessmentsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAssessments, viewModelNumSuggestedAssessmentsButtonAssessmentsAndroidStringPluralsFytBenchmarkBannerButtonViewModelNumSuggestedAssessments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNumSuggestedAssessmentsMboundView3AndroidStringPluralsFytBenchmarkBannerHeaderViewModelNumSuggestedAssessments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.suggestedAssessments
        flag 1 (0x2L): viewModel.numSuggestedAssessments
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
