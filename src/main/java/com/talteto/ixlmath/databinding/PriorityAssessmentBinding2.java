/*
 * Fills the two subject panels of the priority assessment popover, one for language arts and one
 * for math, from a DiagnosticStatsViewModel. Setting the view model marks a dirty bit and
 * schedules a rebind. executeBindings then reads the view model's two LiveData maps, registers
 * observers on them and passes each subject's PriorityAssessmentInfo and benchmark flag to
 * PriorityAssessmentSubjectView.setPriorityAssessmentViewInfo. When either LiveData emits,
 * onFieldChange turns the observer slot into a dirty bit and the cycle repeats. Dirty-flag reads
 * and writes happen under a lock on this.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import accommodation.SubjectStatsInfo;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView;
import com.talteto.ixlmath.diagnostic.model.PriorityAssessmentInfo;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel;
import com.talteto.ixlmath.obveLin.model.Subject;

import java.util.LinkedHashMap;

public class PriorityAssessmentBinding2 extends PriorityAssessmentPopoverBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 is the linear layout, 4 the title and 5 the subtitle; indices 1 and 2 are the
        // tagged math and language arts panels.
        sViewsWithIds.put(R.id.priority_assessment_linear_layout, 3);
        sViewsWithIds.put(R.id.priority_assessment_popover_title, 4);
        sViewsWithIds.put(R.id.priority_assessment_popover_subtitle, 5);
    }
    /**
     * Bits: 0x1 means the priority assessment data changed, 0x2 the subject stats data changed,
     * 0x4 the view model was replaced, and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PriorityAssessmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 holds the ScrollView root at index 0 plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PriorityAssessmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData slots registered
        // in executeBindings.
        super(bindingComponent, root, 2
            , (com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView) bindings[2]
            , (com.talteto.ixlmath.diagnostic.PriorityAssessmentSubjectView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4]
            );
        this.elaPriorityAssessmentSubjectView.setTag(null);
        this.mathPriorityAssessmentSubjectView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced; the result is the same
                // because any bit inside 0xf triggers the same full update.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 34 is the generated id of the statsViewModel variable
        if (BR.statsViewModel == variableId) {
            setStatsViewModel((com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatsViewModel(com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel StatsViewModel) {
        // Only the reference is stored here; the LiveData observers are swapped later, in
        // executeBindings.
        this.mStatsViewModel = StatsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own statsViewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.statsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateLiveDataRegistration calls: 0 is the priority
        // assessment map and 1 the subject stats map.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsViewModelPriorityAssessmentData((androidx.lifecycle.LiveData<LinkedHashMap<Subject, PriorityAssessmentInfo>>) object, fieldId);
            case 1 :
                return onChangeStatsViewModelSubjectStatsData((androidx.lifecycle.LiveData<LinkedHashMap<Subject, SubjectStatsInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatsViewModelPriorityAssessmentData(androidx.lifecycle.LiveData<LinkedHashMap<Subject, PriorityAssessmentInfo>> StatsViewModelPriorityAssessmentData, int fieldId) {
        // Only whole-value changes (BR._all) count; any other field id returns false and sets no
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsViewModelSubjectStatsData(androidx.lifecycle.LiveData<LinkedHashMap<Subject, SubjectStatsInfo>> StatsViewModelSubjectStatsData, int fieldId) {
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
        // Snapshot and clear under the lock, so a bit set by a setter or observer after this point
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriorityAssessmentInfo languageArtsGet1 = null;
        PriorityAssessmentInfo mathGet1 = null;
        boolean isElaBenchmark = false;
        boolean isMathBenchmark = false;
        DiagnosticStatsViewModel statsViewModel = mStatsViewModel;

        // Every bit lies in 0xf, so any reason to rebind recomputes both panels; there is no
        // per-subject shortcut.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData<LinkedHashMap<Subject, PriorityAssessmentInfo>> statsViewModelPriorityAssessmentData = null;
            LiveData<LinkedHashMap<Subject, SubjectStatsInfo>> statsViewModelSubjectStatsData = null;
            LinkedHashMap<Subject, PriorityAssessmentInfo> statsViewModelPriorityAssessmentDataGetValue = null;
            LinkedHashMap<Subject, SubjectStatsInfo> statsViewModelSubjectStatsDataGetValue = null;
            SubjectStatsInfo mathGet = null;
            SubjectStatsInfo languageArtsGet = null;

            if (statsViewModel != null) {
                statsViewModelPriorityAssessmentData = statsViewModel.getPriorityAssessmentData();
                statsViewModelSubjectStatsData = statsViewModel.getSubjectStatsData();
            }
            // Registering null drops the observer held in that slot, so clearing or replacing the
            // view model stops updates from its old LiveData.
            updateLiveDataRegistration(0, statsViewModelPriorityAssessmentData);
            updateLiveDataRegistration(1, statsViewModelSubjectStatsData);

            if (statsViewModelPriorityAssessmentData != null) {
                statsViewModelPriorityAssessmentDataGetValue = statsViewModelPriorityAssessmentData.getValue();
            }
            if (statsViewModelSubjectStatsData != null) {
                statsViewModelSubjectStatsDataGetValue = statsViewModelSubjectStatsData.getValue();
            }

            // A map that lacks a subject key yields null info for that panel.
            if (statsViewModelPriorityAssessmentDataGetValue != null) {
                languageArtsGet1 = statsViewModelPriorityAssessmentDataGetValue.get(Subject.LANGUAGE_ARTS);
                mathGet1 = statsViewModelPriorityAssessmentDataGetValue.get(Subject.MATH);
            }
            if (statsViewModelSubjectStatsDataGetValue != null) {
                mathGet = statsViewModelSubjectStatsDataGetValue.get(Subject.MATH);
                languageArtsGet = statsViewModelSubjectStatsDataGetValue.get(Subject.LANGUAGE_ARTS);
            }

            // Missing stats count as not benchmark: a stats map holding only MATH leaves
            // isElaBenchmark false.
            isMathBenchmark = mathGet != null ? mathGet.isBenchmark() : false;
            if (languageArtsGet != null) {
                isElaBenchmark = languageArtsGet.isBenchmark();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // With a null view model, both panels receive null info and false, because every
                // local keeps its initial value.
                PriorityAssessmentSubjectView.setPriorityAssessmentViewInfo(this.elaPriorityAssessmentSubjectView, languageArtsGet1, isElaBenchmark);
                PriorityAssessmentSubjectView.setPriorityAssessmentViewInfo(this.mathPriorityAssessmentSubjectView, mathGet1, isMathBenchmark);
        }
    }
}
