/*
 * Keeps two subject panels, one for language arts and one for math, in step with a stats view
 * model inside a scroll view. setStatsViewModel stores the model and marks it dirty. The model's
 * priority assessment map and subject stats map are LiveData observed as local fields 0 and 1, and
 * a change in either sets its own dirty bit. A pending rebind then runs executeBindings, which
 * reads both maps, picks each subject's entry and benchmark flag, and hands them to
 * PriorityAssessmentSubjectView.setPriorityAssessmentViewInfo. mDirtyFlags is shared by all these
 * paths and guarded by synchronizing on the binding.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.diagnostic.model.PriorityAssessmentInfo;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel;
import com.talteto.ixlmath.obveLin.model.Subject;

import accommodation.SubjectStatsInfo;

import java.util.LinkedHashMap;

public class PriorityAssessmentBinding extends PriorityAssessmentPopoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.priority_assessment_linear_layout, 3);
        sViewsWithIds.put(R.id.priority_assessment_popover_title, 4);
        sViewsWithIds.put(R.id.priority_assessment_popover_subtitle, 5);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PriorityAssessmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 6-slot array: slots 0 to 2 are tagged
        // views, and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PriorityAssessmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observed-field table for the two LiveData sources that executeBindings
        // registers as ids 0 and 1. Each array slot is cast to the type the parent constructor
        // expects.
        super(bindingComponent, root, 2
                , (com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView) bindings[2]
                , (com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[5]
                , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4]
        );
        // The tags used to locate these views during mapping are cleared now that the views are
        // held in fields.
        this.elaPriorityAssessmentSubjectView.setTag(null);
        this.mathPriorityAssessmentSubjectView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // Requests the first bind; nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the bit beyond the three data bits 0x1, 0x2 and 0x4. On its own it still
            // passes the 0xf test in executeBindings, so both panels get bound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x8 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only statsViewModel is handled. Any other id returns false, which tells the caller the
        // value was not applied.
        if (BR.statsViewModel == variableId) {
            setStatsViewModel((com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatsViewModel(@Nullable com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel StatsViewModel) {
        this.mStatsViewModel = StatsViewModel;
        synchronized (this) {
            // 0x4 marks that the model itself changed, which makes executeBindings fetch both
            // LiveData sources again and re-register them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is the priority
        // assessment map and 1 is the subject stats map.
        switch (localFieldId) {
            case 0:
                return onChangeStatsViewModelPriorityAssessmentData((androidx.lifecycle.LiveData<java.util.LinkedHashMap<com.talteto.ixlmath.obveLin.model.Subject, com.talteto.ixlmath.diagnostic.model.PriorityAssessmentInfo>>) object, fieldId);
            case 1:
                return onChangeStatsViewModelSubjectStatsData((androidx.lifecycle.LiveData<java.util.LinkedHashMap<com.talteto.ixlmath.obveLin.model.Subject, accommodation.SubjectStatsInfo>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStatsViewModelPriorityAssessmentData(androidx.lifecycle.LiveData<java.util.LinkedHashMap<com.talteto.ixlmath.obveLin.model.Subject, com.talteto.ixlmath.diagnostic.model.PriorityAssessmentInfo>> StatsViewModelPriorityAssessmentData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change a LiveData reports. Returning true lets the base
            // request a rebind, while any other id is ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStatsViewModelSubjectStatsData(androidx.lifecycle.LiveData<java.util.LinkedHashMap<com.talteto.ixlmath.obveLin.model.Subject, accommodation.SubjectStatsInfo>> StatsViewModelSubjectStatsData, int fieldId) {
        switch (fieldId) {
            // Same scheme as the priority map, using bit 0x2 for the subject stats map.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from one model even if setStatsViewModel
        // runs meanwhile.
        DiagnosticStatsViewModel statsViewModel = mStatsViewModel;
        SubjectStatsInfo statsViewModelSubjectStatsDataGetValueObveLinModelSubjectLANGUAGE_ARTS = null;
        SubjectStatsInfo statsViewModelSubjectStatsDataGetValueObveLinModelSubjectMATH = null;
        boolean statsViewModelSubjectStatsDataGetValueObveLinModelSubjectMATHComIxlIxlmathAccommodationSubjectStatsInfoJavaLangObjectIsBenchmark = false;
        boolean statsViewModelSubjectStatsDataGetValueObveLinModelSubjectLANGUAGE_ARTSComIxlIxlmathAccommodationSubjectStatsInfoIsBenchmark = false;
        LiveData<LinkedHashMap<Subject, PriorityAssessmentInfo>> statsViewModelPriorityAssessmentData = null;
        LinkedHashMap<Subject, PriorityAssessmentInfo> statsViewModelPriorityAssessmentDataGetValue = null;
        PriorityAssessmentInfo statsViewModelPriorityAssessmentDataGetValueObveLinModelSubjectMATH = null;
        LiveData<LinkedHashMap<Subject, SubjectStatsInfo>> statsViewModelSubjectStatsData = null;
        LinkedHashMap<Subject, SubjectStatsInfo> statsViewModelSubjectStatsDataGetValue = null;
        PriorityAssessmentInfo statsViewModelPriorityAssessmentDataGetValueObveLinModelSubjectLANGUAGE_ARTS = null;

        // The mask 0xf covers all four bits, so any dirty reason re-reads both maps and re-binds
        // both panels together.
        if ((dirtyFlags & 0xfL) != 0) {

                if (statsViewModel != null) {
                    // read statsViewModel.getPriorityAssessmentData()
                    statsViewModelPriorityAssessmentData = statsViewModel.getPriorityAssessmentData();
                    // read statsViewModel.getSubjectStatsData()
                    statsViewModelSubjectStatsData = statsViewModel.getSubjectStatsData();
                }
                // Registration also runs when the model is absent and the LiveData is null. This
                // swaps the observer to the current source and drops the previous one.
                updateLiveDataRegistration(0, statsViewModelPriorityAssessmentData);
                updateLiveDataRegistration(1, statsViewModelSubjectStatsData);


                // A null LiveData, or a null value inside it, leaves the map null. Every lookup
                // below then yields null.
                if (statsViewModelPriorityAssessmentData != null) {
                    // read statsViewModel.getPriorityAssessmentData().getValue()
                    statsViewModelPriorityAssessmentDataGetValue = statsViewModelPriorityAssessmentData.getValue();
                }
                if (statsViewModelSubjectStatsData != null) {
                    // read statsViewModel.getSubjectStatsData().getValue()
                    statsViewModelSubjectStatsDataGetValue = statsViewModelSubjectStatsData.getValue();
                }


                // read statsViewModel.getPriorityAssessmentData().getValue().get(com.talteto.ixlmath.obveLin.model.Subject.LANGUAGE_ARTS)
                statsViewModelPriorityAssessmentDataGetValueObveLinModelSubjectLANGUAGE_ARTS = statsViewModelPriorityAssessmentDataGetValue == null ? null : statsViewModelPriorityAssessmentDataGetValue.get(Subject.LANGUAGE_ARTS);
                // read statsViewModel.getPriorityAssessmentData().getValue().get(com.talteto.ixlmath.obveLin.model.Subject.MATH)
                statsViewModelPriorityAssessmentDataGetValueObveLinModelSubjectMATH = statsViewModelPriorityAssessmentDataGetValue == null ? null : statsViewModelPriorityAssessmentDataGetValue.get(Subject.MATH);

                // read statsViewModel.getSubjectStatsData().getValue().get(com.talteto.ixlmath.obveLin.model.Subject.MATH)
                statsViewModelSubjectStatsDataGetValueObveLinModelSubjectMATH = statsViewModelSubjectStatsDataGetValue == null ? null : statsViewModelSubjectStatsDataGetValue.get(Subject.MATH);
                // read statsViewModel.getSubjectStatsData().getValue().get(com.talteto.ixlmath.obveLin.model.Subject.LANGUAGE_ARTS)
                statsViewModelSubjectStatsDataGetValueObveLinModelSubjectLANGUAGE_ARTS = statsViewModelSubjectStatsDataGetValue == null ? null : statsViewModelSubjectStatsDataGetValue.get(Subject.LANGUAGE_ARTS);

                // A subject missing from the stats map leaves its benchmark flag false. For
                // example, if the map holds only MATH, language arts is bound with benchmark
                // false.
                if (statsViewModelSubjectStatsDataGetValueObveLinModelSubjectMATH != null) {
                    statsViewModelSubjectStatsDataGetValueObveLinModelSubjectMATHComIxlIxlmathAccommodationSubjectStatsInfoJavaLangObjectIsBenchmark = statsViewModelSubjectStatsDataGetValueObveLinModelSubjectMATH.isBenchmark();
                }
                if (statsViewModelSubjectStatsDataGetValueObveLinModelSubjectLANGUAGE_ARTS != null) {
                    statsViewModelSubjectStatsDataGetValueObveLinModelSubjectLANGUAGE_ARTSComIxlIxlmathAccommodationSubjectStatsInfoIsBenchmark = statsViewModelSubjectStatsDataGetValueObveLinModelSubjectLANGUAGE_ARTS.isBenchmark();
                }
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // Both panels are set on every pass. Each gets its subject's PriorityAssessmentInfo,
            // which is null when absent, together with its benchmark flag.
            com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView.setPriorityAssessmentViewInfo(this.elaPriorityAssessmentSubjectView, statsViewModelPriorityAssessmentDataGetValueObveLinModelSubjectLANGUAGE_ARTS, statsViewModelSubjectStatsDataGetValueObveLinModelSubjectLANGUAGE_ARTSComIxlIxlmathAccommodationSubjectStatsInfoIsBenchmark);
            com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView.setPriorityAssessmentViewInfo(this.mathPriorityAssessmentSubjectView, statsViewModelPriorityAssessmentDataGetValueObveLinModelSubjectMATH, statsViewModelSubjectStatsDataGetValueObveLinModelSubjectMATHComIxlIxlmathAccommodationSubjectStatsInfoJavaLangObjectIsBenchmark);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
